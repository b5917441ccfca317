/*
 * Asks quiz question 31, the first of this package's screens, as a yes/no pair on activity_forth.
 * A yes adds one to the Tk and Prk counters held in SharedPreference, and either answer then opens
 * ThirtyTwo. The progress bar starts this block at its lowest fixed value. Back takes the user to
 * MainActivity.
 */
package kz.belvavan.zhaslan.searchistkaz.test.men.thirtyOneThirtySix;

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

public class ThirtyOne extends AppCompatActivity {

    private Button answer;
    private RadioButton firstAnswer, secondAnswer;
    private TextView questTxt;
    TextRoundCornerProgressBar textRoundCornerProgressBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);
        textRoundCornerProgressBar = (TextRoundCornerProgressBar)findViewById(R.id.textRoundCornerProgressBar);
        // Three separate values are set here: the primary bar gets 86, its label shows "86.8%",
        // and the secondary layer reaches 91, ahead of the primary.
        textRoundCornerProgressBar.setProgress(86);
        textRoundCornerProgressBar.setProgressText("86.8%");
        textRoundCornerProgressBar.setSecondaryProgress(91);


        answer = (Button)findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup)findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton)findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton)findViewById(R.id.secondAnswer);
        questTxt = (TextView)findViewById(R.id.questTxt);
        // Only the texts differ from the other question screens; the layout and view ids are the
        // same.
        questTxt.setText("31) Вас беспокоят ложные позывы на стул?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");



        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // The case order does not matter: the switch selects by id, so the second answer
                // being listed first changes nothing.
                switch (checkedId) {
                    // A no goes on without touching any counter.
                    case R.id.secondAnswer:
                        goActivity();

                        break;
                    case R.id.firstAnswer:
                        // If the stored Tk value is empty, it becomes "1"; otherwise it is parsed,
                        // increased and stored as text, so "0" becomes "1". A value that is not an
                        // int throws NumberFormatException.
                        if(!SharedPreference.getTkPoints(getApplication()).equals("")) {
                            int pointsTk = Integer.valueOf(SharedPreference.getTkPoints(getApplication()));
                            SharedPreference.setTkPoints(getApplication(), String.valueOf(pointsTk + 1));
                        } else {
                            SharedPreference.setTkPoints(getApplication(), "1");
                        }

                        // The Prk counter follows the same rule. Two separate keys mean that one
                        // counter can be empty while the other already holds a count.
                        if(!SharedPreference.getPrkPoints(getApplication()).equals("")) {
                            int pointsPrk = Integer.valueOf(SharedPreference.getPrkPoints(getApplication()));
                            SharedPreference.setPrkPoints(getApplication(), String.valueOf(pointsPrk + 1));
                        } else {
                            SharedPreference.setPrkPoints(getApplication(), "1");
                        }
                        goActivity();
                        break;
                }
            }
        });
    }

    private void goActivity() {
        // ThirtyTwo is the next question; CLEAR_TOP closes whatever sits above an existing
        // ThirtyTwo in the task.
        Intent i = new Intent(this, ThirtyTwo.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // The screen finishes, then MainActivity is started with CLEAR_TOP, which leaves the
        // answers given so far stored.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
