/*
 * Shows question 12 of the yes/no questionnaire on activity_forth and, on a "yes", raises several
 * score counters at once in SharedPreference. onCreate sets the progress bar, the question and the
 * answer labels, then attaches the radio-group listener. The first answer increments four separate
 * string-stored counters in turn: Pzh, Zh, Mp and l. Each counter uses the same
 * empty-means-start-at-one rule. Both answers then call goActivity, which opens Thirteen. The back
 * button returns to MainActivity.
 */
package kz.belvavan.zhaslan.searchistkaz.test.women.elevenTwenty;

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

public class Twelve extends AppCompatActivity {

    private Button answer;
    private RadioButton firstAnswer,secondAnswer;
    private TextView questTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);

        // Fixed per screen: progress 25, label "25.2%" (the double 25.2 joined to "%"), and
        // secondary progress 30, five above the primary.
        TextRoundCornerProgressBar textRoundCornerProgressBar = (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        textRoundCornerProgressBar.setProgress(25);
        textRoundCornerProgressBar.setProgressText(25.2 + "%");
        textRoundCornerProgressBar.setSecondaryProgress(30);

        answer = (Button) findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);
        questTxt = (TextView) findViewById(R.id.questTxt);

        questTxt.setText("12) Вы курите (или курили)?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");

        // The listener fires as soon as a radio button is selected. No separate button press is
        // needed in the code shown.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // A "yes" adds one point to each of four counters, while a "no" leaves all of them
                // untouched and only advances.
                switch(checkedId) {
                    case R.id.firstAnswer:
                        // Each of the four blocks is independent, so counters can start from
                        // different values. For example, Pzh "" becomes "1" while Zh "3" becomes
                        // "4" in the same pass.
                        if(!SharedPreference.getPzhPoints(getApplication()).equals("")){
                            int pointsPZH = Integer.valueOf(SharedPreference.getPzhPoints(getApplication()));
                            SharedPreference.setPzhPoints(getApplication(),String.valueOf(pointsPZH+1));
                        }else {
                            SharedPreference.setPzhPoints(getApplication(),"1");
                        }
                        // This is the same read, parse, increment and write sequence for Zh. An
                        // empty stored value starts the counter at "1".
                        if(!SharedPreference.getZhPoints(getApplication()).equals("")){
                            int pointsZH = Integer.valueOf(SharedPreference.getZhPoints(getApplication()));
                            SharedPreference.setZhPoints(getApplication(),String.valueOf(pointsZH+1));
                        }else {
                            SharedPreference.setZhPoints(getApplication(),"1");
                        }
                        // This is the same sequence for Mp. Every stored value must be a plain
                        // integer string for Integer.valueOf to parse it.
                        if(!SharedPreference.getMpPoints(getApplication()).equals("")){
                            int pointsMp = Integer.valueOf(SharedPreference.getMpPoints(getApplication()));
                            SharedPreference.setMpPoints(getApplication(),String.valueOf(pointsMp+1));
                        }else {
                            SharedPreference.setMpPoints(getApplication(),"1");
                        }
                        // The getter and setter for this counter are getlPoints and setlPoints,
                        // with a lowercase l.
                        if(!SharedPreference.getlPoints(getApplication()).equals("")){
                            int pointsL = Integer.valueOf(SharedPreference.getlPoints(getApplication()));
                            SharedPreference.setlPoints(getApplication(),String.valueOf(pointsL+1));
                        }else {
                            SharedPreference.setlPoints(getApplication(),"1");
                        }
                        // This is reached only after all four counters are written, so a "yes"
                        // always updates every one of them before Thirteen opens.
                        goActivity();
                        break;
                    case R.id.secondAnswer:
                        goActivity();
                        break;
                }

            }
        });
    }
    private void goActivity(){
        // Thirteen follows. CLEAR_TOP closes activities above an existing Thirteen in the task
        // rather than adding a copy.
        Intent i = new Intent(this,Thirteen.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
    @Override
    public void onBackPressed() {
        // The default back handling finishes this screen, then MainActivity is started with
        // CLEAR_TOP, dropping the questionnaire screens above it.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
