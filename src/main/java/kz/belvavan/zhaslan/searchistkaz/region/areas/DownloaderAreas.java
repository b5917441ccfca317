package kz.belvavan.zhaslan.searchistkaz.region.areas;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import org.json.JSONObject;

import java.util.ArrayList;

import kz.belvavan.zhaslan.searchistkaz.appClasses.JsonDownloader;

/**
 * Loads the areas to choose from.
 */
public class DownloaderAreas extends JsonDownloader<Area> {

    public DownloaderAreas(Context c, String jsonURL, RecyclerView recyclerView) {
        super(c, jsonURL, recyclerView);
    }

    @Override
    protected Object connect(String jsonURL) {
        return Connector.connect(jsonURL);
    }

    @Override
    protected Area item(JSONObject json) {
        return new Area(json);
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(ArrayList<Area> items) {
        return new MyAdapterAreas(c, items);
    }
}
