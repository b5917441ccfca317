/*
 * Runs question 2 of the questionnaire, about housing conditions. It reuses the same
 * first_questions layout as the other questions, shows three answers and hides the other seven.
 * Checking an answer fires the radio group's listener, which may raise the main points score and
 * set other scores, and then opens Three. Back returns to MainActivity in the same way as on the
 * next screen.
 */
package kz.belvavan.zhaslan.searchistkaz.test.men.oneTen;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;

import kz.belvavan.zhaslan.searchistkaz.MainActivity;
import kz.belvavan.zhaslan.searchistkaz.R;
import kz.belvavan.zhaslan.searchistkaz.appClasses.SharedPreference;

public class Two extends AppCompatActivity {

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
        // The progress value 5, its label "5.6%" and the secondary value 10 are independent
        // literals, so they must be edited together to stay consistent with the neighbouring
        // screens' 8, "8.4%" and 13.
        textRoundCornerProgressBar.setProgress(5);
        textRoundCornerProgressBar.setProgressText("5.6%");
        textRoundCornerProgressBar.setSecondaryProgress(10);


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

        // The layout always has ten buttons. Only the first three get text here, and the rest are
        // set to GONE, which takes them out of the layout so they cannot be checked and never
        // reach the listener.
        firstAnswer.setText("- со всеми удобствами");
        secondAnswer.setText("- без удобств (нет ванной, туалета)");
        thirdAnswer.setText("- общежитие , коммунальная квартира");
        forthAnswer.setVisibility(View.GONE);
        fiveAnswer.setVisibility(View.GONE);
        sixthAnswer.setVisibility(View.GONE);
        sevenAnswer.setVisibility(View.GONE);
        eightAnswer.setVisibility(View.GONE);
        nineAnswer.setVisibility(View.GONE);
        tenAnswer.setVisibility(View.GONE);
        questTxt = (TextView) findViewById(R.id.questTxt);
        questTxt.setText("2) Жилищные условия");

        // Checking a button immediately scores and advances. Any other checked ID, including -1
        // after a clear, matches no case and leaves the user on this screen.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId){
                    // Having all amenities scores nothing and only moves on.
                    case R.id.firstAnswer:
                        goActivity();
                        break;
                    // This answer raises main points (empty counts as 0, so it becomes "1"; "1"
                    // becomes "2"). It also passes "1" to the Prk and Tk setters, which overwrites
                    // rather than adds to any earlier value.
                    case R.id.secondAnswer:
                        if(!SharedPreference.getMainPoints(getApplication()).equals("")){
                            int pointsMain = Integer.valueOf(SharedPreference.getMainPoints(getApplication()));
                            SharedPreference.setMainPoints(getApplication(), String.valueOf(pointsMain+1));
                        } else {
                            SharedPreference.setMainPoints(getApplication(), "1");
                        }
                        SharedPreference.setPrkPoints(getApplication(), "1");
                        SharedPreference.setTkPoints(getApplication(), "1");
                        goActivity();
                        break;
                    // This answer only raises main points, by the same read-parse-increment step
                    // as the previous case, with no other scores set.
                    case R.id.thirdAnswer:
                        if(!SharedPreference.getMainPoints(getApplication()).equals("")){
                            int pointsMain = Integer.valueOf(SharedPreference.getMainPoints(getApplication()));
                            SharedPreference.setMainPoints(getApplication(), String.valueOf(pointsMain+1));
                        } else {
                            SharedPreference.setMainPoints(getApplication(), "1");
                        }
                        goActivity();
                        break;

                }
            }
        });

    }

    /**
     * Starts Three with CLEAR_TOP, so an existing Three in the task is brought forward with the
     * activities above it cleared. This screen itself is not finished and stays underneath.
     */
    private void goActivity(){
        Intent i = new Intent(this, Three.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    /**
     * The super call finishes this screen, then MainActivity is started with CLEAR_TOP so any
     * questionnaire screens above it are dropped. Stored scores are left as they are.
     */
    public void onBackPressed(){
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
