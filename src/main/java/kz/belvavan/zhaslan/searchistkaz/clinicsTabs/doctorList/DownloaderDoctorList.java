package kz.belvavan.zhaslan.searchistkaz.clinicsTabs.doctorList;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import org.json.JSONObject;

import java.util.ArrayList;

import kz.belvavan.zhaslan.searchistkaz.appClasses.JsonDownloader;

/**
 * Loads the doctors of one clinic.
 */
public class DownloaderDoctorList extends JsonDownloader<DoctorList> {

    public DownloaderDoctorList(Context c, String jsonURL, RecyclerView recyclerView) {
        super(c, jsonURL, recyclerView);
    }

    @Override
    protected Object connect(String jsonURL) {
        return Connector.connect(jsonURL);
    }

    @Override
    protected DoctorList item(JSONObject json) {
        return new DoctorList(json);
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(ArrayList<DoctorList> items) {
        return new AdapterDoctorList(c, items);
    }
}
