/*
 * Shows one yes/no cardiology question whose "Да" answer adds a point to the score string kept in
 * SharedPreference. The score found in onCreate is held in a field and written back at the start
 * of every answer change. The scoring step then runs, and goActivity opens FourTeenCardio whatever
 * was chosen.
 */
package kz.belvavan.zhaslan.searchistkaz.test.cardiology.elevenTwenty;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.app.AppCompatActivity;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import kz.belvavan.zhaslan.searchistkaz.R;
import kz.belvavan.zhaslan.searchistkaz.appClasses.SharedPreference;

/**
 * Cardiology question screen. Either answer opens FourTeenCardio.
 */
public class ThirteenCardio extends AppCompatActivity {
    private String scoreOnArrival;
    TextView questTxt;
    RadioButton firstAnswer, secondAnswer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same question layout serves every screen of the chain; only the texts set below
        // differ.
        setContentView(R.layout.activity_forth);

        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        questTxt = (TextView) findViewById(R.id.questTxt);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);


        questTxt.setText(R.string.thirteen_cardio);
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");


        // Answers add to the score this question found, so an answer changed after going back
        // replaces the old one.
        scoreOnArrival = SharedPreference.getCARDIOLOGY(getApplication());
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Undoes any earlier answer on this screen. With "2" on arrival, Да makes "3", and
                // a later switch to Нет falls back to "2" before moving on.
                SharedPreference.setCARDIOLOGY(getApplication(), scoreOnArrival);
                switch (checkedId){
                    case R.id.firstAnswer:

                        // No stored score yet shows up as an empty string, which starts the count
                        // at "1" instead of parsing.
                        if(!SharedPreference.getCARDIOLOGY(getApplication()).equals("")) {
                            int pointsCardio = Integer.valueOf(SharedPreference.getCARDIOLOGY(getApplication()));
                            SharedPreference.setCARDIOLOGY(getApplication(), String.valueOf(pointsCardio + 1));
                        }
                        else{
                            SharedPreference.setCARDIOLOGY(getApplication(),"1");
                        }

                        goActivity();
                        break;

                    case R.id.secondAnswer:

                        // Нет leaves the restored score unchanged and just moves on.
                        goActivity();
                        break;
                }

            }
        });
    }
    private void goActivity() {
        Intent i = new Intent(this, FourTeenCardio.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
}
