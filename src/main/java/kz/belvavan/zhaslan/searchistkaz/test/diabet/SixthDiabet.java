/*
 * Shows question six of the diabetes test with two answers, adds that answer's points to the
 * diabetes score kept through SharedPreference as a decimal string, and then opens SevenDiabet.
 * onCreate fills in the shared layout's texts, records the stored score and registers a listener.
 * Each pick first writes the recorded score back, then adds 0 or 1, then navigates.
 */
package kz.belvavan.zhaslan.searchistkaz.test.diabet;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.app.AppCompatActivity;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import kz.belvavan.zhaslan.searchistkaz.R;
import kz.belvavan.zhaslan.searchistkaz.appClasses.SharedPreference;

public class SixthDiabet extends AppCompatActivity {
    private String scoreOnArrival;
    TextView questTxt;
    RadioButton firstAnswer,secondAnswer;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diabet_test);

        questTxt = (TextView) findViewById(R.id.questTxt);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);

        questTxt.setText("6) Как часто вы едите овощи, фрукты или ягоды?");


        firstAnswer.setText("Каждый день");
        secondAnswer.setText("Не\u00a0каждый день");

        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        // Answers add to the score this question found, so an answer changed after going back
        // replaces the old one.
        scoreOnArrival = SharedPreference.getDiabet(getApplication());
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Writing the recorded score back first cancels what an earlier pick on this
                // screen added. For example, with "5" recorded, picking the second answer stores
                // "6", and then picking the first answer stores "5" again.
                SharedPreference.setDiabet(getApplication(), scoreOnArrival);
                switch (checkedId) {
                    case R.id.firstAnswer:
                        // The first answer adds no points, so the score stays as recorded.
                        goActivity();
                        break;

                    case R.id.secondAnswer: {
                        // An empty string means no score is stored yet. Integer.valueOf would
                        // throw NumberFormatException on it, so the points are written directly
                        // instead.
                        if(! SharedPreference.getDiabet(getApplication()).equals("")){
                            int pointsDiabet = Integer.valueOf(SharedPreference.getDiabet(getApplication()));
                            SharedPreference.setDiabet(getApplication(),  String.valueOf(pointsDiabet+1));
                        } else {
                            SharedPreference.setDiabet(getApplication(), "1");
                        }

                        goActivity();
                        break;
                    }
                }
            }
        });
    }

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, if SevenDiabet is already in the task, the activities above it
     * are finished and that instance is reused instead of a new one being stacked.
     */
    private void goActivity(){
        Intent i = new Intent(this, SevenDiabet.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
}
