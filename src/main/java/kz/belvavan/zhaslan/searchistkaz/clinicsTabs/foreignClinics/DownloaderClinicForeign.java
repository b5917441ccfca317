/*
 * Binds JsonDownloader to foreign clinics; the Clinic model used here is this package's own class,
 * not the one in clinicsTabs.clinics, and Connector and AdapterClinic are resolved within this
 * package.
 */
package kz.belvavan.zhaslan.searchistkaz.clinicsTabs.foreignClinics;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import kz.belvavan.zhaslan.searchistkaz.appClasses.JsonDownloader;

/**
 * Loads the foreign clinics tab.
 */
public class DownloaderClinicForeign extends JsonDownloader<Clinic> {

    public DownloaderClinicForeign(Context c, String jsonURL, RecyclerView recyclerView) {
        super(c, jsonURL, recyclerView, Connector::connect, Clinic::new, AdapterClinic::new);
    }
}
