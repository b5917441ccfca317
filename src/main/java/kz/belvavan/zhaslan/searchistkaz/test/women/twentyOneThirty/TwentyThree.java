/*
 * Shows question 23 with three answer options on the same test layout as TwentyOne and opens
 * TwentyFour as soon as any option is chosen. Only the first option scores: it adds one point each
 * to the MzhPoints, TmPoints, ShM_POINTS and YaPoints counters kept through SharedPreference
 * before moving on. The second and third options move on without touching any counter. Pressing
 * back sends the user to MainActivity rather than to the previous question.
 */
package kz.belvavan.zhaslan.searchistkaz.test.women.twentyOneThirty;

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

public class TwentyThree extends AppCompatActivity {

    private TextView questTxt;
    private RadioButton firstAnswer;
    private RadioButton secondAnswer;
    private RadioButton thirdAnswer;
    private Button answer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the lookups below, which search this layout; a missing id yields null
        // and the later setText call would throw.
        setContentView(R.layout.test);
        TextRoundCornerProgressBar textRoundCornerProgressBar = (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        // Fixed for this screen: progress 48, the separately set label "48.3%" and secondary
        // progress 53; the label is not derived from the number.
        textRoundCornerProgressBar.setProgress(48);
        textRoundCornerProgressBar.setProgressText("48.3%");
        textRoundCornerProgressBar.setSecondaryProgress(53);

        answer = (Button) findViewById(R.id.answer);

        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);

        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);
        thirdAnswer = (RadioButton) findViewById(R.id.thirdAnswer);
        questTxt = (TextView) findViewById(R.id.questTxt);
        questTxt.setText("23) Сохранились ли месячные после 50 лет?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");
        thirdAnswer.setText("Мне нет 50 лет");


        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Selecting the already-checked button does not fire this; any id outside the
                // three cases below neither scores nor navigates.
                switch (checkedId) {
                    case R.id.firstAnswer:
                        // Counters are decimal strings and empty means unset, so the first point
                        // writes "1"; otherwise, for example, "5" is parsed to 5, becomes 6 and is
                        // saved as "6". A stored value that is not a decimal integer makes
                        // Integer.valueOf throw NumberFormatException.
                        if (!SharedPreference.getMzhPoints(getApplication()).equals("")) {
                            int pointsMZH = Integer.valueOf(SharedPreference.getMzhPoints(getApplication()));
                            pointsMZH = pointsMZH + 1;
                            SharedPreference.setMzhPoints(getApplication(), String.valueOf(pointsMZH));
                        } else {
                            SharedPreference.setMzhPoints(getApplication(), "1");
                        }
                        if (!SharedPreference.getTmPoints(getApplication()).equals("")) {
                            int pointsTM = Integer.valueOf(SharedPreference.getTmPoints(getApplication()));
                            pointsTM = pointsTM + 1;
                            SharedPreference.setTmPoints(getApplication(), String.valueOf(pointsTM));
                        } else {
                            SharedPreference.setTmPoints(getApplication(), "1");
                        }
                        if (!SharedPreference.getShM_POINTS(getApplication()).equals("")) {
                            int pointsShM = Integer.valueOf(SharedPreference.getShM_POINTS(getApplication()));
                            pointsShM = pointsShM + 1;
                            SharedPreference.setShM_POINTS(getApplication(), String.valueOf(pointsShM));
                        } else {
                            SharedPreference.setShM_POINTS(getApplication(), "1");
                        }
                        if (!SharedPreference.getYaPoints(getApplication()).equals("")) {
                            int pointsYA = Integer.valueOf(SharedPreference.getYaPoints(getApplication()));
                            pointsYA = pointsYA + 1;
                            SharedPreference.setYaPoints(getApplication(), String.valueOf(pointsYA));
                        } else {
                            SharedPreference.setYaPoints(getApplication(), "1");
                        }
                        // Called only once all four counters have been written, so every
                        // first-option choice adds one to each before TwentyFour opens.
                        goActivity();
                        break;
                    case R.id.secondAnswer:

                        goActivity();
                        break;
                    // Both non-scoring answers lead to the same next screen, so the choice here
                    // affects no stored value.
                    case R.id.thirdAnswer:

                        goActivity();
                        break;
                }
            }
        });
    }
    /**
     * CLEAR_TOP finishes activities above an existing TwentyFour in the task instead of adding
     * another copy; when none exists a new one is started.
     */
    private void goActivity(){
        Intent i = new Intent(TwentyThree.this,TwentyFour.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
    @Override
    public void onBackPressed() {
        // The default handling finishes this screen first; starting MainActivity with CLEAR_TOP
        // then removes any activities above an existing MainActivity.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
