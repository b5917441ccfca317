/*
 * Shows question 28, about a tendency to constipation or diarrhoea regardless of meals, together
 * with a progress bar. Checking "Да" increments the Tk and Prk counters held as strings through
 * SharedPreference, then goActivity opens TwentyNine. Checking "Нет" opens TwentyNine without
 * changing anything. Back returns to MainActivity instead of the earlier question.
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

public class TwentyEight extends AppCompatActivity {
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
        // The progress and its label are separate calls, so the bar fills to 78 while the label
        // reads "78.4%". The secondary value 83 shows beyond the primary fill.
        textRoundCornerProgressBar.setProgress(78);
        textRoundCornerProgressBar.setProgressText("78.4%");
        textRoundCornerProgressBar.setSecondaryProgress(83);
        answer = (Button) findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);
        questTxt = (TextView) findViewById(R.id.questTxt);
        questTxt.setText("28) У Вас отмечается склонность к запорам или поносам, независимо от приема пищи?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // This will get the radiobutton that has changed in its check state
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // This runs on each change of the checked button. A checkedId of -1, meaning no
                // selection, hits neither case.
                switch (checkedId) {
                    case R.id.firstAnswer:
                        // An empty stored string counts as no points and is replaced by "1".
                        // Otherwise the text is parsed and incremented, so "5" becomes "6". A
                        // non-numeric value would make Integer.valueOf throw NumberFormatException
                        // before any navigation happens.
                        if (!SharedPreference.getTkPoints(getApplication()).equals("")) {
                            int pointsTk = Integer.valueOf(SharedPreference.getTkPoints(getApplication()));
                            SharedPreference.setTkPoints(getApplication(), String.valueOf(pointsTk + 1));
                        } else
                            SharedPreference.setTkPoints(getApplication(), "1");
                        // Prk is updated by the same read-parse-write steps after Tk, and both
                        // updates finish before goActivity runs.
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
        Intent i = new Intent(this, TwentyNine.class);
        // CLEAR_TOP finishes any activities above an existing TwentyNine in the task. If no
        // TwentyNine exists, a fresh one is launched.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes this screen first. MainActivity is then started with
        // CLEAR_TOP so that the question screens above it are removed.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
