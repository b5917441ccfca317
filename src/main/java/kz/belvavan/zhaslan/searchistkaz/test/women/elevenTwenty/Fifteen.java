/*
 * Shows question 15 with two answers and a fixed progress bar, then opens Sixteen when an answer
 * is picked. The first answer raises four counters kept through SharedPreference before leaving:
 * Lf, Tk, Zh and Pch. The second answer leaves them alone. Lf is also raised by Eleven and Zh by
 * TwentyTwo, so these totals build up across screens. Back goes to MainActivity.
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

public class Fifteen extends AppCompatActivity {

    private Button answer;
    private RadioButton firstAnswer;
    private RadioButton secondAnswer;

    private TextView questTxt;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);

        TextRoundCornerProgressBar textRoundCornerProgressBar = (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        // The text "31.5%" is set by hand and does not follow from progress 31; the secondary
        // progress is 36.
        textRoundCornerProgressBar.setProgress(31);
        textRoundCornerProgressBar.setProgressText("31.5%");
        textRoundCornerProgressBar.setSecondaryProgress(36);

        answer = (Button) findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);
        questTxt =findViewById(R.id.questTxt);

        questTxt.setText("15) Вас беспокоят частые  обильные носовые, десневые кровотечения или синяки на коже?");

        firstAnswer.setText("Да");

        secondAnswer.setText("Нет");

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // The callback runs only when the selection changes to a different button, so
                // picking the same answer again after coming back adds nothing. A cleared group
                // passes -1, which matches no case.
                switch (checkedId){

                    case R.id.firstAnswer:
                        // This block reads and writes the Lf counter. An empty value becomes "1",
                        // and "6" becomes "7".
                        if(!SharedPreference.getLfPoints(getApplication()).equals("")){
                            int pointsTk = Integer.valueOf(SharedPreference.getLfPoints(getApplication()));
                            SharedPreference.setLfPoints(getApplication(), String.valueOf(pointsTk+1));
                        }else {
                            SharedPreference.setLfPoints(getApplication(), "1");
                        }
                        // Tk, Zh and Pch go through the same check. A stored value that is not an
                        // integer throws NumberFormatException from Integer.valueOf and stops the
                        // counters that follow.
                        if(!SharedPreference.getTkPoints(getApplication()).equals("")){
                            int pointsTk = Integer.valueOf(SharedPreference.getTkPoints(getApplication()));
                            SharedPreference.setTkPoints(getApplication(), String.valueOf(pointsTk+1));
                        }else {
                            SharedPreference.setTkPoints(getApplication(), "1");
                        }
                        if(!SharedPreference.getZhPoints(getApplication()).equals("")){
                            int pointsZH = Integer.valueOf(SharedPreference.getZhPoints(getApplication()));
                            SharedPreference.setZhPoints(getApplication(), String.valueOf(pointsZH+1));
                        }else {
                            SharedPreference.setZhPoints(getApplication(), "1");
                        }
                        if(!SharedPreference.getPchPoints(getApplication()).equals("")){
                            int pointsPch = Integer.valueOf(SharedPreference.getPchPoints(getApplication()));
                            SharedPreference.setPchPoints(getApplication(), String.valueOf(pointsPch+1));
                        }else {
                            SharedPreference.setPchPoints(getApplication(), "1");
                        }

                        // All four writes finish before the next screen is started.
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

        // If Sixteen is already in the task, CLEAR_TOP closes the screens above it. This screen
        // stays under the new one.
        Intent i = new Intent(this, Sixteen.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // This screen finishes first, then MainActivity is started so back leaves the
        // questionnaire.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
