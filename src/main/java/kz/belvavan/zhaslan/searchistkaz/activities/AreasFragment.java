package kz.belvavan.zhaslan.searchistkaz.activities;

import android.os.Bundle;

import kz.belvavan.zhaslan.searchistkaz.appClasses.Config;
import kz.belvavan.zhaslan.searchistkaz.appClasses.ListScreen;
import kz.belvavan.zhaslan.searchistkaz.region.areas.DownloaderAreas;

/**
 * First step of choosing where to look for clinics: the list of areas.
 */
public class AreasFragment extends ListScreen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new DownloaderAreas(this, Config.BASE_URL + "areas", showList("Выберите область")).execute();
    }
}
