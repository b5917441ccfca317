/*
 * Shows question three of the diabetes test, the age band, and adds 0, 2, 3 or 4 points to the
 * stored diabetes score for the four bands before opening ForthDiabet. The layout has ten answer
 * buttons; onCreate labels the first four, hides the rest, records the stored score and then
 * registers a listener. Each pick writes the recorded score back, adds the band's points and
 * navigates, so the flow matches SixthDiabet but with larger increments.
 */
package kz.belvavan.zhaslan.searchistkaz.test.diabet;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import kz.belvavan.zhaslan.searchistkaz.R;
import kz.belvavan.zhaslan.searchistkaz.appClasses.SharedPreference;

public class ThirdDiabet extends AppCompatActivity {
    private String scoreOnArrival;
    /**
     * The ten buttons match the ten answers in diabet_test2. Only the first four take part in
     * scoring; the rest are hidden in onCreate.
     */
    private RadioButton firstAnswer, secondAnswer, thirdAnswer,forthAnswer,
            sixthAnswer, fiveAnswer,sevenAnswer, eightAnswer , nineAnswer , tenAnswer;
    private TextView questTxt;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diabet_test2);

        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);
        thirdAnswer = (RadioButton) findViewById(R.id.thirdAnswer);
        forthAnswer = (RadioButton) findViewById(R.id.forthAnswer);
        fiveAnswer = (RadioButton) findViewById(R.id.fiveAnswer);
        sixthAnswer = (RadioButton) findViewById(R.id.sixthAnswer);
        sevenAnswer = (RadioButton) findViewById(R.id.sevenAnswer);
        eightAnswer = (RadioButton) findViewById(R.id.eightAnswer);
        nineAnswer = (RadioButton) findViewById(R.id.nineAnswer);
        tenAnswer = (RadioButton) findViewById(R.id.tenAnswer);


        firstAnswer.setText("До 45\u00a0лет");
        secondAnswer.setText("45\u201354\u00a0года");
        thirdAnswer.setText("55\u201364\u00a0года");
        forthAnswer.setText("Старше 65\u00a0лет");

        // View.GONE removes the six unused buttons from the layout entirely, so they take no space
        // and cannot be checked; their ids have no case in the switch below.
        sixthAnswer.setVisibility(View.GONE);
        fiveAnswer.setVisibility(View.GONE);
        sevenAnswer.setVisibility(View.GONE);
        eightAnswer.setVisibility(View.GONE);
        nineAnswer.setVisibility(View.GONE);
        tenAnswer.setVisibility(View.GONE);

        questTxt = (TextView) findViewById(R.id.questTxt);
        questTxt.setText("3) Ваш возраст");


        // Picking an answer scores it and navigates at once, with no separate confirm step.
        // Answers add to the score this question found, so an answer changed after going back
        // replaces the old one.
        scoreOnArrival = SharedPreference.getDiabet(getApplication());
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Restoring first makes each increment relative to the recorded score. For
                // example, with "3" recorded, the second band stores "5", and switching to the
                // fourth band stores "7", not "11".
                SharedPreference.setDiabet(getApplication(), scoreOnArrival);
                switch (checkedId) {
                    // The under-45 band adds nothing.
                    case R.id.firstAnswer:
                        goActivity();
                        break;
                    case R.id.secondAnswer: {
                        // Empty means no score is stored yet, so the band's points become the
                        // whole score, since parsing "" would throw.
                        if(! SharedPreference.getDiabet(getApplication()).equals("")){
                            int pointsDiabet = Integer.valueOf(SharedPreference.getDiabet(getApplication()));
                            SharedPreference.setDiabet(getApplication(),  String.valueOf(pointsDiabet+2));
                        } else {
                            SharedPreference.setDiabet(getApplication(), "2");
                        }

                        goActivity();
                        break;
                    }
                    case R.id.thirdAnswer: {
                        if(! SharedPreference.getDiabet(getApplication()).equals("")){
                            int pointsDiabet = Integer.valueOf(SharedPreference.getDiabet(getApplication()));
                            SharedPreference.setDiabet(getApplication(),  String.valueOf(pointsDiabet+3));
                        } else {
                            SharedPreference.setDiabet(getApplication(), "3");
                        }

                        goActivity();
                        break;
                    }
                    case R.id.forthAnswer:{
                        if(! SharedPreference.getDiabet(getApplication()).equals("")){
                            int pointsDiabet = Integer.valueOf(SharedPreference.getDiabet(getApplication()));
                            SharedPreference.setDiabet(getApplication(),  String.valueOf(pointsDiabet+4));
                        } else {
                            SharedPreference.setDiabet(getApplication(), "4");
                        }

                        goActivity();
                        break;
                    }
                }
            }
        });
    }


    /**
     * Opens ForthDiabet with FLAG_ACTIVITY_CLEAR_TOP, reusing an existing instance in the task and
     * finishing the activities above it. This screen is not finished here, so when ForthDiabet is
     * new this screen stays below it in the back stack.
     */
    private void goActivity(){
        Intent i = new Intent(this, ForthDiabet.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
}
