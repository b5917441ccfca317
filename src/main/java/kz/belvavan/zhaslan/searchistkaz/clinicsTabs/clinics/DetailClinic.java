/*
 * Shows the detail_clinic layout as a plain screen; onCreate only sets the content view and fills
 * none of the declared views.
 */
package kz.belvavan.zhaslan.searchistkaz.clinicsTabs.clinics;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import kz.belvavan.zhaslan.searchistkaz.R;

public class DetailClinic extends AppCompatActivity {
    TextView nameTxt,idTxt;
    Toolbar toolbar;
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_clinic);
    }
}
