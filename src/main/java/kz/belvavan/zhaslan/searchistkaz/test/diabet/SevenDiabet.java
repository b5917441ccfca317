/*
 * Shows the seventh question of the diabetes test, about waist size, with three answers on the
 * shared three-answer layout; each answer text carries two ranges. Checking an answer first puts
 * back the score this screen found, then adds 0, 3 or 4 points and opens the eighth question. The
 * score passes between screens as decimal text via SharedPreference, with the empty string meaning
 * no points so far.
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

public class SevenDiabet extends AppCompatActivity {
    /**
     * Score text read in onCreate, possibly empty. Every choice here counts from it.
     */
    private String scoreOnArrival;

    TextView  questTxt;
    RadioButton firstAnswer, secondAnswer, thirdAnswer;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diabet_test3);

        questTxt = (TextView) findViewById(R.id.questTxt);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);
        thirdAnswer = (RadioButton) findViewById(R.id.thirdAnswer);


        questTxt.setText("7) Ваша окружность талии (измеряется на\u00a0уровне пупка):");
        firstAnswer.setText("Менее 94\u00a0см Менее 80\u00a0см");
        secondAnswer.setText("94–102\u00a0см 80–88\u00a0см");
        thirdAnswer.setText("Более 102\u00a0см Более 88\u00a0см");

        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        // Answers add to the score this question found, so an answer changed after going back
        // replaces the old one.
        scoreOnArrival = SharedPreference.getDiabet(getApplication());
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Without this restore, rechecking answers would stack points: choosing the second
                // and then the third would add 7 instead of 4.
                SharedPreference.setDiabet(getApplication(), scoreOnArrival);

                switch (checkedId) {
                    case R.id.firstAnswer:
                        goActivity();
                        break;

                    case R.id.secondAnswer:
                        // Example: arriving with "6", this answer stores "9", and arriving with ""
                        // stores "3". Parsing is skipped for empty text, where Integer.valueOf
                        // would throw.
                        if (!SharedPreference.getDiabet(getApplication()).equals("")) {

                            int pointsDiabet = Integer.valueOf(SharedPreference.getDiabet(getApplication()));

                            SharedPreference.setDiabet(getApplication(), String.valueOf(pointsDiabet + 3));

                        } else {
                            SharedPreference.setDiabet(getApplication(), "3");
                        }
                        goActivity();

                        break;

                    case R.id.thirdAnswer:
                        if (!SharedPreference.getDiabet(getApplication()).equals("")) {

                            int pointsDiabet = Integer.valueOf(SharedPreference.getDiabet(getApplication()));

                            SharedPreference.setDiabet(getApplication(), String.valueOf(pointsDiabet + 4));

                        } else {
                            SharedPreference.setDiabet(getApplication(), "4");
                        }
                        goActivity();

                        break;
                }
            }
        });
    }

    /**
     * CLEAR_TOP brings an existing EighthDiabet forward and finishes the activities above it. This
     * screen stays below in the task, so back returns here.
     */
    private void goActivity() {
        Intent i = new Intent(this, EighthDiabet.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

}
