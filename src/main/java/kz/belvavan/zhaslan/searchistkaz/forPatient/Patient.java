/*
 * Builds the patient screen from a layout that holds the Against fragment and two buttons; the
 * buttons share one click handler, and each starts its own activity.
 */
package kz.belvavan.zhaslan.searchistkaz.forPatient;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import kz.belvavan.zhaslan.searchistkaz.R;
import kz.belvavan.zhaslan.searchistkaz.activities.ForParents;
import kz.belvavan.zhaslan.searchistkaz.activities.HealthyLife;

/**
 * For patients: the prevention, food and video buttons of Against, then healthy life and the
 * parents' screens.
 */
public class Patient extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient);
        // The fragment is added only on first creation; after a rotation the fragment manager
        // restores Against itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.against, new Against()).commit();
        }
        findViewById(R.id.healthyLife).setOnClickListener(this);
        findViewById(R.id.forParents).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any view other than healthyLife opens ForParents, so a new view wired to this listener
        // needs its own branch here.
        if (v.getId() == R.id.healthyLife) {
            startActivity(new Intent(this, HealthyLife.class));
        } else {
            startActivity(new Intent(this, ForParents.class));
        }
    }
}
