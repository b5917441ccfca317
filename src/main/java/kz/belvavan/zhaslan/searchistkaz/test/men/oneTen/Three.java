/*
 * Runs question 3 of the questionnaire, which asks about occupational hazards at work. It reuses
 * the first_questions layout and sets the progress bar. It fills all ten radio buttons with answer
 * texts and sets the question title. Checking an answer fires the radio group's listener, which
 * writes scores through static SharedPreference calls for that answer and then opens Four. Back
 * leaves the questionnaire for MainActivity.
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

/**
 * The activity keeps no answer state of its own; every score is written through SharedPreference
 * with the Application context, so later screens can read it after this one is gone.
 */
public class Three extends AppCompatActivity {

    private TextView questTxt;
    private Button answer;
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

    TextRoundCornerProgressBar textRoundCornerProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_questions);

        textRoundCornerProgressBar = (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        // The numeric progress and its text label are set separately, so moving this screen to
        // another position means changing both 8 and "8.4%", and also the secondary value 13 that
        // is drawn ahead of the current progress.
        textRoundCornerProgressBar.setProgress(8);
        textRoundCornerProgressBar.setProgressText("8.4%");
        textRoundCornerProgressBar.setSecondaryProgress(13);


        // Navigation on this screen is driven by the radio group's listener below, not by this
        // button.
        answer = (Button) findViewById(R.id.answer);
        // The IDs looked up here must match the case labels in the listener, because the switch
        // selects by the checked button's ID.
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

        // This question uses all ten buttons, unlike question 2, which hides seven of them.
        firstAnswer.setText("- нет");
        secondAnswer.setText("- контакт с горюче-смазочными материалами, нефтепродуктами");
        thirdAnswer.setText("-контакт с продуктами химической промышленности, вредными испарениями (кислоты, щелочи, нитросоединения, фосфора, и т.д.)");
        forthAnswer.setText("- работа в фармацевтической промышленности");
        fiveAnswer.setText("- работа в каменно-угольной, легкой и тяжелой промышленности");
        sixthAnswer.setText("- участие в табачном производстве");
        sevenAnswer.setText("- контакт с гербицидами, пестицидами, минеральными удобрениями и др.");
        eightAnswer.setText("- работа с источниками радиации(");
        nineAnswer.setText("- работа у источников электромагнитных излучений ");
        tenAnswer.setText("- работа при повышенной запыленности");

        questTxt = (TextView) findViewById(R.id.questTxt);
        questTxt.setText("3) Профессиональная вредность на работе");

        // The listener runs as soon as a button becomes checked, so one tap both scores and
        // advances. A checked ID that matches no case, such as -1 when the group is cleared, does
        // nothing and does not navigate.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId){
                    // The cases follow the ID names, not the display order. Each case passes "1"
                    // to its own subset of setters regardless of any earlier value, so a key named
                    // by several answers ends up as "1" whichever of them is chosen.
                    case R.id.eightAnswer:
                        SharedPreference.setLfPoints(getApplication(), "1");
                        SharedPreference.setShhZh(getApplication(), "1");
                        goActivity();
                        break;
                    // The first answer records no score and only advances.
                    case R.id.firstAnswer:
                        goActivity();
                        break;
                    case R.id.fiveAnswer:
                        SharedPreference.setlPoints(getApplication(), "1");
                        SharedPreference.setMpPoints(getApplication(), "1");
                        SharedPreference.setPshhPoints(getApplication(), "1");
                        SharedPreference.setPrzhPoints(getApplication(), "1");
                        SharedPreference.setgPoints(getApplication(), "1");
                        goActivity();
                        break;
                    case R.id.forthAnswer:
                        SharedPreference.setlPoints(getApplication(), "1");
                        SharedPreference.setpPoints(getApplication(), "1");
                        SharedPreference.setMpPoints(getApplication(), "1");
                        goActivity();
                        break;
                    // This is the only answer on this screen that accumulates. An empty stored
                    // value counts as no prior score and becomes "1"; otherwise the value is
                    // parsed and raised by one, so "2" becomes "3".
                    case R.id.nineAnswer:
                        if(!SharedPreference.getMainPoints(getApplication()).equals("")){
                            int pointsMain = Integer.valueOf(SharedPreference.getMainPoints(getApplication()));
                            SharedPreference.setMainPoints(getApplication(), String.valueOf(pointsMain+1));
                        } else {
                            SharedPreference.setMainPoints(getApplication(), "1");
                        }
                        goActivity();
                        break;
                    case R.id.secondAnswer:
                        SharedPreference.setlPoints(getApplication(), "1");
                        SharedPreference.setpPoints(getApplication(), "1");
                        SharedPreference.setMpPoints(getApplication(), "1");
                        SharedPreference.setkPoints(getApplication(), "1");
                        SharedPreference.setgPoints(getApplication(), "1");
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
                    case R.id.sixthAnswer:
                        SharedPreference.setPzhPoints(getApplication(), "1");
                        SharedPreference.setMpPoints(getApplication(), "1");
                        SharedPreference.setpPoints(getApplication(), "1");
                        SharedPreference.setZhPoints(getApplication(), "1");
                        SharedPreference.setlPoints(getApplication(), "1");
                        goActivity();
                        break;
                    case R.id.tenAnswer:
                        SharedPreference.setlPoints(getApplication(), "1");
                        SharedPreference.setgPoints(getApplication(), "1");
                        goActivity();
                        break;
                    case R.id.thirdAnswer:
                        SharedPreference.setlPoints(getApplication(), "1");
                        SharedPreference.setpPoints(getApplication(), "1");
                        SharedPreference.setMpPoints(getApplication(), "1");
                        SharedPreference.setZhPoints(getApplication(), "1");
                        SharedPreference.setkPoints(getApplication(), "1");
                        SharedPreference.setPrkPoints(getApplication(), "1");
                        SharedPreference.setPshhPoints(getApplication(), "1");
                        goActivity();
                        break;

                }
            }
        });

    }

    /**
     * Starts Four with FLAG_ACTIVITY_CLEAR_TOP, so if Four is already in the task, the activities
     * above it are cleared and that instance comes forward. This activity is not finished here and
     * stays in the back stack.
     */
    private void goActivity(){
        Intent i = new Intent(this, Four.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    /**
     * The super call finishes this activity first. MainActivity is then started with CLEAR_TOP,
     * which removes any question screens stacked above an existing MainActivity. Scores already
     * written through SharedPreference are not reset here.
     */
    public void onBackPressed(){
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
