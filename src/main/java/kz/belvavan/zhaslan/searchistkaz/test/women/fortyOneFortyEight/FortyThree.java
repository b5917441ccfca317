/*
 * Shows question 43 as a yes/no choice on the shared question layout, with a fixed progress bar
 * above it. Checking the first radio button adds one point to both the Tk and Prk tallies kept
 * through SharedPreference, then moves on. Checking the second moves on without changing any
 * tally. Either choice opens FortyFour, and back leaves the chain for MainActivity.
 */
package kz.belvavan.zhaslan.searchistkaz.test.women.fortyOneFortyEight;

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

public class FortyThree extends AppCompatActivity {
    private TextView questTxt;
    private RadioButton firstAnswer, secondAnswer;
    private Button answer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);
        TextRoundCornerProgressBar textRoundCornerProgressBar = (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        // The label is set as separate text, so it shows a decimal that the integer progress of 90
        // lacks. The secondary value of 95 is drawn as a further band.
        textRoundCornerProgressBar.setProgress(90);
        textRoundCornerProgressBar.setProgressText("90.3%");
        textRoundCornerProgressBar.setSecondaryProgress(95);


        answer = (Button) findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);
        questTxt = (TextView) findViewById(R.id.questTxt);
        // The two literals are joined into one question string, with its list items separated by
        // dashes.
        questTxt.setText("43) У Вас диагностировали следующие заболевания:- " +
                "полипы толстой кишки,-хронический колит, - геморрой,- трещина заднего прохода");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");

        // The listener fires when the checked radio button changes. Re-checking the button that is
        // already checked does not fire it again.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId){
                    case R.id.firstAnswer:
                        // An empty stored string means no Tk points yet, so the first yes writes
                        // "1". Otherwise the stored text is parsed and raised by one, for example
                        // "2" becomes "3". Non-numeric stored text makes Integer.valueOf throw.
                        if(!SharedPreference.getTkPoints(getApplication()).equals("")){
                            int pointsTk = Integer.valueOf(SharedPreference.getTkPoints(getApplication()));
                            SharedPreference.setTkPoints(getApplication(), String.valueOf(pointsTk+1));
                        }else{
                            SharedPreference.setTkPoints(getApplication(), "1");
                        }
                        // Prk uses the same rule independently, so a yes raises Tk and Prk by one
                        // each.
                        if(!SharedPreference.getPrkPoints(getApplication()).equals("")){
                            int pointsPrk = Integer.valueOf(SharedPreference.getPrkPoints(getApplication()));
                            SharedPreference.setPrkPoints(getApplication(), String.valueOf(pointsPrk+1));
                        }else{
                            SharedPreference.setPrkPoints(getApplication(), "1");
                        }
                        // Navigation comes only after both writes finish.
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
     * Opens FortyFour, and CLEAR_TOP clears the activities above an existing FortyFour in the task
     * instead of stacking a duplicate.
     */
    private void goActivity(){
        Intent i = new Intent(this, FortyFour.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
