/*
 * Shows the fourth question of the diabetes test, about regular exercise, with two answers on the
 * shared two-answer layout. After restoring the score this screen found, "Да" adds nothing and
 * "Нет" adds 2 points, then the fifth question opens. The stored score is decimal text, empty when
 * nothing has been added yet.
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

public class ForthDiabet extends AppCompatActivity {
    /**
     * Base score text, captured once in onCreate. It may be empty if no earlier answer scored.
     */
    private String scoreOnArrival;

    TextView questTxt;
    RadioButton firstAnswer, secondAnswer;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diabet_test);

        questTxt = (TextView) findViewById(R.id.questTxt);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);

        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);

        questTxt.setText("4) Занимаетесь ли вы физическими упражнениями регулярно (по\u00a030\u00a0минут каждый день или 3\u00a0часа в\u00a0течение недели)?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");

        // Answers add to the score this question found, so an answer changed after going back
        // replaces the old one.
        scoreOnArrival = SharedPreference.getDiabet(getApplication());
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                SharedPreference.setDiabet(getApplication(), scoreOnArrival);

                switch (checkedId) {
                    // No points for exercising, but the restore above still undoes 2 points from
                    // an earlier "Нет" on this screen.
                    case R.id.firstAnswer:

                        goActivity();
                        break;

                    case R.id.secondAnswer:

                        // Example: arriving with "" stores "2", and arriving with "7" stores "9".
                        // Parsing is skipped on empty text, where Integer.valueOf would throw.
                        if (!SharedPreference.getDiabet(getApplication()).equals("")) {

                            int pointsDiabet = Integer.valueOf(SharedPreference.getDiabet(getApplication()));

                            SharedPreference.setDiabet(getApplication(), String.valueOf(pointsDiabet + 2));

                        } else {
                            SharedPreference.setDiabet(getApplication(), "2");
                        }
                        goActivity();
                        break;
                }
            }
        });
    }

    /**
     * Opens the fifth question with CLEAR_TOP, so an instance already in the task is brought
     * forward instead of a new one being stacked.
     */
    private void goActivity() {
        Intent i = new Intent(this, FifthDiabet.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
}
