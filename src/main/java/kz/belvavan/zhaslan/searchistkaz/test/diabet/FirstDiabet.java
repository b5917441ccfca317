/*
 * Shows the first question of the diabetes test, about blood glucose ever found above normal, with
 * two answers on the shared two-answer layout. A "Да" answer sets the stored score to 5 outright,
 * while "Нет" leaves it as found. Either way the second question opens next.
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

public class FirstDiabet extends AppCompatActivity {
    /**
     * Score text read in onCreate. When the test's start screen opens this one, it is the empty
     * string, the form for no points.
     */
    private String scoreOnArrival;

    TextView questTxt;
    RadioButton firstAnswer, secondAnswer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diabet_test);

        questTxt = (TextView) findViewById(R.id.questTxt);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);

        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);

        questTxt.setText("1) Определяли ли у\u00a0вас когда-либо уровень глюкозы (сахара) крови выше нормы (во\u00a0время диспансеризации, профосмотра, во\u00a0время болезни или беременности)?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");

        // Answers add to the score this question found, so an answer changed after going back
        // replaces the old one.
        scoreOnArrival = SharedPreference.getDiabet(getApplication());
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Restoring first matters for "Нет": choosing "Да" and then "Нет" would otherwise
                // leave the 5 in place.
                SharedPreference.setDiabet(getApplication(), scoreOnArrival);

                switch (checkedId) {
                    case R.id.firstAnswer:
                        // First question starts the score from scratch
                        SharedPreference.setDiabet(getApplication(), "5");
                        goActivity();
                        break;

                    // "Нет" writes nothing, so the score stays as this question found it.
                    case R.id.secondAnswer:
                        goActivity();
                        break;
                }
            }
        });
    }


    /**
     * CLEAR_TOP brings an existing SecondDiabet forward and finishes the activities above it. This
     * screen stays in the task, so back returns to it.
     */
    private void goActivity() {
        Intent i = new Intent(this, SecondDiabet.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
}
