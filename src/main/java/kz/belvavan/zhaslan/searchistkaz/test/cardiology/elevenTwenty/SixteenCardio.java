/*
 * Asks one yes/no cardiology question and keeps a running score in SharedPreference as a decimal
 * string. onCreate fills the shared question layout and installs a listener. Each answer change
 * first restores the score found on arrival, then "Да" adds one point, and either answer opens
 * SeventeenCardio through goActivity.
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
 * Question screen in the cardiology chain. Either answer moves on to SeventeenCardio.
 */
public class SixteenCardio extends AppCompatActivity {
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


        questTxt.setText(R.string.sixteen_cardio);
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");


        // Answers add to the score this question found, so an answer changed after going back
        // replaces the old one.
        scoreOnArrival = SharedPreference.getCARDIOLOGY(getApplication());
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Restoring first keeps this screen's share to one point at most. Arriving with
                // "4", Да stores "5"; going back and switching to Нет gives "4", and switching
                // back to Да gives "5" again.
                SharedPreference.setCARDIOLOGY(getApplication(), scoreOnArrival);
                switch (checkedId){
                    case R.id.firstAnswer:

                        // An empty string means no score has been kept yet, so the point is
                        // written as "1". Any other value must be a decimal integer for
                        // Integer.valueOf to parse.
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
        Intent i = new Intent(this, SeventeenCardio.class);
        // If SeventeenCardio already sits in the back stack, the screens above it are cleared
        // rather than a second copy being stacked.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

}
