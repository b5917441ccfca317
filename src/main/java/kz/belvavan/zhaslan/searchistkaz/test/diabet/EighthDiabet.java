/*
 * Shows the eighth and last question of the diabetes test, about diabetes in relatives, with three
 * answers on the shared three-answer layout. Choosing an answer first puts back the score this
 * screen found. It then adds 0, 2 or 5 points to the stored score and opens the result screen. The
 * score is kept through SharedPreference as decimal text, where an empty string means no points
 * yet, so each scoring branch either parses and adds or writes its points alone.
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
import kz.belvavan.zhaslan.searchistkaz.activities.ResultDiabet;
import kz.belvavan.zhaslan.searchistkaz.appClasses.SharedPreference;

public class EighthDiabet extends AppCompatActivity {
    /**
     * Stored score text, read once in onCreate. It stays fixed while this screen lives, so every
     * answer is counted from the same base.
     */
    private String scoreOnArrival;

    TextView questTxt;
    RadioButton firstAnswer, secondAnswer, thirdAnswer;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diabet_test3);

        questTxt = (TextView) findViewById(R.id.questTxt);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);
        thirdAnswer = (RadioButton) findViewById(R.id.thirdAnswer);
        questTxt.setText("8) Был ли у\u00a0ваших родственников сахарный диабет 1го или 2го типа?");
        firstAnswer.setText("Нет");
        secondAnswer.setText("Да, у\u00a0дедушки/бабушки, тети/дяди, двоюродных братьев/сестер");
        thirdAnswer.setText("Да, у\u00a0родителей, брата/сестры, собственного ребенка");


        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        // Answers add to the score this question found, so an answer changed after going back
        // replaces the old one.
        scoreOnArrival = SharedPreference.getDiabet(getApplication());
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                SharedPreference.setDiabet(getApplication(), scoreOnArrival);

                switch (checkedId) {
                    case R.id.firstAnswer:
                        goActivity();
                        break;

                    case R.id.secondAnswer:
                        // Example: arriving with "7", the third answer stores "12", and changing
                        // to the second afterwards restores "7" and stores "9". An empty score
                        // skips parsing, because Integer.valueOf cannot parse empty text.
                        if (!SharedPreference.getDiabet(getApplication()).equals("")) {

                            int pointsDiabet = Integer.valueOf(SharedPreference.getDiabet(getApplication()));

                            SharedPreference.setDiabet(getApplication(), String.valueOf(pointsDiabet + 2));

                        } else {
                            SharedPreference.setDiabet(getApplication(), "2");
                        }
                        goActivity();

                        break;

                    case R.id.thirdAnswer:
                        if (!SharedPreference.getDiabet(getApplication()).equals("")) {

                            int pointsDiabet = Integer.valueOf(SharedPreference.getDiabet(getApplication()));

                            SharedPreference.setDiabet(getApplication(), String.valueOf(pointsDiabet + 5));

                        } else {
                            SharedPreference.setDiabet(getApplication(), "5");
                        }
                        goActivity();

                        break;
                }
            }
        });
    }

    /**
     * Leads to the result screen instead of another question. With CLEAR_TOP, an existing
     * ResultDiabet in the task is brought forward and the activities above it are finished, rather
     * than a second one being stacked.
     */
    private void goActivity() {
        Intent i = new Intent(this, ResultDiabet.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

}
