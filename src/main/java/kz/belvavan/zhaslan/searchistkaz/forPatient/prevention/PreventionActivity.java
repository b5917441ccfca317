/*
 * Screen listing prevention entries. onCreate gives the RecyclerView a vertical
 * LinearLayoutManager, then starts DownloaderPrevention with the JSON address and that list to
 * fill it in the background. It also sets up a toolbar with a back arrow that finishes the
 * activity. Its base context is wrapped with Calligraphy so custom fonts apply to inflated views.
 */
package kz.belvavan.zhaslan.searchistkaz.forPatient.prevention;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import kz.belvavan.zhaslan.searchistkaz.R;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class PreventionActivity extends AppCompatActivity {
    private final String jsonURL = "http://clinicdata.example/mobile_api/public_html/?page=prevention";
    private RecyclerView prevention;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prevention);
        overridePendingTransition(R.anim.right_to_left, R.anim.blank_anim);
        prevention = (RecyclerView) findViewById(R.id.prevention);
        // The layout manager is set before the download starts, since RecyclerView lays out no
        // rows without one.
        prevention.setLayoutManager(new LinearLayoutManager(this));
        new DownloaderPrevention(this,jsonURL,prevention).execute();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Профилактика онкологических заболеваний");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns this toolbar only after setSupportActionBar, so these calls
        // must follow it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
