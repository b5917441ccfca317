/*
 * Third-to-last of a chain of question screens: asks the user's age band with six radio options
 * and adds 0 to 5 points to a running cardiology score, stored as a string through
 * SharedPreference. onCreate reuses a ten-option layout, labels six buttons, hides the other four
 * and reads the score found on arrival. Tapping an option restores that arrival score, adds the
 * option's points and opens ThirdCardio through goActivity. No separate confirm step is needed.
 */
package kz.belvavan.zhaslan.searchistkaz.test.cardiology.oneTen;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import kz.belvavan.zhaslan.searchistkaz.R;
import kz.belvavan.zhaslan.searchistkaz.appClasses.SharedPreference;

public class SecondCardio extends AppCompatActivity {
    /**
     * Score string read when the screen was created. Empty means no points are stored yet; any
     * other value must parse as an integer for the additions below to work.
     */
    private String scoreOnArrival;
    private RadioButton firstAnswer;
    private RadioButton secondAnswer;
    private RadioButton thirdAnswer;
    private RadioButton forthAnswer;
    private RadioButton fiveAnswer;
    private RadioButton sixthAnswer;
    private RadioButton sevenAnswer;
    private RadioButton eightAnswer;
    private RadioButton nineAnswer;
    private RadioButton tenAnswer;
    private TextView questTxt;
    private Button answer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_questions);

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
        questTxt = (TextView) findViewById(R.id.questTxt);

        // Labels run from youngest to oldest band, and their order matches the points added below.
        // The first band adds nothing, each later band adds one more, and the last band adds 5.
        firstAnswer.setText("До 35 лет");
        secondAnswer.setText("35-40 лет");
        thirdAnswer.setText("40-50 лет");
        forthAnswer.setText("50-60 лет");
        fiveAnswer.setText("60-70 лет");
        sixthAnswer.setText("Выше 70 лет");
        // The shared layout holds ten answer buttons but this question needs only six, so the rest
        // are set to GONE and take no space instead of showing as blank choices.
        sevenAnswer.setVisibility(View.GONE);
        eightAnswer.setVisibility(View.GONE);
        nineAnswer.setVisibility(View.GONE);
        tenAnswer.setVisibility(View.GONE);
        questTxt.setText(R.string.second_cardio);

        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);

        // Answers add to the score this question found, so an answer changed after going back
        // replaces the old one.
        scoreOnArrival = SharedPreference.getCARDIOLOGY(getApplication());
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Worked case: arriving with "4", choosing the third band stores "6". Changing to
                // the fifth band first restores "4" and then stores "8", not "10".
                SharedPreference.setCARDIOLOGY(getApplication(), scoreOnArrival);
                switch (checkedId){
                    // The youngest band scores zero, so the score stays at its arrival value,
                    // which may still be empty, before moving on.
                    case R.id.firstAnswer:
                        goActivity();
                        break;
                    case R.id.secondAnswer:
                        // An empty stored score counts as zero. Writing "1" directly gives the
                        // same result as adding 1 to 0, so Integer.valueOf is only reached for a
                        // non-empty value.
                        if (!SharedPreference.getCARDIOLOGY(getApplication()).equals("")){
                            int pointsCardio = Integer.valueOf(SharedPreference.getCARDIOLOGY(getApplication()));
                            SharedPreference.setCARDIOLOGY(getApplication(), String.valueOf(pointsCardio+1));
                        } else {
                            SharedPreference.setCARDIOLOGY(getApplication(), "1");
                        }
                        goActivity();
                        break;
                    case R.id.thirdAnswer:
                        if (!SharedPreference.getCARDIOLOGY(getApplication()).equals("")){
                            int pointsCardio = Integer.valueOf(SharedPreference.getCARDIOLOGY(getApplication()));
                            SharedPreference.setCARDIOLOGY(getApplication(), String.valueOf(pointsCardio+2));
                        } else {
                            SharedPreference.setCARDIOLOGY(getApplication(), "2");
                        }
                        goActivity();
                        break;
                    case R.id.forthAnswer:
                        if (!SharedPreference.getCARDIOLOGY(getApplication()).equals("")){
                            int pointsCardio = Integer.valueOf(SharedPreference.getCARDIOLOGY(getApplication()));
                            SharedPreference.setCARDIOLOGY(getApplication(), String.valueOf(pointsCardio+3));
                        } else {
                            SharedPreference.setCARDIOLOGY(getApplication(), "3");
                        }
                        goActivity();
                        break;
                    case R.id.fiveAnswer:
                        if (!SharedPreference.getCARDIOLOGY(getApplication()).equals("")){
                            int pointsCardio = Integer.valueOf(SharedPreference.getCARDIOLOGY(getApplication()));
                            SharedPreference.setCARDIOLOGY(getApplication(), String.valueOf(pointsCardio+4));
                        } else {
                            SharedPreference.setCARDIOLOGY(getApplication(), "4");
                        }
                        goActivity();
                        break;
                    case R.id.sixthAnswer:
                        if (!SharedPreference.getCARDIOLOGY(getApplication()).equals("")){
                            int pointsCardio = Integer.valueOf(SharedPreference.getCARDIOLOGY(getApplication()));
                            SharedPreference.setCARDIOLOGY(getApplication(), String.valueOf(pointsCardio+5));
                        } else {
                            SharedPreference.setCARDIOLOGY(getApplication(), "5");
                        }
                        goActivity();
                        break;
                }
            }
        });
    }

    /**
     * Opens the next question. With CLEAR_TOP, if ThirdCardio is already in the task, the screens
     * above it are dropped instead of a second copy being stacked. This screen is not finished
     * here, so Back can return to it, where the arrival score lets a new answer replace the old
     * one.
     */
    private void goActivity(){
        Intent i = new Intent(SecondCardio.this, ThirdCardio.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
}
