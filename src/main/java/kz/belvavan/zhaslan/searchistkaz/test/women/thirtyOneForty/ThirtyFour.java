/*
 * Shows question 34, about loss of appetite or aversion to food, with Yes/No answers and a fixed
 * progress bar. A Yes answer adds one to three counters kept through SharedPreference, Main, Pzh
 * and Zh in that order, before opening ThirtyFive. A No answer opens ThirtyFive with no scoring.
 * Pzh and Zh are the same counters that ThirtyFive, ThirtyEight and ThirtyNine increase, so their
 * totals build up across these screens. Pressing back returns to MainActivity.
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

public class ThirtyFour extends AppCompatActivity{

    private RadioButton firstAnswer;
    private RadioButton secondAnswer;
    private Button answer;
    private TextView questTxt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);

        // The values are fixed for this question: progress 71, the label "71.4%" and a secondary
        // value of 76.
        TextRoundCornerProgressBar textRoundCornerProgressBar = (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        textRoundCornerProgressBar.setProgress(71);
        textRoundCornerProgressBar.setProgressText("71.4%");
        textRoundCornerProgressBar.setSecondaryProgress(76);

        answer = (Button)findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup)findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton)findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton)findViewById(R.id.secondAnswer);
        questTxt = (TextView)findViewById(R.id.questTxt);
        questTxt.setText("34) Вас беспокоит отсутствие аппетита или отвращение к еде вообще?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId){
                    case R.id.firstAnswer:
                        // All three counters follow the same rule: an empty string becomes "1",
                        // and otherwise the stored number is parsed and increased by one; the
                        // empty check keeps Integer.valueOf("") from throwing.
                        if (!SharedPreference.getMainPoints(getApplication()).equals(""))
                        {
                            // Example: Main holding "4" is read as 4 and saved as "5".
                            int pointsMain = Integer.valueOf(SharedPreference.getMainPoints(getApplication()));
                            SharedPreference.setMainPoints(getApplication(),String.valueOf(pointsMain+1));
                        }
                        else
                        {
                            SharedPreference.setMainPoints(getApplication(),"1");
                        }
                        // The Pzh update does not depend on Main, so the three counters can hold
                        // different values.
                        if (!SharedPreference.getPzhPoints(getApplication()).equals(""))
                        {
                            int pointsPZH = Integer.valueOf(SharedPreference.getPzhPoints(getApplication()));
                            SharedPreference.setPzhPoints(getApplication(),String.valueOf(pointsPZH+1));
                        }
                        else
                        {
                            SharedPreference.setPzhPoints(getApplication(),"1");
                        }
                        // If an earlier step throws on a stored value that is not a decimal
                        // integer, Zh is not updated and goActivity is never reached.
                        if (!SharedPreference.getZhPoints(getApplication()).equals(""))
                        {
                            int pointsZH = Integer.valueOf(SharedPreference.getZhPoints(getApplication()));
                            SharedPreference.setZhPoints(getApplication(),String.valueOf(pointsZH+1));
                        }
                        else
                        {
                            SharedPreference.setZhPoints(getApplication(),"1");
                        }
                        goActivity();
                        break;
                    // No is the last case, so it needs no break and only navigates.
                    case R.id.secondAnswer:
                        goActivity();
                }

            }
        });
    }

    /**
     * Opens ThirtyFive; CLEAR_TOP clears activities only if ThirtyFive is already in the task.
     */
    private void goActivity(){
        Intent i = new Intent(ThirtyFour.this, ThirtyFive.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
    /**
     * super.onBackPressed() runs first, then MainActivity is launched with CLEAR_TOP, which
     * removes the activities above an existing MainActivity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
