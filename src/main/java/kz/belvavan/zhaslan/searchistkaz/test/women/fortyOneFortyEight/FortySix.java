/*
 * Shows question 46 as a yes/no choice on the shared question layout, with a fixed progress bar
 * above it. Checking the first radio button adds one point to both the Mp and p tallies kept
 * through SharedPreference, then moves on. Checking the second moves on without changing any
 * tally. Either choice opens FortySeven, while pressing back leaves the question chain for
 * MainActivity.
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

public class FortySix extends AppCompatActivity {

    private TextView questTxt;
    private RadioButton firstAnswer, secondAnswer;
    private Button answer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);
        TextRoundCornerProgressBar textRoundCornerProgressBar = (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        // The label is set as its own text, so it can show a decimal that the integer progress
        // value does not carry.
        textRoundCornerProgressBar.setProgress(96);
        textRoundCornerProgressBar.setProgressText("96.6%");
        // The secondary progress of 100 is a second, further value drawn alongside the primary 96.
        textRoundCornerProgressBar.setSecondaryProgress(100);

        answer = (Button) findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);
        questTxt = (TextView) findViewById(R.id.questTxt);
        questTxt.setText("46) У Вас были мочевые расстройства?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId){
                    case R.id.firstAnswer:
                        // Tallies are stored as strings, and an empty string means nothing is
                        // stored yet, so the first yes writes "1". Otherwise the text is parsed
                        // and raised by one, for example "3" becomes "4". Stored text that is not
                        // a whole number makes Integer.valueOf throw.
                        if(!SharedPreference.getMpPoints(getApplication()).equals("")){
                            int pointsMp = Integer.valueOf(SharedPreference.getMpPoints(getApplication()));
                            SharedPreference.setMpPoints(getApplication(), String.valueOf(pointsMp+1));
                        }else{
                            SharedPreference.setMpPoints(getApplication(), "1");
                        }
                        // The p tally follows the same read, parse and write rule on its own, so
                        // one yes raises Mp and p by one each.
                        if(!SharedPreference.getpPoints(getApplication()).equals("")){
                            int pointsP = Integer.valueOf(SharedPreference.getpPoints(getApplication()));
                            SharedPreference.setpPoints(getApplication(), String.valueOf(pointsP+1));
                        }else{
                            SharedPreference.setpPoints(getApplication(), "1");
                        }
                        // Both tallies are written before the next screen is started.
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
     * Opens FortySeven with FLAG_ACTIVITY_CLEAR_TOP, so if FortySeven is already in the task, the
     * activities above it are cleared instead of another copy being stacked on top.
     */
    private void goActivity(){
        Intent i = new Intent(this, FortySeven.class);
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
