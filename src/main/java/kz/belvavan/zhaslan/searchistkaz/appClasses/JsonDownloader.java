/*
 * Runs a list download in two phases. doInBackground works off the main thread: it opens the
 * connection through the supplied Connect and reads the whole body as text, or returns an "Error
 * …" string. onPostExecute runs on the main thread: it parses that text as a JSON array, turns
 * each object into a T through Item, and sets the Adapter's result on the RecyclerView. The String
 * passed between the phases carries either the body or the error, and the two are told apart by
 * the prefix.
 */
package kz.belvavan.zhaslan.searchistkaz.appClasses;

import android.content.Context;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.ArrayList;

/**
 * Reads a JSON array from jsonURL in the background and shows its objects in the RecyclerView. Each
 * list package extends it with its own Connector, model and adapter. A connection or reading
 * failure is toasted as "Error …" and leaves the list as it was.
 */
public class JsonDownloader<T> extends AsyncTask<Void, Void, String> {

    /** The list package's Connector.connect: an HttpURLConnection, or a String starting with "Error ". */
    public interface Connect {
        Object connect(String jsonURL);
    }

    /**
     * Builds one model from one array element; subclasses pass a constructor reference such as
     * Clinic::new.
     */
    public interface Item<T> {
        T from(JSONObject json);
    }

    /**
     * Wraps the parsed models in a RecyclerView adapter and is called once for each successful
     * download.
     */
    public interface Adapter<T> {
        RecyclerView.Adapter<?> of(Context c, ArrayList<T> items);
    }

    private final Context c;
    private final String jsonURL;
    private final RecyclerView recyclerView;
    private final Connect connector;
    private final Item<T> item;
    private final Adapter<T> adapter;

    protected JsonDownloader(Context c, String jsonURL, RecyclerView recyclerView,
                             Connect connector, Item<T> item, Adapter<T> adapter) {
        this.c = c;
        this.jsonURL = jsonURL;
        this.recyclerView = recyclerView;
        this.connector = connector;
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    protected String doInBackground(Void... params) {
        Object connection = connector.connect(jsonURL);
        // The connector reports its own failure as a String, which goes straight to onPostExecute
        // and is toasted there.
        if (connection instanceof String) {
            return (String) connection;
        }
        HttpURLConnection con = (HttpURLConnection) connection;
        try {
            // Any status other than 200 is treated as an error. For example, a missing page gives
            // "Error 404 Not Found".
            if (con.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return "Error " + con.getResponseCode() + " " + con.getResponseMessage();
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(con.getInputStream(), "UTF-8"));
            StringBuilder json = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line endings, so a newline is added back after each line; JSON
                // parsing ignores it.
                json.append(line).append('\n');
            }
            reader.close();
            return json.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return "Error " + e.getMessage();
        } finally {
            // Runs whether the read succeeded, returned an error status or threw, so the
            // connection is released on each of those paths.
            con.disconnect();
        }
    }

    @Override
    protected void onPostExecute(String result) {
        // An error string skips parsing and falls through to the toast at the end.
        if (!result.startsWith("Error")) {
            try {
                JSONArray array = new JSONArray(result);
                ArrayList<T> items = new ArrayList<>();
                // An empty array produces an adapter with no rows, which replaces any list shown
                // earlier.
                for (int i = 0; i < array.length(); i++) {
                    items.add(item.from(array.getJSONObject(i)));
                }
                recyclerView.setAdapter(adapter.of(c, items));
                return;
            } catch (JSONException e) {
                // A malformed body, or an element that is not an object, is also turned into a
                // toast; no adapter is set, so the list keeps its previous rows.
                result = "Error " + e.getMessage();
            }
        }
        Toast.makeText(c, result, Toast.LENGTH_SHORT).show();
    }
}
