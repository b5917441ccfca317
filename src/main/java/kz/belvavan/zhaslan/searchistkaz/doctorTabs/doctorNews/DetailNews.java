/*
 * Activity that only shows the detail_clinic layout; onCreate calls the superclass and then sets
 * that content view, with nothing read from the starting Intent.
 */
package kz.belvavan.zhaslan.searchistkaz.doctorTabs.doctorNews;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import kz.belvavan.zhaslan.searchistkaz.R;

public class DetailNews extends AppCompatActivity {
    Toolbar toolbar;
    TextView nameTxt;
    TextView idTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_clinic);
    }
}
