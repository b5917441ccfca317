/*
 * Builds a JsonDownloader for cities: Connector::connect fetches the URL, each JSON object becomes
 * a City, and MyAdapterCities shows the resulting list in the given RecyclerView.
 */
package kz.belvavan.zhaslan.searchistkaz.region.citiies;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import kz.belvavan.zhaslan.searchistkaz.appClasses.JsonDownloader;

/**
 * Loads the cities of the chosen area.
 */
public class DownloaderCities extends JsonDownloader<City> {

    public DownloaderCities(Context c, String jsonURL, RecyclerView recyclerView) {
        super(c, jsonURL, recyclerView, Connector::connect, City::new, MyAdapterCities::new);
    }
}
