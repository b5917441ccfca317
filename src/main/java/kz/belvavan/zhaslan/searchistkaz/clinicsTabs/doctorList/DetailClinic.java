/*
 * Activity that only sets the detail_clinic layout; onCreate assigns none of its toolbar and text
 * view fields, so they remain null.
 */
package kz.belvavan.zhaslan.searchistkaz.clinicsTabs.doctorList;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import kz.belvavan.zhaslan.searchistkaz.R;

public class DetailClinic extends AppCompatActivity{
    Toolbar toolbar;
    TextView nameTxt;
    TextView idTxt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_clinic);
    }
}
