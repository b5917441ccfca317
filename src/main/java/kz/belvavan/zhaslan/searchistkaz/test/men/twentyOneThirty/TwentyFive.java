/*
 * Shows question 25, asking whether stomach polyps have been diagnosed, with a progress bar. A
 * "Да" answer adds one to the single Zh counter in SharedPreference, and both answers then open
 * TwentySix. Pressing back goes to MainActivity rather than the previous question.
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

public class TwentyFive extends AppCompatActivity {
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
        // The bar fills to 70 and its label reads "70%". The secondary band is set to 75 on its
        // own.
        textRoundCornerProgressBar.setProgress(70);
        textRoundCornerProgressBar.setProgressText("70%");
        textRoundCornerProgressBar.setSecondaryProgress(75);
        answer = (Button) findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);
        questTxt = (TextView) findViewById(R.id.questTxt);
        questTxt.setText("25) У Вас диагностировали полипы в желудке?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // This will get the radiobutton that has changed in its check state
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // The listener fires only on a change of selection. A checkedId of -1 matches no
                // case and is ignored.
                switch (checkedId) {
                    case R.id.firstAnswer:
                        // Zh is kept as text, and an empty value means no points yet. "" is
                        // written as "1", while "2" is parsed and saved as "3". Text that is not a
                        // number makes Integer.valueOf throw.
                        if (!SharedPreference.getZhPoints(getApplication()).equals("")) {
                            int pointsZH = Integer.valueOf(SharedPreference.getZhPoints(getApplication()));
                            SharedPreference.setZhPoints(getApplication(), String.valueOf(pointsZH + 1));
                        } else
                            SharedPreference.setZhPoints(getApplication(), "1");
                        // Zh is updated before goActivity runs, so the new value is stored before
                        // the next screen is opened.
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
        Intent i = new Intent(this, TwentySix.class);
        // CLEAR_TOP brings an existing TwentySix in the task back to the top by finishing the
        // activities above it. Otherwise it starts a new TwentySix.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
    @Override
    public void onBackPressed() {
        // The default handling finishes this activity first. MainActivity is then started with
        // CLEAR_TOP, which clears the questionnaire screens stacked above it.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
