/*
 * Shows the healthy-life screen, where back closes the activity and the pedometer button opens
 * PedometerTabs.
 */
package kz.belvavan.zhaslan.searchistkaz.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import kz.belvavan.zhaslan.searchistkaz.PedometerTabs;
import kz.belvavan.zhaslan.searchistkaz.R;

public class HealthyLife extends AppCompatActivity {

    ImageView back,pedometerBtn;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.healthy_life);
        back = (ImageView) findViewById(R.id.back);
        pedometerBtn = (ImageView) findViewById(R.id.pedometerBtn);

        pedometerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PedometerTabs is started above this activity, so finishing it returns here, and
                // this screen stays in the back stack.
                Intent i = new Intent(HealthyLife.this, PedometerTabs.class);
                startActivity(i);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

}
