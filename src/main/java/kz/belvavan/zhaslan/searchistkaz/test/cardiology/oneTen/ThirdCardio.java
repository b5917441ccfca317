/*
 * Yes/no cardiology question reached from SecondCardio: "Да" adds one point to the running score
 * stored as a string through SharedPreference, "Нет" adds none, and both then open ForthCardio.
 * onCreate labels the two-option layout and reads the score found on arrival. Every selection
 * first writes that arrival score back and only then adds, so the age points from the previous
 * screen are kept and only this screen's own answer can change.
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

public class ThirdCardio extends AppCompatActivity {
    /**
     * Score present on arrival. Empty means no points yet; any other value must be an integer
     * string for parsing to work.
     */
    private String scoreOnArrival;
    RadioButton firstAnswer;
    RadioButton secondAnswer;
    TextView questTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);
        final RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);

        questTxt = (TextView) findViewById(R.id.questTxt);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);

        questTxt.setText(R.string.third_cardio);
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
                        // Worked case: arrival "3" with yes stores "4". An empty score is written
                        // as "1", the same as 0 + 1.
                        if (!SharedPreference.getCARDIOLOGY(getApplication()).equals("")){
                            int pointsCardio = Integer.valueOf(SharedPreference.getCARDIOLOGY(getApplication()));
                            SharedPreference.setCARDIOLOGY(getApplication(), String.valueOf(pointsCardio+1));
                        } else {
                            SharedPreference.setCARDIOLOGY(getApplication(), "1");
                        }
                        goActivity();
                        break;
                    // "No" keeps the restored arrival score, so a yes chosen earlier here no
                    // longer counts.
                    case R.id.secondAnswer:
                        goActivity();
                        break;
                }
            }
        });
    }
    /**
     * Opens ForthCardio with CLEAR_TOP, reusing an instance already in the task and removing the
     * screens above it.
     */
    private void goActivity(){
        Intent i = new Intent(ThirdCardio.this, ForthCardio.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
}
