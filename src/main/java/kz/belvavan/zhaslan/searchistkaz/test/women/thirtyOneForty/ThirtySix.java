/*
 * Shows survey question 36 and moves to ThirtySeven once an answer is picked. The first answer
 * adds one to each of three separate counters in SharedPreference: gPoints, PshhPoints and
 * ZhPoints. The second answer adds nothing. gPoints is also raised by ThirtyThree, and ZhPoints by
 * ThirtySeven, so these totals accumulate across screens. Back abandons the chain for
 * MainActivity.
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

public class ThirtySix extends AppCompatActivity {

    private Button answer;
    private RadioGroup rg;
    private RadioButton firstAnswer, secondAnswer;
    /**
     * This view receives the question text in onCreate, since the layout is shared by these
     * screens.
     */
    private TextView questTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);
        TextRoundCornerProgressBar textRoundCornerProgressBar = (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        // The progress values are fixed for this screen: bar at 75, label "75.6%" set as separate
        // text, and secondary bar 5 ahead at 80.
        textRoundCornerProgressBar.setProgress(75);
        textRoundCornerProgressBar.setProgressText("75.6%");
        textRoundCornerProgressBar.setSecondaryProgress(80);
        answer = (Button) findViewById(R.id.answer);
        rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);
        questTxt = (TextView) findViewById(R.id.questTxt);
        questTxt.setText("36) Вас беспокоит боль, застревание пищи, ощущение инородного тела в горле или пищеводе при глотании?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");

        // The listener runs on every change of selection. Both navigation and scoring happen
        // immediately on tap, not on a separate confirmation.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    // The three counters below are updated one after another in the same way. Each
                    // one is read, and if it is empty it is set to "1"; otherwise it is parsed and
                    // saved one higher.
                    case R.id.firstAnswer:
                        // For gPoints, if ThirtyThree's first answer already stored "1", this step
                        // saves "2". A non-numeric stored string would make Integer.valueOf throw
                        // NumberFormatException before any later counter is written.
                        if (!SharedPreference.getgPoints(getApplication()).equals("")) {
                            int pointsG = Integer.valueOf(SharedPreference.getgPoints(getApplication()));
                            SharedPreference.setgPoints(getApplication(), String.valueOf(++pointsG));
                        } else {
                            SharedPreference.setgPoints(getApplication(), "1");
                        }
                        // PshhPoints is raised only on this screen's first answer. It starts at
                        // "1" when nothing is stored yet.
                        if (!SharedPreference.getPshhPoints(getApplication()).equals("")) {
                            int pointsPSHH = Integer.valueOf(SharedPreference.getPshhPoints(getApplication()));
                            SharedPreference.setPshhPoints(getApplication(), String.valueOf(++pointsPSHH));
                        } else {
                            SharedPreference.setPshhPoints(getApplication(), "1");
                        }
                        // ZhPoints is also raised by ThirtySeven's first answer. Choosing the
                        // first answer on both screens takes it from empty to "1", then to "2".
                        if (!SharedPreference.getZhPoints(getApplication()).equals("")) {
                            int pointsZH = Integer.valueOf(SharedPreference.getZhPoints(getApplication()));
                            SharedPreference.setZhPoints(getApplication(), String.valueOf(++pointsZH));
                        } else {
                            SharedPreference.setZhPoints(getApplication(), "1");
                        }
                        // Navigation runs only after all three writes, so leaving the screen
                        // cannot skip an update.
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
        Intent i = new Intent(this, ThirtySeven.class);
        // With CLEAR_TOP, an existing ThirtySeven in the task is reused, and the screens above it
        // are removed rather than stacked again.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    public void onBackPressed() {
        // The super call finishes this activity. MainActivity is then started with CLEAR_TOP,
        // which clears any survey screens above an existing MainActivity.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
