/*
 * Shows question 40 of a Yes/No questionnaire in the shared activity_forth layout, along with a
 * fixed progress bar. Checking Yes adds one to both the Prk and Tk counters held through
 * SharedPreference and then opens FortyOne. Checking No opens FortyOne and leaves the counters
 * unchanged. The counters are stored as strings, so each update reads the value, parses it, adds
 * one and writes it back. Pressing back leaves the questionnaire for MainActivity.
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
import kz.belvavan.zhaslan.searchistkaz.test.women.fortyOneFortyEight.FortyOne;

public class Forty extends AppCompatActivity{

    private RadioButton firstAnswer;
    private RadioButton secondAnswer;
    private Button answer;
    private TextView questTxt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);

        // Progress values are hard-coded for each question: the bar is set to 84 with the label
        // "84%", and the secondary bar runs five points ahead at 89.
        TextRoundCornerProgressBar textRoundCornerProgressBar = (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        textRoundCornerProgressBar.setProgress(84);
        textRoundCornerProgressBar.setProgressText("84%");
        textRoundCornerProgressBar.setSecondaryProgress(89);

        answer = (Button)findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup)findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton)findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton)findViewById(R.id.secondAnswer);
        questTxt = (TextView)findViewById(R.id.questTxt);
        questTxt.setText("40) Вас беспокоит тяжесть в нижней части живота, частые неприятные ощущения в животе из-за вздутия, урчания, повышенного газообразования?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");
        // The listener fires when the checked radio button changes, and checkedId selects which
        // branch runs; both handled branches end by calling goActivity.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId){
                    case R.id.firstAnswer:
                        // The empty-string test comes first because Integer.valueOf("") would
                        // throw NumberFormatException, so an empty counter is started at "1"
                        // instead.
                        if (!SharedPreference.getPrkPoints(getApplication()).equals(""))
                        {
                            // Example: a stored "5" parses to 5 and is written back as "6".
                            int pointsPrk = Integer.valueOf(SharedPreference.getPrkPoints(getApplication()));
                            SharedPreference.setPrkPoints(getApplication(),String.valueOf(pointsPrk+1));
                        }
                        else
                        {
                            SharedPreference.setPrkPoints(getApplication(),"1");
                        }
                        // Tk is updated independently of Prk, so one counter can be empty while
                        // the other already holds a number.
                        if (!SharedPreference.getTkPoints(getApplication()).equals(""))
                        {
                            int pointsTk = Integer.valueOf(SharedPreference.getTkPoints(getApplication()));
                            SharedPreference.setTkPoints(getApplication(),String.valueOf(pointsTk+1));
                        }
                        else
                        {
                            SharedPreference.setTkPoints(getApplication(),"1");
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
     * Opens the next question; FLAG_ACTIVITY_CLEAR_TOP clears activities above FortyOne only if
     * FortyOne is already in the task.
     */
    private void goActivity(){
        Intent i = new Intent(Forty.this, FortyOne.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
    /**
     * super.onBackPressed() runs first and then MainActivity is started; if MainActivity is
     * already in the task, CLEAR_TOP removes the activities above it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
