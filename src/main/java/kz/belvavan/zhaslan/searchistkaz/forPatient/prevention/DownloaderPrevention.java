package kz.belvavan.zhaslan.searchistkaz.forPatient.prevention;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import org.json.JSONObject;

import java.util.ArrayList;

import kz.belvavan.zhaslan.searchistkaz.appClasses.JsonDownloader;

/**
 * Loads the prevention list.
 */
public class DownloaderPrevention extends JsonDownloader<Prevention> {

    public DownloaderPrevention(Context c, String jsonURL, RecyclerView recyclerView) {
        super(c, jsonURL, recyclerView);
    }

    @Override
    protected Object connect(String jsonURL) {
        return Connector.connect(jsonURL);
    }

    @Override
    protected Prevention item(JSONObject json) {
        return new Prevention(json);
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(ArrayList<Prevention> items) {
        return new AdapterPrevention(c, items);
    }
}
