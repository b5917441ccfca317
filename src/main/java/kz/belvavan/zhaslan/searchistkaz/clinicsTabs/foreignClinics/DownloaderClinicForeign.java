package kz.belvavan.zhaslan.searchistkaz.clinicsTabs.foreignClinics;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import org.json.JSONObject;

import java.util.ArrayList;

import kz.belvavan.zhaslan.searchistkaz.appClasses.JsonDownloader;

/**
 * Loads the foreign clinics tab.
 */
public class DownloaderClinicForeign extends JsonDownloader<Clinic> {

    public DownloaderClinicForeign(Context c, String jsonURL, RecyclerView recyclerView) {
        super(c, jsonURL, recyclerView);
    }

    @Override
    protected Object connect(String jsonURL) {
        return Connector.connect(jsonURL);
    }

    @Override
    protected Clinic item(JSONObject json) {
        return new Clinic(json);
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(ArrayList<Clinic> items) {
        return new AdapterClinic(c, items);
    }
}
