/*
 * Asks one yes/no cardiology question whose "Да" answer is worth three points in the score string
 * kept by SharedPreference. onCreate saves the score found on arrival. Every answer change
 * restores it and adds three for "Да", and then goActivity opens SixthCardio for either answer.
 */
package kz.belvavan.zhaslan.searchistkaz.test.cardiology.oneTen;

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
 * Cardiology question screen where a "Да" is worth three points rather than one. Either answer leads
 * to SixthCardio.
 */
public class FifthCardio extends AppCompatActivity {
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


        questTxt.setText(R.string.fifth_cardio);
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");


        // Answers add to the score this question found, so an answer changed after going back
        // replaces the old one.
        scoreOnArrival = SharedPreference.getCARDIOLOGY(getApplication());
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Keeps this screen's share to three points at most. Arriving with "2", Да gives
                // "5"; a later switch to Нет returns to "2", and Да again gives "5".
                SharedPreference.setCARDIOLOGY(getApplication(), scoreOnArrival);
                switch (checkedId){
                    case R.id.firstAnswer:

                        // With no stored score the value is an empty string, so the else branch
                        // writes "3" directly instead of parsing.
                        if(!SharedPreference.getCARDIOLOGY(getApplication()).equals("")) {
                            int pointsCardio = Integer.valueOf(SharedPreference.getCARDIOLOGY(getApplication()));
                            SharedPreference.setCARDIOLOGY(getApplication(), String.valueOf(pointsCardio + 3));
                        }
                        else{
                            SharedPreference.setCARDIOLOGY(getApplication(),"3");
                        }

                        goActivity();
                        break;

                    case R.id.secondAnswer:

                        // Нет adds nothing to the restored score.
                        goActivity();
                        break;
                }

            }
        });
    }
    private void goActivity() {
        Intent i = new Intent(this, SixthCardio.class);
        // If SixthCardio is already in the back stack, the screens above it are cleared instead of
        // a copy being stacked.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
}
