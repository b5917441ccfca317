package kz.belvavan.zhaslan.searchistkaz.region.citiies;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import org.json.JSONObject;

import java.util.ArrayList;

import kz.belvavan.zhaslan.searchistkaz.appClasses.JsonDownloader;

/**
 * Loads the cities of the chosen area.
 */
public class DownloaderCities extends JsonDownloader<City> {

    public DownloaderCities(Context c, String jsonURL, RecyclerView recyclerView) {
        super(c, jsonURL, recyclerView);
    }

    @Override
    protected Object connect(String jsonURL) {
        return Connector.connect(jsonURL);
    }

    @Override
    protected City item(JSONObject json) {
        return new City(json);
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(ArrayList<City> items) {
        return new MyAdapterCities(c, items);
    }
}
