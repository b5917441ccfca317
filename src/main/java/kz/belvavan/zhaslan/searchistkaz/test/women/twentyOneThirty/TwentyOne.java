/*
 * Shows question 21 with three answer options and a fixed progress bar, and opens TwentyTwo as
 * soon as any option is picked, so the screen needs no confirm step. Picking the first option adds
 * one point each to the TmPoints, ShM_POINTS and YaPoints counters kept through SharedPreference
 * before moving on. The second and third options move on without scoring. Pressing back returns to
 * MainActivity rather than to the previous question.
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

public class TwentyOne extends AppCompatActivity {
    private TextView questTxt;
    private RadioButton firstAnswer;
    private RadioButton secondAnswer;
    private RadioButton thirdAnswer;
    private Button answer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, since they search this layout; an id
        // missing from it gives null and the following setText or setProgress call would throw.
        setContentView(R.layout.test);
        TextRoundCornerProgressBar textRoundCornerProgressBar = (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        // Progress, its label and the secondary value are fixed constants for this screen; the
        // label is a separate string, so changing 44 does not change the shown "44.1%".
        textRoundCornerProgressBar.setProgress(44);
        textRoundCornerProgressBar.setProgressText("44.1%");
        textRoundCornerProgressBar.setSecondaryProgress(49);

        answer = (Button) findViewById(R.id.answer);

        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);

        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);
        thirdAnswer = (RadioButton) findViewById(R.id.thirdAnswer);
        questTxt = (TextView) findViewById(R.id.questTxt);
        questTxt.setText("21) Наблюдается ли у Вас нарушение менструального цикла, наличие тяжести и болей внизу живота, кровянистые выделения в межменструальном периоде или в менопаузе?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");
        thirdAnswer.setText("Нет месячных");


        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Selecting the button that is already checked does not fire this callback; an id
                // other than the three below matches no case, so nothing is scored and the screen
                // stays.
                switch (checkedId) {
                    case R.id.firstAnswer:
                        // Counters are stored as decimal strings, and an empty one means it was
                        // never set, so it starts at "1". Otherwise, for example, "3" is parsed to
                        // 3, raised to 4 and saved as "4"; a stored value that is not a decimal
                        // integer makes Integer.valueOf throw NumberFormatException.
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
                        // Runs only after all three counters are written, so each first-option
                        // choice adds one to every counter before the next screen opens.
                        goActivity();
                        break;
                    case R.id.secondAnswer:

                        goActivity();
                        break;
                    case R.id.thirdAnswer:

                        goActivity();
                        break;
                }
            }
        });
    }
    /**
     * If a TwentyTwo is already in the task, CLEAR_TOP finishes every activity above it so the
     * back stack does not keep growing; otherwise a new one is started on top.
     */
    private void goActivity(){
        Intent i = new Intent(TwentyOne.this,TwentyTwo.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
    @Override
    public void onBackPressed() {
        // The default handling finishes this screen first; MainActivity is then started with
        // CLEAR_TOP, which drops any activities above an existing MainActivity instance.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
