package kz.belvavan.zhaslan.searchistkaz.doctorTabs.doctorNews;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import org.json.JSONObject;

import java.util.ArrayList;

import kz.belvavan.zhaslan.searchistkaz.appClasses.JsonDownloader;

/**
 * Loads the news list of the doctors' screen.
 */
public class DownloaderNews extends JsonDownloader<News> {

    public DownloaderNews(Context c, String jsonURL, RecyclerView recyclerView) {
        super(c, jsonURL, recyclerView);
    }

    @Override
    protected Object connect(String jsonURL) {
        return Connector.connect(jsonURL);
    }

    @Override
    protected News item(JSONObject json) {
        return new News(json);
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(ArrayList<News> items) {
        return new AdapterNews(c, items);
    }
}
