/*
 * Asks the last yes/no cardiology question of this package and passes the user on to
 * TwentyOneCardio in the parent package. It reads the SharedPreference score on creation and
 * restores it whenever the checked answer changes. It then adds one point for "Да" and navigates
 * whatever the answer was.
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
import kz.belvavan.zhaslan.searchistkaz.test.cardiology.TwentyOneCardio;

/**
 * Last question screen of this package. Either answer leads to TwentyOneCardio, which lives in the parent
 * cardiology package, hence its separate import.
 */
public class TwentyCardio extends AppCompatActivity {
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


        questTxt.setText(R.string.twenty_cardio);
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");


        // Answers add to the score this question found, so an answer changed after going back
        // replaces the old one.
        scoreOnArrival = SharedPreference.getCARDIOLOGY(getApplication());
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Every answer change starts from the arrival score, so flipping between answers
                // cannot add up. From "7", the sequence Да, Нет, Да ends at "8", not "9".
                SharedPreference.setCARDIOLOGY(getApplication(), scoreOnArrival);
                switch (checkedId){
                    case R.id.firstAnswer:

                        // Only an empty string is treated as no score. Otherwise the stored value
                        // has to be a plain integer string, or Integer.valueOf throws
                        // NumberFormatException.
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

                        // Нет scores nothing and keeps the restored value.
                        goActivity();
                        break;
                }

            }
        });
    }
    private void goActivity() {
        Intent i = new Intent(this, TwentyOneCardio.class);
        // Reuses TwentyOneCardio if it is already in the back stack, clearing the screens above
        // it.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
}
