/*
 * Shows question 35, about yellowing of the skin or eyes, with Yes/No answers and a fixed progress
 * bar. A Yes answer adds one to both the Pzh and Pch counters kept through SharedPreference and
 * then opens ThirtySix. A No answer opens ThirtySix directly. Each counter is a decimal string
 * that is set to "1" when empty; otherwise it is parsed, incremented and stored again. Pressing
 * back goes to MainActivity.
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

public class ThirtyFive extends AppCompatActivity{

    private RadioButton firstAnswer;
    private RadioButton secondAnswer;
    private Button answer;
    private TextView questTxt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);

        // The bar values are fixed for this question: progress 73, the label "73.5%" set as
        // separate text, and 78 as the secondary value.
        TextRoundCornerProgressBar textRoundCornerProgressBar = (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        textRoundCornerProgressBar.setProgress(73);
        textRoundCornerProgressBar.setProgressText("73.5%");
        textRoundCornerProgressBar.setSecondaryProgress(78);

        answer = (Button)findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup)findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton)findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton)findViewById(R.id.secondAnswer);
        questTxt = (TextView)findViewById(R.id.questTxt);
        questTxt.setText("35) Вы замечали у себя появление желтушности кожи или глаз?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // checkedId is the id of the radio button that has just become checked; only
                // firstAnswer and secondAnswer are handled, and any other id does nothing.
                switch (checkedId){
                    case R.id.firstAnswer:
                        // Pzh is updated before Pch, and both updates come before goActivity, so
                        // the next screen opens only after both writes have been issued.
                        if (!SharedPreference.getPzhPoints(getApplication()).equals(""))
                        {
                            // The getter is called a second time rather than reusing the value
                            // already checked; for example, "0" becomes 0 and is stored as "1".
                            int pointsPZH = Integer.valueOf(SharedPreference.getPzhPoints(getApplication()));
                            SharedPreference.setPzhPoints(getApplication(),String.valueOf(pointsPZH+1));
                        }
                        else
                        {
                            SharedPreference.setPzhPoints(getApplication(),"1");
                        }
                        // Pch follows the same empty-then-parse pattern, which avoids
                        // Integer.valueOf("") and its NumberFormatException.
                        if (!SharedPreference.getPchPoints(getApplication()).equals(""))
                        {
                            int pointsPch = Integer.valueOf(SharedPreference.getPchPoints(getApplication()));
                            SharedPreference.setPchPoints(getApplication(),String.valueOf(pointsPch+1));
                        }
                        else
                        {
                            SharedPreference.setPchPoints(getApplication(),"1");
                        }
                        goActivity();
                        break;
                    case R.id.secondAnswer:
                        goActivity();
                }

            }
        });

    }

    /**
     * The target is ThirtySix; CLEAR_TOP clears screens only if ThirtySix is already in the task.
     */
    private void goActivity(){
        Intent i = new Intent(ThirtyFive.this, ThirtySix.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    /**
     * The default back handling runs, then MainActivity is started with CLEAR_TOP, so the
     * activities above an existing MainActivity are removed.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
