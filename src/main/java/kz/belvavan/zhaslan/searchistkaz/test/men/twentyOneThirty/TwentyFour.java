/*
 * Shows question 24, about diagnosed chronic gastritis or a chronic stomach or duodenal ulcer,
 * alongside a progress bar. If the user checks "Да", the listener adds one to the Zh and Pshh
 * counters kept as strings through SharedPreference before goActivity opens TwentyFive. Checking
 * "Нет" opens TwentyFive directly. Pressing back returns to MainActivity instead of the previous
 * question.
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

public class TwentyFour extends AppCompatActivity {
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
        // The progress value 67 and the label "67.2%" are set by separate calls. The secondary
        // fill is set to 72.
        textRoundCornerProgressBar.setProgress(67);
        textRoundCornerProgressBar.setProgressText("67.2%");
        textRoundCornerProgressBar.setSecondaryProgress(72);
        answer = (Button) findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);
        questTxt = (TextView) findViewById(R.id.questTxt);
        questTxt.setText("24) У Вас диагностировали хронический гастрит, хроническую язву желудка и 12 перстной кишки?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // This will get the radiobutton that has changed in its check state
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // This is called only when the checked button changes. A checkedId of -1, meaning
                // no button is checked, is matched by neither case.
                switch (checkedId) {
                    case R.id.firstAnswer:
                        // An empty stored Zh means no points yet and is set to "1". Otherwise the
                        // text is parsed and incremented, so "1" becomes "2". A non-numeric value
                        // would make Integer.valueOf throw NumberFormatException.
                        if (!SharedPreference.getZhPoints(getApplication()).equals("")) {
                            int pointsZH = Integer.valueOf(SharedPreference.getZhPoints(getApplication()));
                            SharedPreference.setZhPoints(getApplication(), String.valueOf(pointsZH + 1));
                        } else
                            SharedPreference.setZhPoints(getApplication(), "1");
                        // Pshh is updated with the same empty-or-increment rule, so one "Да" adds
                        // exactly one to both Zh and Pshh.
                        if (!SharedPreference.getPshhPoints(getApplication()).equals("")) {
                            int pointsPSHH = Integer.valueOf(SharedPreference.getPshhPoints(getApplication()));
                            SharedPreference.setPshhPoints(getApplication(), String.valueOf(pointsPSHH + 1));
                        } else
                            SharedPreference.setPshhPoints(getApplication(), "1");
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
        // CLEAR_TOP finishes any activities above an existing TwentyFive in the task. If none
        // exists, a new TwentyFive is started.
        Intent i = new Intent(this, TwentyFive.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
    @Override
    public void onBackPressed() {
        // The default back handling first finishes this screen. MainActivity is then launched with
        // CLEAR_TOP to remove the question screens above it.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
