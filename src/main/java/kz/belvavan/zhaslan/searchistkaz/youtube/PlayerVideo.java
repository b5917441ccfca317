/*
 * Opens a list screen titled "Видео" (video), filled by a RecyclerAdapter that gets this activity
 * as its context.
 */
package kz.belvavan.zhaslan.searchistkaz.youtube;

import android.os.Bundle;

import kz.belvavan.zhaslan.searchistkaz.appClasses.ListScreen;

public class PlayerVideo extends ListScreen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showList("Видео").setAdapter(new RecyclerAdapter(this));
    }
}
