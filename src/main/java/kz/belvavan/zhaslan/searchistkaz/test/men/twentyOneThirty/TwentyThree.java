/*
 * Shows question 23 and goes to TwentyFour after either answer. "Да" adds one to the Zh and Pzh
 * counters held through SharedPreference; TwentyOne also raises Pzh, so that counter totals
 * answers from both screens. The listener performs the scoring and calls goActivity, and back
 * exits to MainActivity.
 */
package kz.belvavan.zhaslan.searchistkaz.test.men.twentyOneThirty;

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

public class TwentyThree extends AppCompatActivity {
    TextRoundCornerProgressBar textRoundCornerProgressBar;
    private Button answer;
    private RadioButton firstAnswer;
    private RadioButton secondAnswer;
    private TextView questTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);
        textRoundCornerProgressBar = (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        // The label "64,4%" is set apart from the fill of 64, and the secondary value of 69 keeps
        // the usual five-point gap.
        textRoundCornerProgressBar.setProgress(64);
        textRoundCornerProgressBar.setProgressText("64,4%");
        textRoundCornerProgressBar.setSecondaryProgress(69);

        answer = (Button) findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);
        questTxt = (TextView) findViewById(R.id.questTxt);
        questTxt.setText("23) Вас беспокоит боль  и тяжесть в области желудка, отрыжка, тошнота или рвота после еды?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // The switch runs only when the checked button changes; other ids fall through
                // without scoring or navigating.
                switch (checkedId) {
                    case R.id.firstAnswer:
                        // A counter stored as "" is treated as unset and becomes "1". Any other
                        // value is parsed and incremented, so "1" becomes "2". Non-numeric text
                        // would throw NumberFormatException from Integer.valueOf.
                        if (!SharedPreference.getZhPoints(getApplication()).equals("")) {
                            int pointsZH = Integer.valueOf(SharedPreference.getZhPoints(getApplication()));
                            SharedPreference.setZhPoints(getApplication(), String.valueOf(pointsZH + 1));
                        } else {
                            SharedPreference.setZhPoints(getApplication(), "1");
                        }
                        if (!SharedPreference.getPzhPoints(getApplication()).equals("")) {
                            int pointsPZH = Integer.valueOf(SharedPreference.getPzhPoints(getApplication()));
                            SharedPreference.setPzhPoints(getApplication(), String.valueOf(pointsPZH + 1));
                        } else {
                            SharedPreference.setPzhPoints(getApplication(), "1");
                        }
                        // Both increments finish before TwentyFour is launched.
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
        Intent i = new Intent(TwentyThree.this, TwentyFour.class);
        // CLEAR_TOP reuses a TwentyFour already in the task and finishes the activities above it.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
    @Override
    public void onBackPressed() {
        // After super finishes this activity, MainActivity is started with CLEAR_TOP so the
        // screens above it are removed.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
