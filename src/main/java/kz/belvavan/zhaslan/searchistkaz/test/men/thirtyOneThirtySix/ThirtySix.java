/*
 * Shows the last quiz question, 36, with the progress bar full, and then leaves the question
 * screens for ThanksforTest. Here the scoring is reversed compared with the earlier screens: a yes
 * moves on without scoring, and a no adds one to four SharedPreference counters (Przh, Prk, k and
 * ShhZh). goActivity restarts the task so that none of the question screens remain behind the
 * thank-you screen. Back goes to MainActivity, as on the other questions.
 */
package kz.belvavan.zhaslan.searchistkaz.test.men.thirtyOneThirtySix;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.content.IntentCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;

import kz.belvavan.zhaslan.searchistkaz.MainActivity;
import kz.belvavan.zhaslan.searchistkaz.R;
import kz.belvavan.zhaslan.searchistkaz.activities.ThanksforTest;
import kz.belvavan.zhaslan.searchistkaz.appClasses.SharedPreference;

public class ThirtySix extends AppCompatActivity {

    private Button answer;
    private RadioButton firstAnswer, secondAnswer;
    private TextView questTxt;
    TextRoundCornerProgressBar textRoundCornerProgressBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);
        textRoundCornerProgressBar = (TextRoundCornerProgressBar)findViewById(R.id.textRoundCornerProgressBar);
        // The bar, its label and the secondary layer are all set to 100, marking the end of the
        // quiz.
        textRoundCornerProgressBar.setProgress(100);
        textRoundCornerProgressBar.setProgressText("100%");
        textRoundCornerProgressBar.setSecondaryProgress(100);


        answer = (Button)findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup)findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton)findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton)findViewById(R.id.secondAnswer);
        questTxt = (TextView)findViewById(R.id.questTxt);
        // The question and answer texts are set in code on the layout shared with the earlier
        // questions.
        questTxt.setText("36) Вы проходите смотровой мужской кабинет регулярно?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");



        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    // A yes is the answer that scores nothing on this question.
                    case R.id.firstAnswer:
                        goActivity();

                        break;
                    case R.id.secondAnswer:

                        // For each counter, an empty stored value becomes "1"; otherwise it is
                        // parsed, raised by one and saved as a string, so a stored "6" becomes
                        // "7". Text that does not parse as an int throws NumberFormatException.
                        if(!SharedPreference.getPrzhPoints(getApplication()).equals("")) {
                            int pointsPRZH = Integer.valueOf(SharedPreference.getPrzhPoints(getApplication()));
                            SharedPreference.setPrzhPoints(getApplication(), String.valueOf(pointsPRZH + 1));
                        } else {
                            SharedPreference.setPrzhPoints(getApplication(), "1");
                        }

                        // Prk is also raised by a yes on ThirtyOne, so it can reach 2 over this
                        // block.
                        if(!SharedPreference.getPrkPoints(getApplication()).equals("")) {
                            int pointsPrk = Integer.valueOf(SharedPreference.getPrkPoints(getApplication()));
                            SharedPreference.setPrkPoints(getApplication(), String.valueOf(pointsPrk + 1));
                        } else {
                            SharedPreference.setPrkPoints(getApplication(), "1");
                        }

                        // The k counter is touched only here among these screens.
                        if(!SharedPreference.getkPoints(getApplication()).equals("")) {
                            int pointsK = Integer.valueOf(SharedPreference.getkPoints(getApplication()));
                            SharedPreference.setkPoints(getApplication(), String.valueOf(pointsK + 1));
                        } else {
                            SharedPreference.setkPoints(getApplication(), "1");
                        }

                        // The ShhZh value uses the same empty-or-increment rule as the other
                        // counters.
                        if(!SharedPreference.getShhZh(getApplication()).equals("")) {
                            int pointsShhZh = Integer.valueOf(SharedPreference.getShhZh(getApplication()));
                            SharedPreference.setShhZh(getApplication(), String.valueOf(pointsShhZh + 1));
                        } else {
                            SharedPreference.setShhZh(getApplication(), "1");
                        }


                        // All four counters are written before navigation starts, so ThanksforTest
                        // sees the updated values.
                        goActivity();
                        break;
                }
            }
        });
    }

    private void goActivity() {
        // This Intent is built only to get the ComponentName of ThanksforTest.
        Intent i = new Intent(this, ThanksforTest.class);
        ComponentName cn = i.getComponent();
        // makeRestartActivityTask sets FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TASK, so the
        // current task is cleared and ThanksforTest becomes its root. Back from that screen
        // therefore cannot return to a question.
        Intent mainIntent = IntentCompat.makeRestartActivityTask(cn);
        startActivity(mainIntent);
    }

    @Override
    public void onBackPressed() {
        // Back from the last question still returns to MainActivity with CLEAR_TOP, with no
        // scoring for this question.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
