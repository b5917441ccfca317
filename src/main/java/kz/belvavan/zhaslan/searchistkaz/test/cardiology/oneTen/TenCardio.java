/*
 * Tenth cardiology question, answered yes or no, and the last screen in this package before the
 * hand-off to ElevenCardio in the next group. "Да" adds one point to the score kept as a string
 * through SharedPreference; "Нет" adds none. onCreate fills in the question and labels and reads
 * the arrival score. Each tap restores that arrival score before adding, so going back and
 * re-answering replaces the earlier choice and does not count twice.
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
import kz.belvavan.zhaslan.searchistkaz.test.cardiology.elevenTwenty.ElevenCardio;

public class TenCardio extends AppCompatActivity {
    /**
     * Score read on arrival. An empty value stands for no points so far; a non-empty one must
     * parse as an integer.
     */
    private String scoreOnArrival;
    TextView questTxt;
    RadioButton firstAnswer;
    RadioButton secondAnswer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);
        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);

        questTxt = (TextView) findViewById(R.id.questTxt);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);

        questTxt.setText(R.string.ten_cardio);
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
                        // An empty score is treated as zero and replaced by "1". Otherwise, for
                        // example, arrival "7" becomes "8".
                        if (!SharedPreference.getCARDIOLOGY(getApplication()).equals("")){
                            int pointsCardio = Integer.valueOf(SharedPreference.getCARDIOLOGY(getApplication()));
                            SharedPreference.setCARDIOLOGY(getApplication(), String.valueOf(pointsCardio+1));
                        } else {
                            SharedPreference.setCARDIOLOGY(getApplication(), "1");
                        }
                        goActivity();
                        break;
                    // The arrival score restored above is kept as it is, which also removes a
                    // point added by an earlier yes on this screen.
                    case R.id.secondAnswer:
                        goActivity();
                        break;
                }
            }
        });
    }

    /**
     * Hands over to ElevenCardio; CLEAR_TOP drops screens above an existing instance in the task
     * instead of adding another.
     */
    private void goActivity(){
        Intent i = new Intent(TenCardio.this, ElevenCardio.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
}
