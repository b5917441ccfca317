/*
 * Shows question 30, about mucus or blood in the stool, black stool, or fresh blood after
 * defecation. The screen uses the shared question layout and a progress bar. A "Да" answer raises
 * the Tk and Prk counters in SharedPreference by one each, and either answer then moves on to
 * ThirtyOne. Pressing back sends the user to MainActivity rather than to the previous question.
 */
package kz.belvavan.zhaslan.searchistkaz.test.men.twentyOneThirty;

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
import kz.belvavan.zhaslan.searchistkaz.test.men.thirtyOneThirtySix.ThirtyOne;

public class Thirty extends AppCompatActivity {
    private TextView questTxt;
    private Button answer;
    private RadioButton firstAnswer;
    private RadioButton secondAnswer;
    TextRoundCornerProgressBar textRoundCornerProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);
        textRoundCornerProgressBar = (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        // The bar is set to 84 with a matching "84%" label. The secondary band at 89 is set
        // independently of the primary value.
        textRoundCornerProgressBar.setProgress(84);
        textRoundCornerProgressBar.setProgressText("84%");
        textRoundCornerProgressBar.setSecondaryProgress(89);
        answer = (Button) findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);
        questTxt = (TextView) findViewById(R.id.questTxt);
        questTxt.setText("30) У Вас бывает примесь слизи или крови в кале, черный стул или свежая кровь на бумаге после акта дефекации?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // This will get the radiobutton that has changed in its check state
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Only a change of selection triggers this listener. The -1 id reported when
                // nothing is checked falls through both cases.
                switch (checkedId) {
                    case R.id.firstAnswer:
                        // The Tk counter is read twice, once to test for the empty "nothing
                        // recorded" value and once to parse it. For example, stored "0" becomes
                        // "1", and "" is written straight as "1". Non-numeric text would make
                        // Integer.valueOf throw.
                        if (!SharedPreference.getTkPoints(getApplication()).equals("")) {
                            int pointsTk = Integer.valueOf(SharedPreference.getTkPoints(getApplication()));
                            SharedPreference.setTkPoints(getApplication(), String.valueOf(pointsTk + 1));
                        } else
                            SharedPreference.setTkPoints(getApplication(), "1");
                        // The Prk counter follows the same rule as Tk, so a single "Да" adds
                        // exactly one to each of the two counters.
                        if (!SharedPreference.getPrkPoints(getApplication()).equals("")) {
                            int pointsPrk = Integer.valueOf(SharedPreference.getPrkPoints(getApplication()));
                            SharedPreference.setPrkPoints(getApplication(), String.valueOf(pointsPrk + 1));
                        } else
                            SharedPreference.setPrkPoints(getApplication(), "1");
                        goActivity();
                        break;
                    case R.id.secondAnswer:
                        goActivity();
                        break;
                }
            }
        });
    }

    private void goActivity() {
        Intent i = new Intent(this, ThirtyOne.class);
        // With CLEAR_TOP, an existing ThirtyOne in the task is brought forward and the activities
        // above it are finished. If there is none, a new ThirtyOne is started.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // After the default handling finishes this activity, MainActivity is started with
        // CLEAR_TOP, which drops the question screens above an existing MainActivity.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
