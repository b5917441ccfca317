/*
 * Shows survey question 33 and moves to ThirtyFour once either answer is chosen. Only the first
 * answer adds one to the gPoints counter in SharedPreference. ThirtySix raises the same counter on
 * its own first answer. Back returns to MainActivity instead of the previous question.
 */
package kz.belvavan.zhaslan.searchistkaz.test.women.thirtyOneForty;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;

import kz.belvavan.zhaslan.searchistkaz.MainActivity;
import kz.belvavan.zhaslan.searchistkaz.R;
import kz.belvavan.zhaslan.searchistkaz.appClasses.SharedPreference;

public class ThirtyThree extends AppCompatActivity {

    private Button answer;
    private RadioGroup rg;
    private RadioButton firstAnswer, secondAnswer;
    /**
     * The question text for this view is written in code, because every screen here inflates
     * activity_forth.
     */
    private TextView questTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);
        TextRoundCornerProgressBar textRoundCornerProgressBar = (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        // The progress values are fixed for this screen: bar at 69, label "69.3%", and secondary
        // bar 5 ahead at 74.
        textRoundCornerProgressBar.setProgress(69);
        textRoundCornerProgressBar.setProgressText("69.3%");
        textRoundCornerProgressBar.setSecondaryProgress(74);
        answer = (Button) findViewById(R.id.answer);
        rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);
        questTxt = (TextView) findViewById(R.id.questTxt);
        questTxt.setText("33) Вас беспокоят постоянные неприятные ощущения, першение в горле?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");

        // The listener runs on each change of selection. If this screen is shown again and the
        // answer is switched to the first one, gPoints is raised again.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.firstAnswer:
                        // gPoints is kept as a string. An empty value means no points yet and is
                        // written as "1". Otherwise a value such as "1" is parsed, pre-incremented
                        // to 2 and stored as "2". A non-numeric value makes Integer.valueOf throw
                        // NumberFormatException.
                        if (!SharedPreference.getgPoints(getApplication()).equals("")) {
                            int pointsG = Integer.valueOf(SharedPreference.getgPoints(getApplication()));
                            SharedPreference.setgPoints(getApplication(), String.valueOf(++pointsG));
                        } else {
                            SharedPreference.setgPoints(getApplication(), "1");
                        }
                        // Both branches end in goActivity, so either answer advances.
                        goActivity();
                        break;
                    case R.id.secondAnswer:
                        goActivity();
                        break;
                }
            }
        });
    }

    private void goActivity() {
        // With CLEAR_TOP, an existing ThirtyFour in the task is reused and the activities above it
        // are dropped.
        Intent i = new Intent(this, ThirtyFour.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    public void onBackPressed() {
        // After the super call finishes this screen, MainActivity is launched with CLEAR_TOP,
        // which removes the survey screens above it.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
