/*
 * Displays questionnaire item 30 as a two-option radio choice and moves on to ThirtyOne as soon as
 * an option is checked. onCreate fills the activity_forth layout with the question, the "Да"/"Нет"
 * labels and fixed progress values, then registers the listener that does the scoring. Only the
 * first answer adds a point, to the counter read and written through SharedPreference's lPoints
 * accessors. That stored string is the only state this screen passes on, and Back leaves the chain
 * for MainActivity.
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
import kz.belvavan.zhaslan.searchistkaz.test.women.thirtyOneForty.ThirtyOne;

public class Thirty extends AppCompatActivity {
    private Button answer;
    private RadioButton firstAnswer;
    private RadioButton secondAnswer;
    private TextView questTxt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);
        TextRoundCornerProgressBar textRoundCornerProgressBar = (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        // The progress value, its label and the secondary mark are separate literals, so editing
        // one does not update the others.
        textRoundCornerProgressBar.setProgress(63);
        textRoundCornerProgressBar.setProgressText("63%");
        textRoundCornerProgressBar.setSecondaryProgress(68);
        answer = (Button) findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);
        questTxt = (TextView) findViewById(R.id.questTxt);
        String text = "30) Вас беспокоит постоянный  кашель больше месяца?";
        questTxt.setText(text);
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.firstAnswer:
                        // An empty stored value counts as zero and is written as "1". Otherwise
                        // the string is parsed and incremented, e.g. "4" becomes "5". A
                        // non-numeric value makes Integer.valueOf throw before navigation happens.
                        if (!SharedPreference.getlPoints(getApplication()).equals("")) {
                            int pointsL = Integer.valueOf(SharedPreference.getlPoints(getApplication()));
                            SharedPreference.setlPoints(getApplication(), String.valueOf(pointsL + 1));
                        } else {
                            SharedPreference.setlPoints(getApplication(), "1");
                        }
                        goActivity();
                        break;
                    case R.id.secondAnswer:
                        // "Нет" leaves the lPoints counter untouched and only advances.
                        goActivity();
                        break;
                }
            }
        });
    }
    /**
     * This screen is not finished, so it stays under ThirtyOne. FLAG_ACTIVITY_CLEAR_TOP only
     * matters if a ThirtyOne is already in the task, in which case the activities above it are
     * closed.
     */
    private void goActivity() {
        Intent i = new Intent(this, ThirtyOne.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
    @Override
    public void onBackPressed(){
        // The default handling finishes this screen first. MainActivity is then started with
        // CLEAR_TOP, so an instance already in the task has every screen above it removed.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
