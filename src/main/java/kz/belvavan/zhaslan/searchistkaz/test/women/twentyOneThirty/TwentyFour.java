/*
 * Asks questionnaire item 24 as a yes/no radio choice and continues to TwentyFive when an option
 * is checked. onCreate binds the shared activity_forth layout, sets the question, labels and fixed
 * progress, and registers the listener. A "Да" answer adds one point to each of four
 * SharedPreference counters, Mzh, Tm, ShM_POINTS and Ya, in that order, and then navigates. A
 * "Нет" answer changes no counter. The stored counters are the state shared with the other
 * question screens, and Back exits to MainActivity.
 */
package kz.belvavan.zhaslan.searchistkaz.test.women.twentyOneThirty;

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

public class TwentyFour extends AppCompatActivity {
    private Button answer;
    private RadioButton firstAnswer;
    private RadioButton secondAnswer;
    private TextView questTxt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);
        TextRoundCornerProgressBar textRoundCornerProgressBar = (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        // The fill of 50f, the label "50.4%" and the secondary value of 54f are independent
        // constants. Changing the position of this question means editing all three.
        textRoundCornerProgressBar.setProgress(50f);
        textRoundCornerProgressBar.setProgressText("50.4%");
        textRoundCornerProgressBar.setSecondaryProgress(54f);
        answer = (Button) findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);
        questTxt = (TextView) findViewById(R.id.questTxt);
        String text = "24) Вы используете (использовали) гормональные противозачаточные средства?";
        questTxt.setText(text);
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    // A "Да" answer raises each of the four counters by exactly one,
                    // independently. For example, Mzh "2", Tm empty, ShM_POINTS "0" and Ya "7"
                    // become "3", "1", "1" and "8".
                    case R.id.firstAnswer:
                        // Each counter follows the same rule: an empty string counts as zero,
                        // otherwise Integer.valueOf parses it. The updates run in sequence, so if
                        // one stored value is not numeric, the earlier counters are already
                        // written, the later ones are not, and goActivity is never reached.
                        if (!SharedPreference.getMzhPoints(getApplication()).equals("")) {
                            int pointsMZH = Integer.valueOf(SharedPreference.getMzhPoints(getApplication()));
                            SharedPreference.setMzhPoints(getApplication(), String.valueOf(pointsMZH + 1));
                        } else {
                            SharedPreference.setMzhPoints(getApplication(), "1");
                        }
                        if (!SharedPreference.getTmPoints(getApplication()).equals("")) {
                            int pointsTM = Integer.valueOf(SharedPreference.getTmPoints(getApplication()));
                            SharedPreference.setTmPoints(getApplication(), String.valueOf(pointsTM + 1));
                        } else {
                            SharedPreference.setTmPoints(getApplication(), "1");
                        }
                        if (!SharedPreference.getShM_POINTS(getApplication()).equals("")) {
                            int pointsShM = Integer.valueOf(SharedPreference.getShM_POINTS(getApplication()));
                            SharedPreference.setShM_POINTS(getApplication(), String.valueOf(pointsShM + 1));
                        } else {
                            SharedPreference.setShM_POINTS(getApplication(), "1");
                        }
                        if (!SharedPreference.getYaPoints(getApplication()).equals("")) {
                            int pointsYA = Integer.valueOf(SharedPreference.getYaPoints(getApplication()));
                            SharedPreference.setYaPoints(getApplication(), String.valueOf(pointsYA + 1));
                        } else {
                            SharedPreference.setYaPoints(getApplication(), "1");
                        }
                        // Navigation happens only after all four writes, so TwentyFive always
                        // starts with the updated counters.
                        goActivity();
                        break;
                    case R.id.secondAnswer:
                        goActivity();
                        break;
                }
            }
        });
    }
    /**
     * This screen stays below TwentyFive because it is not finished. FLAG_ACTIVITY_CLEAR_TOP takes
     * effect only if a TwentyFive is already in the task.
     */
    private void goActivity() {
        Intent i = new Intent(this, TwentyFive.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
    @Override
    public void onBackPressed(){
        // super finishes this activity. MainActivity is then started with CLEAR_TOP, so an
        // instance already in the task has the screens above it closed.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
