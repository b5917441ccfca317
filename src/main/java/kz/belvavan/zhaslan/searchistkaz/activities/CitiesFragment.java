/*
 * Lists the cities of one area by downloading them from the server into ListScreen's titled list.
 */
package kz.belvavan.zhaslan.searchistkaz.activities;

import android.os.Bundle;

import kz.belvavan.zhaslan.searchistkaz.appClasses.Config;
import kz.belvavan.zhaslan.searchistkaz.appClasses.ListScreen;
import kz.belvavan.zhaslan.searchistkaz.region.citiies.DownloaderCities;

/**
 * The cities of the area passed in the "id" extra.
 */
public class CitiesFragment extends ListScreen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives null, which the concatenation below writes into the URL as the
        // text "null".
        String areaId = getIntent().getStringExtra("id");
        // showList runs first, while the arguments are built, so the layout exists before the
        // download starts.
        new DownloaderCities(this, Config.BASE_URL + "cities/" + areaId, showList("Выберите город")).execute();
    }
}
