/*
 * Shows question 26 with two answer options and a fixed progress bar, and opens TwentySeven the
 * moment either option is picked. The first option first adds one point to each of the MzhPoints,
 * TmPoints, ShM_POINTS and YaPoints counters kept through SharedPreference; the second option only
 * advances. Every counter is held as a decimal string and updated by read, parse, add one, write
 * back. Pressing back returns to MainActivity instead of stepping to the previous question.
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

public class TwentySix extends AppCompatActivity {

    private TextView questTxt;
    private RadioButton firstAnswer;
    private RadioButton secondAnswer;

    private Button answer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout is bound with only two answer buttons, so only the firstAnswer and
        // secondAnswer ids are handled below.
        setContentView(R.layout.activity_forth);
        TextRoundCornerProgressBar textRoundCornerProgressBar = (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        // The label "54.6%" is set separately from progress 54 and secondary progress 59, so
        // editing one number leaves the others and the text unchanged.
        textRoundCornerProgressBar.setProgress(54);
        textRoundCornerProgressBar.setProgressText("54.6%");
        textRoundCornerProgressBar.setSecondaryProgress(59);

        answer = (Button) findViewById(R.id.answer);

        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);

        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);

        questTxt = (TextView) findViewById(R.id.questTxt);
        questTxt.setText("26) У Вас были аборты или выкидыши?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");


        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // The callback fires only when the checked button changes, so tapping the current
                // choice again does nothing; unlisted ids fall through with no scoring and no
                // navigation.
                switch (checkedId) {
                    case R.id.firstAnswer:
                        // Empty means the counter was never written, so it is set to "1";
                        // otherwise, for example, "2" is parsed to 2, incremented to 3 and saved
                        // as "3". Stored text that is not a decimal integer makes Integer.valueOf
                        // throw NumberFormatException.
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
                        // Reached only after all four counters are updated, so a first-option
                        // choice raises each of them by one before the next screen opens.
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
     * With CLEAR_TOP an existing TwentySeven in the task has the activities above it finished
     * rather than gaining a duplicate; if none exists a new one is launched.
     */
    private void goActivity(){
        Intent i = new Intent(TwentySix.this,TwentySeven.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
    @Override
    public void onBackPressed() {
        // The default handling finishes this screen; MainActivity is then started with CLEAR_TOP,
        // removing activities above an existing MainActivity.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
