/*
 * Lists clinics abroad in a vertical RecyclerView by handing a fixed JSON URL and the list to
 * DownloaderClinicForeign, which runs as a task started with execute.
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
import kz.belvavan.zhaslan.searchistkaz.clinicsTabs.foreignClinics.DownloaderClinicForeign;

public class Foreign extends Fragment{
    private String jsonURL="http://portal.example/mobile_api/public_html/?page=foreign_clinics";
    private RecyclerView kazak_clinics;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.kazak_clinic, null);
        kazak_clinics=(RecyclerView) rootView.findViewById(R.id.kazak_clinics);
        // The layout manager is set before the download starts, because a RecyclerView without one
        // cannot lay out the items the task delivers.
        kazak_clinics.setLayoutManager(new LinearLayoutManager(getContext()));
        new DownloaderClinicForeign(getContext(), jsonURL, kazak_clinics).execute();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new task is built here because an AsyncTask instance can run only once; on first
        // display, both this method and onCreateView start a download.
        new DownloaderClinicForeign(getContext(), jsonURL, kazak_clinics).execute();
    }
}
