/*
 * Binds JsonDownloader to doctors: each array element becomes a DoctorList model, and the rows are
 * shown through AdapterDoctorList after this package's Connector opens the URL.
 */
package kz.belvavan.zhaslan.searchistkaz.clinicsTabs.doctorList;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import kz.belvavan.zhaslan.searchistkaz.appClasses.JsonDownloader;

/**
 * Loads the doctors of one clinic.
 */
public class DownloaderDoctorList extends JsonDownloader<DoctorList> {

    public DownloaderDoctorList(Context c, String jsonURL, RecyclerView recyclerView) {
        super(c, jsonURL, recyclerView, Connector::connect, DoctorList::new, AdapterDoctorList::new);
    }
}
