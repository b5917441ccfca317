/*
 * Presents a single yes/no cardiology question and updates the score kept by SharedPreference as a
 * string. The listener works from the score read in onCreate: it writes that value back and adds
 * one point for "Да". Then goActivity opens ThirteenCardio for either answer.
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
 * Cardiology question screen. Either answer continues to ThirteenCardio.
 */
public class TwelveCardio extends AppCompatActivity {
    /**
     * Score as it stood when this screen was created; every answer on this screen is counted from
     * this base.
     */
    private String scoreOnArrival;
    TextView questTxt;
    RadioButton firstAnswer, secondAnswer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);

        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        questTxt = (TextView) findViewById(R.id.questTxt);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);

        // Question text comes from resources, while the answer labels are fixed here.
        questTxt.setText(R.string.twelve_cardio);
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");


        // Answers add to the score this question found, so an answer changed after going back
        // replaces the old one.
        scoreOnArrival = SharedPreference.getCARDIOLOGY(getApplication());
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                SharedPreference.setCARDIOLOGY(getApplication(), scoreOnArrival);
                switch (checkedId){
                    case R.id.firstAnswer:

                        // Reads the score again after the restore above, so the sum is based on
                        // the arrival value. For example, "0" becomes "1", and "" also becomes "1"
                        // through the else branch.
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

                        goActivity();
                        break;
                }

            }
        });
    }
    private void goActivity() {
        Intent i = new Intent(this, ThirteenCardio.class);
        // With CLEAR_TOP, a ThirteenCardio already in the back stack has the screens above it
        // cleared rather than being stacked again.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

}
