/*
 * Shows the fifth question of the diabetes test, about body mass index, with three ranges on the
 * shared three-answer layout. When an answer is checked, the listener first puts back the score
 * this screen found, then adds 0, 1 or 3 points and opens the sixth question. The score passes
 * between the question screens through SharedPreference as decimal text. An empty string marks no
 * points, so each scoring branch either parses and adds or writes its points alone.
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

public class FifthDiabet extends AppCompatActivity {
    /**
     * Score text as read in onCreate, possibly empty. It is the base that every later choice on
     * this screen adds to.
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


        questTxt.setText("5) Ваш индекс массы тела (вес, кг: (рост, м)² = кг/м²):");
        firstAnswer.setText("Ниже 25\u00a0кг/м²");
        secondAnswer.setText("25–30\u00a0кг/м²");
        thirdAnswer.setText("Более 30\u00a0кг/м²\u00a0");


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
                        // Parsing is skipped on empty text, where Integer.valueOf would throw.
                        // Example: arriving with "4", this answer stores "5", and switching to the
                        // third then stores "7", not "8".
                        if (!SharedPreference.getDiabet(getApplication()).equals("")) {

                            int pointsDiabet = Integer.valueOf(SharedPreference.getDiabet(getApplication()));

                            SharedPreference.setDiabet(getApplication(), String.valueOf(pointsDiabet + 1));

                        } else {
                            SharedPreference.setDiabet(getApplication(), "1");
                        }
                        goActivity();

                        break;

                    case R.id.thirdAnswer:
                        if (!SharedPreference.getDiabet(getApplication()).equals("")) {

                            int pointsDiabet = Integer.valueOf(SharedPreference.getDiabet(getApplication()));

                            SharedPreference.setDiabet(getApplication(), String.valueOf(pointsDiabet + 3));

                        } else {
                            SharedPreference.setDiabet(getApplication(), "3");
                        }
                        goActivity();

                        break;
                }
            }
        });
    }

    /**
     * The current screen is not finished, so pressing back returns to this question. CLEAR_TOP
     * brings an existing SixthDiabet forward and finishes whatever lies above it in the task.
     */
    private void goActivity() {
        Intent i = new Intent(this, SixthDiabet.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

}
