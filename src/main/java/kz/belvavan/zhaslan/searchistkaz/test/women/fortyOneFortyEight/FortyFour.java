/*
 * Shows question 44 as a yes/no choice on the shared activity_forth layout, with the bar at 92. A
 * "Да" adds one to the Tk and Prk string counters in SharedPreference. Either answer then opens
 * FortyFive. Pressing back finishes this screen and returns to MainActivity.
 */
package kz.belvavan.zhaslan.searchistkaz.test.women.fortyOneFortyEight;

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

public class FortyFour extends AppCompatActivity {

    private Button answer;
    private RadioButton firstAnswer, secondAnswer;
    private TextView questTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);
        TextRoundCornerProgressBar textRoundCornerProgressBar = (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        // The label "92.4%" is text only and is not derived from the bar value of 92. The
        // secondary progress of 97 is drawn ahead of it.
        textRoundCornerProgressBar.setProgress(92f);
        textRoundCornerProgressBar.setProgressText("92.4%");
        textRoundCornerProgressBar.setSecondaryProgress(97);

        answer = (Button) findViewById(R.id.answer);

        final RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);

        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);
        questTxt = (TextView) findViewById(R.id.questTxt);
        questTxt.setText("44) У Вас бывает примесь слизи или крови в кале, черный стул или свежая кровь на бумаге после акта дефекации?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");

        // The listener reacts to the first change of checked button, so one selection both records
        // the score and leaves the screen.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId){
                    case R.id.firstAnswer:
                        //tk
                        if(!SharedPreference.getTkPoints(getApplication()).equals("")){
                            // An existing Tk count is parsed and raised by one, so "0" becomes
                            // "1". An empty stored value is replaced with "1" directly. A value
                            // that is not an integer makes Integer.valueOf throw
                            // NumberFormatException.
                            int pointsTk = Integer.valueOf(SharedPreference.getTkPoints(getApplication()));
                            SharedPreference.setTkPoints(getApplication(), String.valueOf(pointsTk+1));
                        }else{
                            SharedPreference.setTkPoints(getApplication(), String.valueOf(1));
                        }
                        //prk
                        if(!SharedPreference.getPrkPoints(getApplication()).equals("")){
                            // Prk is incremented the same way. FortyFive updates the same Tk and
                            // Prk counters, so answering "Да" to both 44 and 45 adds two to each.
                            int pointsPrk = Integer.valueOf(SharedPreference.getPrkPoints(getApplication()));
                            SharedPreference.setPrkPoints(getApplication(), String.valueOf(pointsPrk+1));
                        }else{
                            SharedPreference.setPrkPoints(getApplication(), String.valueOf(1));
                        }
                        // Navigation is requested only after both counters have been stored.
                        goActivity();
                        break;
                    // "Нет" adds nothing and simply moves on.
                    case R.id.secondAnswer:
                        goActivity();
                        break;
                }
            }
        });

    }

    private void goActivity(){
        Intent i = new Intent(this, FortyFive.class);
        // CLEAR_TOP has an effect only when FortyFive already exists in the task. In that case the
        // screens above it are closed.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }


    @Override
    public void onBackPressed() {
        // After super finishes this screen, MainActivity is started with CLEAR_TOP. When
        // MainActivity is in the task, the question screens above it are dropped.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
