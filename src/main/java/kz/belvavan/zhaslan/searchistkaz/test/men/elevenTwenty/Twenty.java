/*
 * Presents question 20 as a yes/no radio choice on the shared activity_forth layout, with a
 * progress bar fixed at this question's position. Choosing the first answer adds one to the Pzh,
 * Zh and Main counters kept through SharedPreference, and choosing the second adds nothing. Either
 * way goActivity then opens TwentyOne, while Back leaves for MainActivity.
 */
package kz.belvavan.zhaslan.searchistkaz.test.men.elevenTwenty;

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
import kz.belvavan.zhaslan.searchistkaz.test.men.twentyOneThirty.TwentyOne;

public class Twenty extends AppCompatActivity {
    TextRoundCornerProgressBar textRoundCornerProgressBar;
    private Button answer;
    private TextView questTxt;
    private RadioButton firstAnswer;
    private RadioButton secondAnswer;
    /**
     * Views are bound and labelled in code. Every question screen here loads the same
     * activity_forth layout, so the texts set below are what tell them apart. Scoring waits for
     * the listener.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);
        textRoundCornerProgressBar = (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        // Hard-coded per question: primary 56 with label "56%" and secondary 61, five ahead. The
        // label is set separately and does not follow the number.
        textRoundCornerProgressBar.setProgress(56);
        textRoundCornerProgressBar.setProgressText("56%");
        textRoundCornerProgressBar.setSecondaryProgress(61);

        answer = (Button) findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);
        questTxt = (TextView) findViewById(R.id.questTxt);
        questTxt.setText("20) Вас беспокоит отсутствие аппетита или отвращение к еде вообще?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");

        // Fires only when the checked button changes, so re-tapping the checked answer does
        // nothing. Nothing here records that this question was already scored.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.firstAnswer:
                        // Counters are strings. An empty value means unset and becomes "1";
                        // otherwise the value is parsed and rewritten plus one, so "4" becomes
                        // "5". A non-numeric value makes Integer.valueOf throw
                        // NumberFormatException.
                        if (!SharedPreference.getPzhPoints(getApplication()).equals("")) {
                            int pointsPZH = Integer.valueOf(SharedPreference.getPzhPoints(getApplication()));
                            SharedPreference.setPzhPoints(getApplication(), String.valueOf(pointsPZH + 1));
                        } else {
                            SharedPreference.setPzhPoints(getApplication(), "1");
                        }
                        if (!SharedPreference.getZhPoints(getApplication()).equals("")) {
                            int pointsZH = Integer.valueOf(SharedPreference.getZhPoints(getApplication()));
                            SharedPreference.setZhPoints(getApplication(), String.valueOf(pointsZH + 1));
                        } else {
                            SharedPreference.setZhPoints(getApplication(), "1");
                        }

                        if (!SharedPreference.getMainPoints(getApplication()).equals("")) {
                            int pointsMain = Integer.valueOf(SharedPreference.getMainPoints(getApplication()));
                            SharedPreference.setMainPoints(getApplication(), String.valueOf(pointsMain + 1));
                        } else {
                            SharedPreference.setMainPoints(getApplication(), "1");
                        }
                        goActivity();
                        break;
                    case R.id.secondAnswer:
                        goActivity();
                        break;

                }

            }
        });
    }
    private void goActivity(){
        // With FLAG_ACTIVITY_CLEAR_TOP, if TwentyOne is already in the task, the activities above
        // it are cleared before it is shown. This screen is not finished here.
        Intent i= new Intent(this,TwentyOne.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
    @Override
    public void onBackPressed() {
        // The default back handling runs first and finishes this screen. MainActivity is then
        // started with CLEAR_TOP, which drops any screens above an existing instance.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
