/*
 * Shows the parents' screen with three image buttons: back closes the activity, the test button
 * opens PregnancyDiary, and the menstruation button opens Menstruation. Each button does only its
 * own single action, and none of them passes extras in its Intent.
 */
package kz.belvavan.zhaslan.searchistkaz.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import kz.belvavan.zhaslan.searchistkaz.R;
import kz.belvavan.zhaslan.searchistkaz.pregnancy.Menstruation;
import kz.belvavan.zhaslan.searchistkaz.pregnancy.PregnancyDiary;

public class ForParents extends AppCompatActivity {

    ImageView back,testButton,menstruation;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_for_parents);
        back = (ImageView) findViewById(R.id.back);
        testButton = (ImageView) findViewById(R.id.testButton);
        menstruation = (ImageView) findViewById(R.id.menstruation);

        testButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extras are attached, so PregnancyDiary starts with only its own stored state.
                Intent i = new Intent(ForParents.this, PregnancyDiary.class);
                startActivity(i);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        menstruation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the cycle screen on top of this one, so back from it returns here.
                Intent i = new Intent(ForParents.this, Menstruation.class);
                startActivity(i);
            }
        });
    }
}
