/*
 * Shows questionnaire item 29 as a yes/no radio choice and moves to Thirty once an option is
 * checked. onCreate fills the activity_forth layout with the question, labels and fixed progress,
 * then attaches the listener. Scoring here is inverted compared with the other items: "Да" only
 * navigates, while "Нет" adds one point to eight SharedPreference counters, Tk, Prk, Mzh, Tm,
 * ShM_POINTS, Ya, ShhZh and k, in that order, before navigating. These counters are the state
 * shared across the question screens, and Back returns to MainActivity.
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

public class TwentyNine extends AppCompatActivity {
    private Button answer;
    private RadioButton firstAnswer;
    private RadioButton secondAnswer;
    private TextView questTxt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);
        TextRoundCornerProgressBar textRoundCornerProgressBar = (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        // The values are set by hand: fill 60f, the literal label "60.9%" and secondary 65f. The
        // label is not computed from the fill.
        textRoundCornerProgressBar.setProgress(60f);
        textRoundCornerProgressBar.setProgressText("60.9%");
        textRoundCornerProgressBar.setSecondaryProgress(65f);
        answer = (Button) findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);
        questTxt = (TextView) findViewById(R.id.questTxt);
        String text = "29) Вы проходите смотровой женский кабинет регулярно?";
        questTxt.setText(text);
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    // A "Да" answer leaves every counter unchanged and goes straight to the next
                    // question.
                    case R.id.firstAnswer:
                        goActivity();
                        break;
                    // A "Нет" answer raises each of the eight counters by one. For example, Tk
                    // empty becomes "1" and k "3" becomes "4". Each block treats an empty string
                    // as zero and otherwise parses it with Integer.valueOf.
                    case R.id.secondAnswer:
                        // Each if-branch declares its own local, so reusing the name pointsMZH in
                        // the Tk, Prk and Mzh blocks does not clash.
                        if (!SharedPreference.getTkPoints(getApplication()).equals("")) {
                            int pointsMZH = Integer.valueOf(SharedPreference.getTkPoints(getApplication()));
                            SharedPreference.setTkPoints(getApplication(), String.valueOf(pointsMZH + 1));
                        } else {
                            SharedPreference.setTkPoints(getApplication(), "1");
                        }
                        if (!SharedPreference.getPrkPoints(getApplication()).equals("")) {
                            int pointsMZH = Integer.valueOf(SharedPreference.getPrkPoints(getApplication()));
                            SharedPreference.setPrkPoints(getApplication(), String.valueOf(pointsMZH + 1));
                        } else {
                            SharedPreference.setPrkPoints(getApplication(), "1");
                        }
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
                        // The writes are sequential and unguarded. If any stored counter is not
                        // numeric, Integer.valueOf throws at that point: the counters before it
                        // keep their new values, the ones after it are not updated, and navigation
                        // does not occur.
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
                        if (!SharedPreference.getShhZh(getApplication()).equals("")) {
                            int pointsShhZh = Integer.valueOf(SharedPreference.getShhZh(getApplication()));
                            SharedPreference.setShhZh(getApplication(), String.valueOf(pointsShhZh + 1));
                        } else {
                            SharedPreference.setShhZh(getApplication(), "1");
                        }
                        if (!SharedPreference.getkPoints(getApplication()).equals("")) {
                            int pointsK = Integer.valueOf(SharedPreference.getkPoints(getApplication()));
                            SharedPreference.setkPoints(getApplication(), String.valueOf(pointsK + 1));
                        } else {
                            SharedPreference.setkPoints(getApplication(), "1");
                        }
                        // Navigation comes only after all eight counters are written, so Thirty
                        // starts with the updated totals.
                        goActivity();
                        break;
                }
            }
        });
    }
    /**
     * This screen is not finished, so it remains under Thirty. CLEAR_TOP prunes the stack only
     * when a Thirty already exists in the task.
     */
    private void goActivity() {
        Intent i = new Intent(this, Thirty.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
    @Override
    public void onBackPressed(){
        // The default back handling finishes this screen. MainActivity is then started with
        // CLEAR_TOP, so an existing instance has the activities above it removed.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
