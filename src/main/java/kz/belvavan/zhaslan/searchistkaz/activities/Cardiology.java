/*
 * Shows the cardiology screen, where back closes the activity and the test button opens
 * FirstCardio after clearing the stored CARDIOLOGY preference.
 */
package kz.belvavan.zhaslan.searchistkaz.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import kz.belvavan.zhaslan.searchistkaz.R;
import kz.belvavan.zhaslan.searchistkaz.appClasses.SharedPreference;
import kz.belvavan.zhaslan.searchistkaz.test.cardiology.oneTen.FirstCardio;

public class Cardiology extends AppCompatActivity {

    ImageView back,testButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cardiology);
        back = (ImageView) findViewById(R.id.back);
        testButton = (ImageView) findViewById(R.id.testButton);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        testButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Cardiology.this, FirstCardio.class);
                startActivity(intent);
                // startActivity returns before the new activity is created, so this reset has
                // already happened when FirstCardio starts.
                SharedPreference.setCARDIOLOGY(getApplication(),"");
            }
        });

    }
}
