/*
 * Presents question 22 of a women's questionnaire on the shared test layout, with a fixed progress
 * bar value and three answer choices. Choosing any answer moves on to TwentyThree. Only the second
 * answer ("Нет") first adds one point to each of four counters kept through SharedPreference,
 * which stores them as strings. Pressing back leaves the questionnaire and returns to
 * MainActivity.
 */
package kz.belvavan.zhaslan.searchistkaz.test.women.twentyOneThirty;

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

public class TwentyTwo extends AppCompatActivity {
    private RadioButton firstAnswer, secondAnswer, thirdAnswer;
    private TextView questTxt;
    private Button answer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test);
        // Progress values are hard-coded for this screen: primary 46, label "46.2%", secondary 51.
        TextRoundCornerProgressBar progressBar= (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        progressBar.setProgress(46f);
        progressBar.setProgressText("46.2%");
        progressBar.setSecondaryProgress(51);
        answer = (Button)findViewById(R.id.answer);
        RadioGroup rg =(RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer =(RadioButton)findViewById(R.id.firstAnswer);
        secondAnswer =(RadioButton)findViewById(R.id.secondAnswer);
        thirdAnswer=(RadioButton)findViewById(R.id.thirdAnswer);
        questTxt=(TextView)findViewById(R.id.questTxt);
        questTxt.setText("22) Месячные у Вас идут регулярно?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");
        thirdAnswer.setText("Нет месячных");
        // The listener fires as soon as the checked button changes, so a tap alone records the
        // answer. Every branch ends in goActivity.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId){
                    case R.id.firstAnswer:
                       goActivity();
                        break;
                    case R.id.secondAnswer:
                        // Each of the four counters uses the same read-increment-write pattern. An
                        // empty stored string counts as no points yet and is written as "1";
                        // otherwise the number is parsed and increased, so "3" becomes "4". A
                        // stored value that is not an integer makes Integer.valueOf throw
                        // NumberFormatException.
                        if(!SharedPreference.getMzhPoints(getApplication()).equals("")){
                            int pointsMZH= Integer.valueOf(SharedPreference.getMzhPoints(getApplication()));
                            String pointsQ = String.valueOf(pointsMZH+1);
                            SharedPreference.setMzhPoints(getApplication(),pointsQ);
                        }
                        else {
                            String pointsQ = String.valueOf(1);
                            SharedPreference.setMzhPoints(getApplication(),pointsQ);
                        }
                        if(!SharedPreference.getTmPoints(getApplication()).equals("")){
                            int pointsTM= Integer.valueOf(SharedPreference.getTmPoints(getApplication()));
                            String pointsQ = String.valueOf(pointsTM+1);
                            SharedPreference.setTmPoints(getApplication(),pointsQ);
                        }
                        else {
                            String pointsQ = String.valueOf(1);
                            SharedPreference.setTmPoints(getApplication(),pointsQ);
                        }
                        if(!SharedPreference.getShM_POINTS(getApplication()).equals("")){
                            int pointsShM= Integer.valueOf(SharedPreference.getShM_POINTS(getApplication()));
                            String pointsQ = String.valueOf(pointsShM+1);
                            SharedPreference.setShM_POINTS(getApplication(),pointsQ);
                        }
                        else {
                            String pointsQ = String.valueOf(1);
                            SharedPreference.setShM_POINTS(getApplication(),pointsQ);
                        }
                        if(!SharedPreference.getYaPoints(getApplication()).equals("")){
                            int pointsYA= Integer.valueOf(SharedPreference.getYaPoints(getApplication()));
                            String pointsQ = String.valueOf(pointsYA+1);
                            SharedPreference.setYaPoints(getApplication(),pointsQ);
                        }
                        else {
                            String pointsQ = String.valueOf(1);
                            SharedPreference.setYaPoints(getApplication(),pointsQ);
                        }
                        // Navigation comes only after all four counters have been written.
                        goActivity();
                        break;
                    case R.id.thirdAnswer:
                       goActivity();
                        break;
                }
            }
        });

    }
    /**
     * Opens the next question. FLAG_ACTIVITY_CLEAR_TOP closes any activities above TwentyThree if
     * an instance is already in the task. This screen is not finished here, so it stays on the
     * back stack.
     */
    private void goActivity(){
        Intent i= new Intent(TwentyTwo.this,TwentyThree.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity. MainActivity is then started with CLEAR_TOP,
        // so if it is already in the task, the screens above it are cleared rather than stepping
        // back to the previous question.
        super.onBackPressed();
        Intent intent=new Intent(getApplicationContext(),MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
