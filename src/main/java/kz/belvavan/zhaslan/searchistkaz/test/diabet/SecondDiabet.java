/*
 * Shows the second question of the diabetes test, about regular blood-pressure medicine, with two
 * answers on the shared two-answer layout. After the score this screen found is put back, "Да"
 * adds 2 points and "Нет" adds none. Either choice opens the third question. The score is held as
 * decimal text through SharedPreference and stays empty until some answer scores.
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

public class SecondDiabet extends AppCompatActivity {
    /**
     * Score text, captured once in onCreate. It is the base that each choice here adds to.
     */
    private String scoreOnArrival;

    TextView  questTxt;
    RadioButton firstAnswer, secondAnswer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diabet_test);

        questTxt = (TextView) findViewById(R.id.questTxt);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);

        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);

        questTxt.setText("2) Принимали ли вы когда-либо регулярно лекарства для снижения артериального давления?");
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
                    case R.id.firstAnswer:
                        // Example: arriving with "5" stores "7", and arriving with "" stores "2",
                        // because Integer.valueOf cannot parse empty text.
                        if (!SharedPreference.getDiabet(getApplication()).equals("")) {

                            int pointsDiabet = Integer.valueOf(SharedPreference.getDiabet(getApplication()));

                            SharedPreference.setDiabet(getApplication(), String.valueOf(pointsDiabet + 2));

                        } else {
                            SharedPreference.setDiabet(getApplication(), "2");
                        }
                        goActivity();
                        break;

                    // Nothing to add, but the restore above still removes 2 points from an earlier
                    // "Да" here.
                    case R.id.secondAnswer:
                        goActivity();
                        break;
                }
            }
        });
    }

    /**
     * CLEAR_TOP brings an existing ThirdDiabet forward and finishes what lies above it. This
     * screen is left in the task.
     */
    private void goActivity() {
        Intent i = new Intent(this, ThirdDiabet.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
}
