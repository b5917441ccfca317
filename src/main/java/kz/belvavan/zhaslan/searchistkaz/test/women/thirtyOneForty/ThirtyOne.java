/*
 * Shows survey question 31 as a two-choice radio screen with a fixed progress bar, and moves to
 * ThirtyTwo as soon as either answer is picked. Picking the second answer adds one to the string
 * counter read by getlPoints and written by setlPoints in SharedPreference. Picking the first
 * answer changes no counter. Pressing Back leaves the question chain and returns to MainActivity.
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

public class ThirtyOne extends AppCompatActivity {

    private Button answer;
    private RadioGroup rg;
    /**
     * The labels for these buttons are set in onCreate rather than in the layout, because all of
     * these question screens inflate the same activity_forth layout.
     */
    private RadioButton firstAnswer, secondAnswer;
    private TextView questTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);
        TextRoundCornerProgressBar textRoundCornerProgressBar = (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        // The progress values are fixed for this screen. The bar is set to 65, its label "65.1%"
        // is set separately, and the secondary bar sits 5 ahead at 70.
        textRoundCornerProgressBar.setProgress(65);
        textRoundCornerProgressBar.setProgressText("65.1%");
        textRoundCornerProgressBar.setSecondaryProgress(70);
        answer = (Button) findViewById(R.id.answer);
        rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);
        questTxt = (TextView) findViewById(R.id.questTxt);
        questTxt.setText("31) Вы ежегодно проходите флюорографию- рентгенологическое обследование легких?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");

        // This listener fires on each change of selection, not once per screen. If the screen is
        // shown again and the choice is changed, a branch runs again.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.firstAnswer:
                        goActivity();
                        break;
                    case R.id.secondAnswer:
                        // Counters are stored as strings, and an empty string means no points yet,
                        // so the first point is written as "1". Otherwise a stored "4" is parsed
                        // to 4, pre-incremented to 5 and saved as "5". A non-numeric value makes
                        // Integer.valueOf throw NumberFormatException.
                        if (!SharedPreference.getlPoints(getApplication()).equals("")) {
                            int pointsL = Integer.valueOf(SharedPreference.getlPoints(getApplication()));
                            SharedPreference.setlPoints(getApplication(), String.valueOf(++pointsL));
                        } else {
                            SharedPreference.setlPoints(getApplication(), "1");
                        }
                        // Both cases end in goActivity, so either answer advances the survey.
                        goActivity();
                        break;
                }
            }
        });
    }

    private void goActivity() {
        Intent i = new Intent(this, ThirtyTwo.class);
        // With CLEAR_TOP, an existing ThirtyTwo in the task is reused and the screens above it are
        // removed, instead of a duplicate being stacked.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    public void onBackPressed() {
        // The super call finishes this screen first. MainActivity is then started with CLEAR_TOP,
        // which drops any screens stacked above an existing MainActivity.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
