/*
 * Shows question 39, about diagnosed stomach polyps, with Yes/No answers and a fixed progress bar.
 * Yes adds one to the Zh counter kept through SharedPreference and opens Forty. No opens Forty
 * without scoring. Pressing back leaves for MainActivity.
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

public class ThirtyNine extends AppCompatActivity{

    private RadioButton firstAnswer;
    private RadioButton secondAnswer;
    private Button answer;
    private TextView questTxt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);

        // The values are fixed: 81 as the progress, "81.9%" as the text and 86 as the secondary
        // value.
        TextRoundCornerProgressBar textRoundCornerProgressBar = (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        textRoundCornerProgressBar.setProgress(81);
        textRoundCornerProgressBar.setProgressText("81.9%");
        textRoundCornerProgressBar.setSecondaryProgress(86);

        answer = (Button)findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup)findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton)findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton)findViewById(R.id.secondAnswer);
        questTxt = (TextView)findViewById(R.id.questTxt);
        // The question text and the answer labels ("Да" is Yes, "Нет" is No) are set in code over
        // the activity_forth layout, which all five question screens here reuse.
        questTxt.setText("39) У Вас диагностировали полипы в желудке?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId){
                    case R.id.firstAnswer:
                        // Zh is set to "1" when empty; otherwise it is parsed and increased, so
                        // "7" becomes "8". The check avoids Integer.valueOf("") throwing
                        // NumberFormatException.
                        if (!SharedPreference.getZhPoints(getApplication()).equals(""))
                        {
                            int pointsZH = Integer.valueOf(SharedPreference.getZhPoints(getApplication()));
                            SharedPreference.setZhPoints(getApplication(),String.valueOf(pointsZH+1));
                        }
                        else
                        {
                            SharedPreference.setZhPoints(getApplication(),"1");
                        }
                        // Navigation happens only after the Zh write, and the break stops
                        // execution from falling through into the No branch, which would call
                        // goActivity a second time.
                        goActivity();
                        break;
                    case R.id.secondAnswer:
                        goActivity();
                }

            }
        });
    }

    /**
     * The target is Forty, the next question; CLEAR_TOP clears activities only if Forty is already
     * in the task.
     */
    private void goActivity(){
        Intent i = new Intent(ThirtyNine.this, Forty.class);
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
