/*
 * Shows question 13 of the yes/no questionnaire on the shared activity_forth layout and records a
 * "yes" in SharedPreference. onCreate sets the fixed progress values, the question and the answer
 * labels, then registers a radio-group listener. Unlike the breast-related screens, the first
 * answer here increments the Main points counter. Either answer calls goActivity to open Fourteen,
 * and back returns to MainActivity.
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

public class Thirteen extends AppCompatActivity {

    private Button answer;
    private RadioButton firstAnswer,secondAnswer;
    private TextView questTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);

        // Fixed per screen: progress 27, label "27.3%", and secondary progress 32, five above the
        // primary.
        TextRoundCornerProgressBar textRoundCornerProgressBar = (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        textRoundCornerProgressBar.setProgress(27);
        textRoundCornerProgressBar.setProgressText(27.3 + "%");
        textRoundCornerProgressBar.setSecondaryProgress(32);

        answer = (Button) findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);
        questTxt = (TextView) findViewById(R.id.questTxt);

        questTxt.setText("13) Вас беспокоят частые инфекционно-воспалительные заболевания?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // This runs on selection. firstAnswer updates the score and then advances, and
                // secondAnswer only advances.
                switch(checkedId) {
                    case R.id.firstAnswer:
                        // Main points live in SharedPreference as text. An empty string means none
                        // yet and becomes "1", and otherwise the integer is read, raised by one
                        // and written back, so "6" becomes "7".
                        if(!SharedPreference.getMainPoints(getApplication()).equals("")){
                            int pointsMain = Integer.valueOf(SharedPreference.getMainPoints(getApplication()));
                            SharedPreference.setMainPoints(getApplication(),String.valueOf(pointsMain+1));
                        }else {
                            SharedPreference.setMainPoints(getApplication(),"1");
                        }
                        // Navigation follows the write, so the stored score is already updated
                        // when Fourteen is launched.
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
        // Fourteen is the next screen. CLEAR_TOP avoids stacking a second copy if one is already
        // in the task.
        Intent i = new Intent(this,Fourteen.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
    @Override
    public void onBackPressed() {
        // This finishes this screen through the default handling, then brings MainActivity
        // forward, closing any screens above it in the task.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
