/*
 * Presents question 8 as a yes/no choice on activity_forth, with the progress bar at this
 * question's position. A first-answer pick increments six SharedPreference counters in turn (Main,
 * l, Lf, p, Pch and Tk), then goActivity opens Nine. The second answer opens Nine without scoring,
 * and Back returns to MainActivity.
 */
package kz.belvavan.zhaslan.searchistkaz.test.men.oneTen;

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

public class Eight extends AppCompatActivity {
    TextRoundCornerProgressBar textRoundCornerProgressBar;
    private Button answer;
    private TextView questTxt;
    private RadioButton firstAnswer;
    private RadioButton secondAnswer;
    /**
     * Sets up the bar, binds views, writes the question and answer labels, and attaches the
     * listener that performs all scoring and navigation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);
        textRoundCornerProgressBar = (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        // Progress 22 is shown with the separately set label "22.4%", so the label and the value
        // can differ. The secondary mark at 27 sits five ahead.
        textRoundCornerProgressBar.setProgress(22);
        textRoundCornerProgressBar.setProgressText("22.4%");
        textRoundCornerProgressBar.setSecondaryProgress(27);

        answer = (Button) findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);
        questTxt = (TextView) findViewById(R.id.questTxt);
        questTxt.setText("8) Отмечали ли Вы длительное повышение температуры тела без видимых причин?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");

        // Runs only when the checked radio button changes. Each change to the first answer adds to
        // the six counters again, since no flag marks the question as answered.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.firstAnswer:
                        // Each counter follows the same read-parse-increment-write rule: empty
                        // storage writes "1", and stored "2" becomes "3".
                        if (!SharedPreference.getMainPoints(getApplication()).equals("")) {
                            int pointsMain = Integer.valueOf(SharedPreference.getMainPoints(getApplication()));
                            SharedPreference.setMainPoints(getApplication(), String.valueOf(pointsMain + 1));
                        } else {
                            SharedPreference.setMainPoints(getApplication(), "1");
                        }
                        // The blocks run in order. If one stored value fails to parse,
                        // NumberFormatException stops the handler: earlier counters stay
                        // incremented, later ones are untouched, and goActivity is not reached.
                        if (!SharedPreference.getlPoints(getApplication()).equals("")) {
                            int pointsL = Integer.valueOf(SharedPreference.getlPoints(getApplication()));
                            SharedPreference.setlPoints(getApplication(), String.valueOf(pointsL + 1));
                        } else {
                            SharedPreference.setlPoints(getApplication(), "1");
                        }
                        if (!SharedPreference.getLfPoints(getApplication()).equals("")) {
                            int pointsLf = Integer.valueOf(SharedPreference.getLfPoints(getApplication()));
                            SharedPreference.setLfPoints(getApplication(), String.valueOf(pointsLf + 1));
                        } else {
                            SharedPreference.setLfPoints(getApplication(), "1");
                        }
                        if (!SharedPreference.getpPoints(getApplication()).equals("")) {
                            int pointsP = Integer.valueOf(SharedPreference.getpPoints(getApplication()));
                            SharedPreference.setpPoints(getApplication(), String.valueOf(pointsP + 1));
                        } else {
                            SharedPreference.setpPoints(getApplication(), "1");
                        }
                        if (!SharedPreference.getPchPoints(getApplication()).equals("")) {
                            int pointsPch = Integer.valueOf(SharedPreference.getPchPoints(getApplication()));
                            SharedPreference.setPchPoints(getApplication(), String.valueOf(pointsPch + 1));
                        } else {
                            SharedPreference.setPchPoints(getApplication(), "1");
                        }
                        if (!SharedPreference.getTkPoints(getApplication()).equals("")) {
                            int pointsTk = Integer.valueOf(SharedPreference.getTkPoints(getApplication()));
                            SharedPreference.setTkPoints(getApplication(), String.valueOf(pointsTk + 1));
                        } else {
                            SharedPreference.setTkPoints(getApplication(), "1");
                        }

                        // Reached only after all six writes succeed.
                        goActivity();
                        break;
                    case R.id.secondAnswer:
                        // A second-answer pick advances with no counter change.
                        goActivity();
                        break;

                }

            }
        });
    }
    private void goActivity(){
        // CLEAR_TOP clears everything above an existing Nine in the task before showing it.
        // Otherwise a new Nine starts above this screen, which stays in the stack.
        Intent i= new Intent(this,Nine.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
    @Override
    public void onBackPressed() {
        // The default back handling finishes this screen first. MainActivity is then started with
        // CLEAR_TOP, clearing anything above an existing instance.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
