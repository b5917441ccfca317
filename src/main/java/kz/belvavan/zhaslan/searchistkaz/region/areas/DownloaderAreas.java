/*
 * Binds JsonDownloader to areas: each array element becomes an Area model of this package, listed
 * through MyAdapterAreas after Connector opens the URL.
 */
package kz.belvavan.zhaslan.searchistkaz.region.areas;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import kz.belvavan.zhaslan.searchistkaz.appClasses.JsonDownloader;

/**
 * Loads the areas to choose from.
 */
public class DownloaderAreas extends JsonDownloader<Area> {

    public DownloaderAreas(Context c, String jsonURL, RecyclerView recyclerView) {
        super(c, jsonURL, recyclerView, Connector::connect, Area::new, MyAdapterAreas::new);
    }
}
