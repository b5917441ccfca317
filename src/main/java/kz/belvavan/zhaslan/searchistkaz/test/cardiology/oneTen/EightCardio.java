/*
 * Shows one yes/no cardiology question and records the answer in the score string kept through
 * SharedPreference. The arrival score is saved in onCreate. Each answer change writes it back and
 * adds one point for "Да", and then goActivity opens NinethCardio regardless of which answer was
 * picked.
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
 * Cardiology question screen. Either answer leads to NinethCardio.
 */
public class EightCardio extends AppCompatActivity {
    /**
     * Held per instance, so returning to an existing EightCardio keeps the value read when it was
     * first created.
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


        questTxt.setText(R.string.eight_cardio);
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");


        // Answers add to the score this question found, so an answer changed after going back
        // replaces the old one.
        scoreOnArrival = SharedPreference.getCARDIOLOGY(getApplication());
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Without this restore a changed answer would count twice. From "3", Да gives "4";
                // after going back, choosing Нет resets to "3", and choosing Да again gives "4".
                SharedPreference.setCARDIOLOGY(getApplication(), scoreOnArrival);
                switch (checkedId){
                    case R.id.firstAnswer:

                        // Empty means no score yet, so the else branch writes "1"; otherwise the
                        // stored integer is parsed and raised by one.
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
        Intent i = new Intent(this, NinethCardio.class);
        // CLEAR_TOP reuses a NinethCardio already in the back stack and clears the screens above
        // it.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
}
