/*
 * Shows the oncology page with two image buttons: one closes the screen, and the other opens
 * SigningAgree instead of starting a test directly.
 */
package kz.belvavan.zhaslan.searchistkaz.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import kz.belvavan.zhaslan.searchistkaz.R;

/**
 * Oncology page of the screening hub; its test goes through the consent screen.
 */
public class Oncology extends AppCompatActivity {

    /**
     * Image views, not buttons, serve as the clickable controls of activity_oncology.
     */
    ImageView back, testButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oncology);
        back = (ImageView) findViewById(R.id.back);
        testButton = (ImageView) findViewById(R.id.testButton);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() removes this activity, so the user returns to whichever screen started
                // it.
                finish();
            }
        });

        testButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Oncology.this, SigningAgree.class));
            }
        });
    }
}
