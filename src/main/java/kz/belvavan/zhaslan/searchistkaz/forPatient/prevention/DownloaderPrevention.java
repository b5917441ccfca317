/*
 * Binds JsonDownloader to the prevention list: each array element becomes a Prevention model,
 * shown through AdapterPrevention after this package's Connector opens the URL.
 */
package kz.belvavan.zhaslan.searchistkaz.forPatient.prevention;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import kz.belvavan.zhaslan.searchistkaz.appClasses.JsonDownloader;

/**
 * Loads the prevention list.
 */
public class DownloaderPrevention extends JsonDownloader<Prevention> {

    public DownloaderPrevention(Context c, String jsonURL, RecyclerView recyclerView) {
        super(c, jsonURL, recyclerView, Connector::connect, Prevention::new, AdapterPrevention::new);
    }
}
