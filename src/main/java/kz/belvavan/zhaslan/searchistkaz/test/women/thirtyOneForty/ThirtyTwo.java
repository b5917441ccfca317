/*
 * Shows survey question 32 and moves to ThirtyThree once an answer is chosen. The first answer
 * adds one to the lPoints counter in SharedPreference. ThirtyOne raises the same counter, but on
 * its second answer, so opposite choices on 31 and 32 both feed lPoints. Back leaves the survey
 * for MainActivity.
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

public class ThirtyTwo extends AppCompatActivity {

    private Button answer;
    private RadioGroup rg;
    private RadioButton firstAnswer, secondAnswer;
    /**
     * The question text for this view is set in code, because the layout is shared by all these
     * screens.
     */
    private TextView questTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);
        TextRoundCornerProgressBar textRoundCornerProgressBar = (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        // The progress values are fixed for this screen: bar at 67, label "67.2%", and secondary
        // bar 5 ahead at 72.
        textRoundCornerProgressBar.setProgress(67);
        textRoundCornerProgressBar.setProgressText("67.2%");
        textRoundCornerProgressBar.setSecondaryProgress(72);
        answer = (Button) findViewById(R.id.answer);
        rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);
        questTxt = (TextView) findViewById(R.id.questTxt);
        questTxt.setText("32) У Вас диагностировали хронические заболевания легких (хроническая пневмония, хронический бронхит,  туберкулез легких)?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");

        // Scoring and navigation happen as soon as the selection changes, with no confirmation
        // step. Ids outside the two cases are ignored.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.firstAnswer:
                        // An empty stored string means no points yet, so "1" is written. Otherwise
                        // the value is parsed and saved one higher. For example, after the second
                        // answer on ThirtyOne stored "1", the first answer here parses 1,
                        // pre-increments it to 2 and saves "2".
                        if (!SharedPreference.getlPoints(getApplication()).equals("")) {
                            int pointsL = Integer.valueOf(SharedPreference.getlPoints(getApplication()));
                            SharedPreference.setlPoints(getApplication(), String.valueOf(++pointsL));
                        } else {
                            SharedPreference.setlPoints(getApplication(), "1");
                        }
                        // Navigation follows the write, so the increment is stored before this
                        // screen is left.
                        goActivity();
                        break;
                    case R.id.secondAnswer:
                        // The second answer records nothing and only advances.
                        goActivity();
                        break;
                }
            }
        });
    }

    private void goActivity() {
        Intent i = new Intent(this, ThirtyThree.class);
        // With CLEAR_TOP, an existing ThirtyThree in the task is reused, and the screens above it
        // are cleared instead of a second copy being stacked.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    public void onBackPressed() {
        // The super call finishes this screen. MainActivity is then started with CLEAR_TOP, which
        // drops any activities above an existing MainActivity.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
