/*
 * Base class for one-list screens: a subclass calls showList from onCreate and hands the returned
 * RecyclerView to a downloader.
 */
package kz.belvavan.zhaslan.searchistkaz.appClasses;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import kz.belvavan.zhaslan.searchistkaz.R;

/**
 * A screen of one titled list.
 */
public abstract class ListScreen extends AppCompatActivity {

    protected RecyclerView showList(String title) {
        setContentView(R.layout.activity_list);
        ((TextView) findViewById(R.id.title)).setText(title);
        RecyclerView list = findViewById(R.id.list);
        // A RecyclerView lays out no rows without a layout manager, so this is set before any
        // adapter arrives.
        list.setLayoutManager(new LinearLayoutManager(this));
        return list;
    }
}
