/*
 * Shows the third question of a multiple-choice test (occupational hazards at work) and records
 * scores for the chosen answer in shared preferences. onCreate fills the shared question layout
 * with ten option texts and a progress bar, then installs a listener on the radio group. Picking
 * an option writes the keys tied to that option through SharedPreference and at once moves on to
 * Four. Most keys are set to "1", while the Prk and Main counters are read, raised by one and
 * written back, so they add up across the screens that touch them, such as Two.
 */
package kz.belvavan.zhaslan.searchistkaz.test.women.oneTen;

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

public class Three extends AppCompatActivity {

    private Button answer;
    /**
     * All ten option buttons are kept as fields and all ten are shown on this screen, each given
     * its own text in onCreate.
     */
    private RadioButton firstAnswer;
    private RadioButton secondAnswer;
    private RadioButton thirdAnswer;
    private RadioButton forthAnswer;
    private RadioButton fiveAnswer;
    private RadioButton sixthAnswer;
    private RadioButton sevenAnswer;
    private RadioButton eightAnswer;
    private RadioButton nineAnswer;
    private RadioButton tenAnswer;
    private TextView questTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first_questions layout is shared with Two, so every label, the question text and the
        // option texts below are written in code and replace whatever the layout holds.
        setContentView(R.layout.first_questions);
        TextRoundCornerProgressBar textRoundCornerProgressBar =
                (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        // The bar is set to a primary progress of 6 and a secondary progress of 11, and its label
        // is the literal "6.3%"; none of these is computed, so changing the number of questions
        // means editing all three by hand.
        textRoundCornerProgressBar.setProgress(6);
        textRoundCornerProgressBar.setProgressText("6.3%");
        textRoundCornerProgressBar.setSecondaryProgress(11);
        answer = (Button) findViewById(R.id.answer);
        final RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);
        thirdAnswer = (RadioButton) findViewById(R.id.thirdAnswer);
        forthAnswer = (RadioButton) findViewById(R.id.forthAnswer);
        fiveAnswer = (RadioButton) findViewById(R.id.fiveAnswer);
        sixthAnswer = (RadioButton) findViewById(R.id.sixthAnswer);
        sevenAnswer = (RadioButton) findViewById(R.id.sevenAnswer);
        eightAnswer = (RadioButton) findViewById(R.id.eightAnswer);
        nineAnswer = (RadioButton) findViewById(R.id.nineAnswer);
        tenAnswer = (RadioButton) findViewById(R.id.tenAnswer);
        // All ten options stay visible here, unlike Two, which hides the last seven.
        firstAnswer.setText("- нет");
        secondAnswer.setText("- контакт с горюче-смазочными материалами, нефтепродуктами");
        thirdAnswer.setText("-контакт с продуктами химической промышленности, вредными "
                +"испарениями (кислоты, " + "щелочи, нитросоединения, фосфора, и т.д.)");
        forthAnswer.setText("- работа в фармацевтической промышленности");
        fiveAnswer.setText("- работа в каменно-угольной, легкой и тяжелой промышленности");
        sixthAnswer.setText("- участие в табачном производстве");
        sevenAnswer.setText("- контакт с гербицидами, пестицидами, минеральными удобрениями и др.");
        eightAnswer.setText("- работа с источниками радиации(");
        nineAnswer.setText("- работа у источников электромагнитных излучений ");
        tenAnswer.setText("- работа при повышенной запыленности");
        questTxt = (TextView) findViewById(R.id.questTxt);
        questTxt.setText("3) Профессиональная вредность на работе");
        // The listener fires when the checked button changes, so one tap both scores the answer
        // and leaves the screen; there is no separate confirm step on this screen.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Cases are matched on the layout ids; an id not listed here records nothing and
                // does not navigate.
                switch (checkedId){
                    // "No hazard" writes no keys and only moves on.
                    case R.id.firstAnswer:
                        goActivity();
                        break;
                    case R.id.secondAnswer:
                        // These setters are given the fixed string "1", so they mark a category
                        // rather than add to it: choosing this option again after an earlier "1"
                        // still leaves "1".
                        SharedPreference.setlPoints(getApplication(), "1");
                        SharedPreference.setpPoints(getApplication(), "1");
                        SharedPreference.setMpPoints(getApplication(), "1");
                        SharedPreference.setkPoints(getApplication(), "1");
                        SharedPreference.setgPoints(getApplication(), "1");
                        goActivity();
                        break;
                    case R.id.thirdAnswer:
                        SharedPreference.setlPoints(getApplication(), "1");
                        SharedPreference.setpPoints(getApplication(), "1");
                        SharedPreference.setMpPoints(getApplication(), "1");
                        SharedPreference.setZhPoints(getApplication(), "1");
                        SharedPreference.setkPoints(getApplication(), "1");
                        // Prk is a running counter shared with other screens. An empty stored
                        // value starts it at "1"; otherwise it is parsed and raised by one, e.g.
                        // "1" written by Two's second answer becomes "2". A stored value that is
                        // not an integer would make Integer.valueOf throw NumberFormatException.
                        if (!SharedPreference.getPrkPoints(getApplication()).equals("")) {
                            int pointsMain = Integer.valueOf(SharedPreference.getPrkPoints(getApplication()));
                            SharedPreference.setPrkPoints(getApplication(), String.valueOf(pointsMain + 1));
                        } else
                            SharedPreference.setPrkPoints(getApplication(), "1");
                        SharedPreference.setPshhPoints(getApplication(), "1");
                        goActivity();
                        break;
                    // The first setter sits on the same line as its case label but belongs to this
                    // case like the two lines after it.
                    case R.id.forthAnswer:SharedPreference.setlPoints(getApplication(), "1");
                        SharedPreference.setpPoints(getApplication(), "1");
                        SharedPreference.setMpPoints(getApplication(), "1");
                        goActivity();
                        break;
                    case R.id.fiveAnswer: SharedPreference.setlPoints(getApplication(), "1");
                        SharedPreference.setMpPoints(getApplication(), "1");
                        SharedPreference.setPshhPoints(getApplication(), "1");
                        SharedPreference.setPrzhPoints(getApplication(), "1");
                        SharedPreference.setgPoints(getApplication(), "1");
                        goActivity();
                        break;
                    case R.id.sixthAnswer:
                        SharedPreference.setPzhPoints(getApplication(), "1");
                        SharedPreference.setMpPoints(getApplication(), "1");
                        SharedPreference.setpPoints(getApplication(), "1");
                        SharedPreference.setZhPoints(getApplication(), "1");
                        SharedPreference.setlPoints(getApplication(), "1");
                        goActivity();
                        break;
                    case R.id.sevenAnswer:
                        SharedPreference.setMpPoints(getApplication(), "1");
                        SharedPreference.setpPoints(getApplication(), "1");
                        SharedPreference.setgPoints(getApplication(), "1");
                        SharedPreference.setZhPoints(getApplication(), "1");
                        SharedPreference.setPzhPoints(getApplication(), "1");
                        goActivity();
                        break;
                    case R.id.eightAnswer:
                        // Radiation exposure writes two keys that no other option on this screen
                        // touches.
                        SharedPreference.setLfPoints(getApplication(), "1");
                        SharedPreference.setShhZh(getApplication(), "1");
                        goActivity();
                        break;
                    case R.id.nineAnswer:
                        // Main is the same counter that Two raises, handled the same way: ""
                        // becomes "1", and "2" becomes "3".
                        if (!SharedPreference.getMainPoints(getApplication()).equals("")) {
                            int pointsMain = Integer.valueOf(SharedPreference.getMainPoints(getApplication()));
                            SharedPreference.setMainPoints(getApplication(), String.valueOf(pointsMain + 1));

                        } else
                            SharedPreference.setMainPoints(getApplication(), "1");
                        goActivity();
                        break;
                    case R.id.tenAnswer:
                        // Dusty work marks just two categories, both with the fixed "1".
                        SharedPreference.setlPoints(getApplication(), "1");
                        SharedPreference.setgPoints(getApplication(), "1");
                        goActivity();
                        break;
                }
            }
        });
    }
    /**
     * Every answer case ends here, so scoring always comes before the next screen opens.
     */
    private void goActivity() {
        Intent i = new Intent(this, Four.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, if a Four is already in the task, the activities above it
        // are closed and that instance is reused; otherwise a new Four is started on top of this
        // one.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
