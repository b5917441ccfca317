/*
 * Posts a form through a newly built Volley request queue. The caller's Answer is reached only
 * when the body parses and its error flag is false; every other outcome ends in a toast. Volley
 * runs both listeners on the main thread, so they may touch views.
 */
package kz.belvavan.zhaslan.searchistkaz.appClasses;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Posts a form to the server, which answers {"error":false, …} or {"error":true,"error_msg":"…"}.
 * A refusal shows its error_msg, and no answer at all shows that the server is out of reach.
 */
public class ServerPost {

    public interface Answer {
        /**
         * This may throw JSONException, so a callback can read required fields with getString; a
         * missing field is then toasted by send in the same way as a bad body.
         */
        void accepted(JSONObject answer) throws JSONException;
    }

    public static void send(final Context c, String url, final Map<String, String> params, final Answer answer) {
        // A new queue is built on every call, and the request completes later through one of the
        // two listeners.
        Volley.newRequestQueue(c).add(new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject json = new JSONObject(response);
                            // getBoolean throws if "error" is absent or not a boolean, and that
                            // case lands in the catch below.
                            if (json.getBoolean("error")) {
                                Toast.makeText(c, json.optString("error_msg"), Toast.LENGTH_LONG).show();
                            } else {
                                answer.accepted(json);
                            }
                        } catch (JSONException e) {
                            Toast.makeText(c, "Error " + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(c, "Нет связи с сервером", Toast.LENGTH_LONG).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley reads the form fields from here and encodes them as the POST body.
                return params;
            }
        });
    }
}
