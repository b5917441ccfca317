/*
 * Shows quiz question 34 as a yes/no choice on activity_forth and sets the progress bar to a fixed
 * point in the quiz. A yes raises three counters kept in SharedPreference (Mp, p and Przh) by one
 * each before opening ThirtyFive. A no moves on to ThirtyFive with the scores unchanged. Back from
 * this screen returns to MainActivity instead of the previous question.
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

public class ThirtyFour extends AppCompatActivity {

    private Button answer;
    private RadioButton firstAnswer, secondAnswer;
    private TextView questTxt;
    TextRoundCornerProgressBar textRoundCornerProgressBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);
        textRoundCornerProgressBar = (TextRoundCornerProgressBar)findViewById(R.id.textRoundCornerProgressBar);
        // setProgress receives 95 while the label reads "95.2%", so the bar and its text can
        // differ slightly; the secondary layer is drawn to the full 100.
        textRoundCornerProgressBar.setProgress(95);
        textRoundCornerProgressBar.setProgressText("95.2%");
        textRoundCornerProgressBar.setSecondaryProgress(100);


        answer = (Button)findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup)findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton)findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton)findViewById(R.id.secondAnswer);
        // The question text is written here instead of in the layout, because activity_forth is
        // shared by every screen shown here.
        questTxt = (TextView)findViewById(R.id.questTxt);
        questTxt.setText("34) Вас беспокоят учащение, затруднение или боли при мочеиспускании?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");



        // Each answer both scores and navigates in one step, so changing the choice means leaving
        // this screen.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.firstAnswer:
                        // The counters are stored as strings. An empty string starts a counter at
                        // "1", and any other value is parsed and increased; for example, "2" is
                        // written back as "3". Text that cannot be parsed as an int throws
                        // NumberFormatException.
                        if(!SharedPreference.getMpPoints(getApplication()).equals("")) {
                            int pointsMp = Integer.valueOf(SharedPreference.getMpPoints(getApplication()));
                            SharedPreference.setMpPoints(getApplication(), String.valueOf(pointsMp + 1));
                        } else {
                            SharedPreference.setMpPoints(getApplication(), "1");
                        }

                        // Each of the three counters is read and written independently, so one
                        // that is still empty starts at 1 while the others keep counting.
                        if(!SharedPreference.getpPoints(getApplication()).equals("")) {
                            int pointsP = Integer.valueOf(SharedPreference.getpPoints(getApplication()));
                            SharedPreference.setpPoints(getApplication(), String.valueOf(pointsP + 1));
                        } else {
                            SharedPreference.setpPoints(getApplication(), "1");
                        }

                        // The Przh counter rises only on a yes here; ThirtySix raises it on a no.
                        if(!SharedPreference.getPrzhPoints(getApplication()).equals("")) {
                            int pointsPRZH = Integer.valueOf(SharedPreference.getPrzhPoints(getApplication()));
                            SharedPreference.setPrzhPoints(getApplication(), String.valueOf(pointsPRZH + 1));
                        } else {
                            SharedPreference.setPrzhPoints(getApplication(), "1");
                        }



                        goActivity();

                        break;
                    // A no skips all scoring.
                    case R.id.secondAnswer:
                        goActivity();
                        break;
                }
            }
        });
    }

    /**
     * ThirtyFive is opened with FLAG_ACTIVITY_CLEAR_TOP, which clears any activities above an
     * existing ThirtyFive in the task instead of stacking another one.
     */
    private void goActivity() {
        Intent i = new Intent(this, ThirtyFive.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // The base call finishes this activity, and then MainActivity is brought up with CLEAR_TOP
        // so that screens above it in the task are dropped.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
