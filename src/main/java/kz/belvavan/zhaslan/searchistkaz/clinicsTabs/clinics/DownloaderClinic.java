package kz.belvavan.zhaslan.searchistkaz.clinicsTabs.clinics;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import kz.belvavan.zhaslan.searchistkaz.appClasses.JsonDownloader;

/**
 * Loads the clinics of the chosen city into the Kazakh clinics tab.
 */
public class DownloaderClinic extends JsonDownloader<Clinic> {

    public DownloaderClinic(Context c, String jsonURL, RecyclerView recyclerView) {
        super(c, jsonURL, recyclerView, Connector::connect, Clinic::new, AdapterClinic::new);
    }
}
