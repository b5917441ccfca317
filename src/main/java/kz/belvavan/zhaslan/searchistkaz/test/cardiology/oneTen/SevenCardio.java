/*
 * Yes/no cardiology question: "Да" adds one point to the running score kept through
 * SharedPreference, while "Нет" adds none, and either answer then opens EightCardio. onCreate
 * fills the two-option layout with the question text and labels and reads the score found on
 * arrival. Each selection restores that arrival score before adding its point, so only the latest
 * tap counts.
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

public class SevenCardio extends AppCompatActivity {
    /**
     * Score string seen on arrival. Empty counts as no points; any other value must parse as an
     * integer.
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

        questTxt.setText(R.string.seventh_cardio);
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
                        // With no stored score yet, "1" is written directly, which matches 0 + 1.
                        // Otherwise an arrival value of "3" becomes "4".
                        if (!SharedPreference.getCARDIOLOGY(getApplication()).equals("")){
                            int pointsCardio = Integer.valueOf(SharedPreference.getCARDIOLOGY(getApplication()));
                            SharedPreference.setCARDIOLOGY(getApplication(), String.valueOf(pointsCardio+1));
                        } else {
                            SharedPreference.setCARDIOLOGY(getApplication(), "1");
                        }
                        goActivity();
                        break;
                    // "Нет" leaves the score at the arrival value restored above, so switching
                    // from yes to no removes the earlier point.
                    case R.id.secondAnswer:
                        goActivity();
                        break;
                }
            }
        });
    }
    /**
     * CLEAR_TOP removes any screens above an existing EightCardio in the task instead of stacking
     * another copy. This screen stays open, so Back can return here to change the answer.
     */
    private void goActivity(){
        Intent i = new Intent(SevenCardio.this, EightCardio.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
}
