/*
 * Shows question 32 of a yes/no questionnaire about prostate adenoma or chronic prostatitis, with
 * a progress bar near the top of its range. A "Да" answer adds one to the Mp, p and Przh counters
 * kept through SharedPreference and then opens ThirtyThree; a "Нет" answer opens ThirtyThree
 * without touching any counter. Pressing back leaves the questionnaire for MainActivity instead of
 * returning to the previous question.
 */
package kz.belvavan.zhaslan.searchistkaz.test.men.thirtyOneThirtySix;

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

public class ThirtyTwo extends AppCompatActivity {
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
        // The integer progress and its text label are set separately, so the bar fills to 89 while
        // the label reads "89.6%". The secondary value 94 is drawn as a lighter band beyond it.
        textRoundCornerProgressBar.setProgress(89);
        textRoundCornerProgressBar.setProgressText("89.6%");
        textRoundCornerProgressBar.setSecondaryProgress(94);
        answer = (Button) findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);
        questTxt = (TextView) findViewById(R.id.questTxt);
        questTxt.setText("32) Вы обращались к врачу по поводу аденомы предстательной железы, хронического простатита?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // This will get the radiobutton that has changed in its check state
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // The listener fires only when the checked button changes. An id of -1, meaning no
                // selection, matches neither case and does nothing.
                switch (checkedId) {
                    case R.id.firstAnswer:
                        // Each counter is stored as text, and an empty string means nothing is
                        // recorded yet. So "" becomes "1", while "3" is parsed to 3 and written
                        // back as "4". A stored value that is not a number makes Integer.valueOf
                        // throw NumberFormatException.
                        if (!SharedPreference.getMpPoints(getApplication()).equals("")) {
                            int pointsMp = Integer.valueOf(SharedPreference.getMpPoints(getApplication()));
                            SharedPreference.setMpPoints(getApplication(), String.valueOf(pointsMp + 1));
                        } else
                            SharedPreference.setMpPoints(getApplication(), "1");

                        if (!SharedPreference.getpPoints(getApplication()).equals("")) {
                            int pointsP = Integer.valueOf(SharedPreference.getpPoints(getApplication()));
                            SharedPreference.setpPoints(getApplication(), String.valueOf(pointsP + 1));
                        } else
                            SharedPreference.setpPoints(getApplication(), "1");
                        if (!SharedPreference.getPrzhPoints(getApplication()).equals("")) {
                            int pointsPRZH = Integer.valueOf(SharedPreference.getPrzhPoints(getApplication()));
                            SharedPreference.setPrzhPoints(getApplication(), String.valueOf(pointsPRZH + 1));
                        } else
                            SharedPreference.setPrzhPoints(getApplication(), "1");
                        // All three counters are written before leaving, so the next screen opens
                        // only after every update has been made.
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
        Intent i = new Intent(this, ThirtyThree.class);
        // CLEAR_TOP means that if ThirtyThree is already in the task, the activities above it are
        // finished and it comes back to the top. Otherwise a new ThirtyThree is started.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
    @Override
    public void onBackPressed() {
        // The default back handling runs first and finishes this screen. MainActivity is then
        // started with CLEAR_TOP, which clears any question screens stacked above an existing
        // MainActivity.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
