/*
 * Shows survey question 37 and moves to ThirtyEight once an answer is chosen. Choosing the first
 * answer raises two separate counters in SharedPreference, ZhPoints and PzhPoints, by one each.
 * Choosing the second answer raises nothing. ZhPoints is shared with ThirtySix, which also raises
 * it on its first answer. Back returns to MainActivity.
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

public class ThirtySeven extends AppCompatActivity {

    private Button answer;
    private RadioGroup rg;
    private RadioButton firstAnswer, secondAnswer;
    /**
     * This view holds the question text, which is set in code because the shared activity_forth
     * layout carries no per-question wording.
     */
    private TextView questTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);
        TextRoundCornerProgressBar textRoundCornerProgressBar = (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        // The progress values are fixed for this screen: bar at 77, label "77.7%", and secondary
        // bar 5 ahead at 82.
        textRoundCornerProgressBar.setProgress(77);
        textRoundCornerProgressBar.setProgressText("77.7%");
        textRoundCornerProgressBar.setSecondaryProgress(82);
        answer = (Button) findViewById(R.id.answer);
        rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);
        questTxt = (TextView) findViewById(R.id.questTxt);
        questTxt.setText("37) Вас беспокоит боль  и тяжесть в области желудка, отрыжка, тошнота или рвота после еды?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");

        // The switch reacts only to the two answer ids. Any other checked id, such as the one
        // passed when a selection is cleared, matches no case and does nothing.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.firstAnswer:
                        // The ZhPoints update follows the same string rule as every counter here.
                        // An empty string becomes "1", and a stored "2" is parsed, incremented and
                        // saved as "3". If the first answer was also chosen on ThirtySix, this
                        // step takes ZhPoints from "1" to "2".
                        if (!SharedPreference.getZhPoints(getApplication()).equals("")) {
                            int pointsZH = Integer.valueOf(SharedPreference.getZhPoints(getApplication()));
                            SharedPreference.setZhPoints(getApplication(), String.valueOf(++pointsZH));
                        } else {
                            SharedPreference.setZhPoints(getApplication(), "1");
                        }
                        // The PzhPoints update is independent of the ZhPoints update above. It
                        // reads its own value and starts at "1" when empty, so the two counters
                        // can hold different totals.
                        if (!SharedPreference.getPzhPoints(getApplication()).equals("")) {
                            int pointsPZH = Integer.valueOf(SharedPreference.getPzhPoints(getApplication()));
                            SharedPreference.setPzhPoints(getApplication(), String.valueOf(++pointsPZH));
                        } else {
                            SharedPreference.setPzhPoints(getApplication(), "1");
                        }
                        // Navigation runs only after both counters are written, so leaving the
                        // screen never skips an update.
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
        Intent i = new Intent(this, ThirtyEight.class);
        // With CLEAR_TOP, an existing ThirtyEight instance in the task is reused, and the
        // activities above it are cleared.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    public void onBackPressed() {
        // After the super call ends this screen, MainActivity is started with CLEAR_TOP, so the
        // survey screens above it in the task are removed.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
