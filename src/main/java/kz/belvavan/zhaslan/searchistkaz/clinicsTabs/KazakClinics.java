/*
 * Lists the clinics of the user's city in a vertical RecyclerView. The city id stored in
 * SharedPreference is appended to the hospitals-by-city endpoint, and DownloaderClinic fetches
 * that URL and fills the list.
 */
package kz.belvavan.zhaslan.searchistkaz.clinicsTabs;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kz.belvavan.zhaslan.searchistkaz.R;
import kz.belvavan.zhaslan.searchistkaz.appClasses.SharedPreference;
import kz.belvavan.zhaslan.searchistkaz.clinicsTabs.clinics.DownloaderClinic;

public class KazakClinics extends Fragment  {


    private static final String TAG = "Tab1Fragment";
    private RecyclerView kazak_clinics;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.kazak_clinic, null);
        kazak_clinics=(RecyclerView) rootView.findViewById(R.id.kazak_clinics);
        kazak_clinics.setLayoutManager(new LinearLayoutManager(getContext()));
        // For a stored city id of 5, the request goes to the endpoint ending in /hospitals/city/5.
        String jsonURL="http://hospital-api.example/index.php/rest/hospital/hospitals/city/"+SharedPreference.getCityId(getContext());
        new DownloaderClinic(getContext(), jsonURL, kazak_clinics).execute();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The URL is rebuilt here rather than kept in a field, so a city id changed while this
        // fragment was in the background is used when it returns.
        String jsonURL="http://hospital-api.example/index.php/rest/hospital/hospitals/city/"+SharedPreference.getCityId(getContext());
        new DownloaderClinic(getContext(), jsonURL, kazak_clinics).execute();
    }
}
