/*
 * Shows question 19 of a yes/no questionnaire on the shared activity_forth layout, records the
 * answer in SharedPreference, then moves to the next screen. onCreate fills in the progress bar,
 * the question text and the two answer labels, then registers a listener on the radio group.
 * Choosing the first answer ("Да") adds one to the Mzh points. Either choice then calls
 * goActivity, which opens Twenty. Points are stored as strings, so each update reads the value,
 * parses it, increments it and writes it back. Pressing back closes this screen and returns to
 * MainActivity.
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

public class Nineteen extends AppCompatActivity {

    private Button answer;
    private RadioButton firstAnswer,secondAnswer;
    private TextView questTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);

        // The progress values are fixed for this screen: the bar is at 39, the label reads "39.9%"
        // (a double joined to "%"), and the secondary progress is five higher, at 44.
        TextRoundCornerProgressBar textRoundCornerProgressBar = (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        textRoundCornerProgressBar.setProgress(39);
        textRoundCornerProgressBar.setProgressText(39.9 + "%");
        textRoundCornerProgressBar.setSecondaryProgress(44);

        answer = (Button) findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);
        questTxt = (TextView) findViewById(R.id.questTxt);

        questTxt.setText("19) Есть ли у Вас резкое изменение формы и размера одной из молочных желез?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");

        // Selecting a radio button fires this listener at once, and it is the only path forward in
        // the code shown.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch(checkedId) {
                    case R.id.firstAnswer:
                        // An empty stored string means no points yet, so the first "yes" writes
                        // "1". Otherwise the stored text must parse as a decimal integer, so "2"
                        // becomes "3".
                        if(!SharedPreference.getMzhPoints(getApplication()).equals("")){
                            int pointsMZH = Integer.valueOf(SharedPreference.getMzhPoints(getApplication()));
                            SharedPreference.setMzhPoints(getApplication(),String.valueOf(pointsMZH+1));
                        }else {
                            SharedPreference.setMzhPoints(getApplication(),"1");
                        }
                        // This is reached after the counter update on the "yes" path and directly
                        // on the "no" path, so both answers advance the questionnaire.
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
     * FLAG_ACTIVITY_CLEAR_TOP means that if Twenty is already in the task, the activities above it
     * are closed instead of a new copy being stacked on top. This screen does not finish itself
     * here.
     */
    private void goActivity(){
        Intent i = new Intent(this,Twenty.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this screen first. MainActivity is then started with
        // CLEAR_TOP, so any questionnaire screens sitting above an existing MainActivity are
        // closed as well.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
