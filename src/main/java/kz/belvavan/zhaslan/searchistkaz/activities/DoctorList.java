/*
 * Shows the doctors of one clinic in a list, downloaded from the server and titled with the
 * clinic's name.
 */
package kz.belvavan.zhaslan.searchistkaz.activities;

import android.os.Bundle;

import kz.belvavan.zhaslan.searchistkaz.appClasses.Config;
import kz.belvavan.zhaslan.searchistkaz.appClasses.ListScreen;
import kz.belvavan.zhaslan.searchistkaz.clinicsTabs.doctorList.DownloaderDoctorList;

/**
 * The doctors of the clinic passed in the "id" and "name" extras.
 */
public class DoctorList extends ListScreen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String clinicId = getIntent().getStringExtra("id");
        // The URL ends with the clinic id. For example, an id of 7 gives BASE_URL + "doctors/7".
        // The rows appear only once the background download finishes.
        new DownloaderDoctorList(this, Config.BASE_URL + "doctors/" + clinicId,
                showList(getIntent().getStringExtra("name"))).execute();
    }
}
