/*
 * Shows the eighth yes/no question of a questionnaire and, on a "Да" answer, adds one to six point
 * counters kept through SharedPreference before opening Nine. onCreate fills the shared
 * activity_forth layout in code: fixed progress-bar values, the question text and the two answer
 * labels. A single RadioGroup listener then handles both scoring and navigation. Counters are
 * stored as strings under shared keys, so every screen that writes the same key adds to one
 * running total. Pressing back leaves the question chain and returns to MainActivity.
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

public class Eight extends AppCompatActivity {
    private Button answer;
    private TextView questTxt;
    private RadioButton firstAnswer, secondAnswer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);
        TextRoundCornerProgressBar textRoundCornerProgressBar = (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        // Integer division makes 100/6 equal 16, so the bar is set to 16 and the text below reads
        // "16.8%". The secondary progress is 5+16 = 21.
        textRoundCornerProgressBar.setProgress(100/6);
        textRoundCornerProgressBar.setProgressText(100/6+".8%");
        textRoundCornerProgressBar.setSecondaryProgress(5+100/6);
        answer = findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer = findViewById(R.id.firstAnswer);
        secondAnswer = findViewById(R.id.secondAnswer);
        questTxt = findViewById(R.id.questTxt);
        // The question asks whether the user has noticed a long rise in body temperature with no
        // visible cause. The first button is labelled "Да" (yes) and the second "Нет" (no).
        questTxt.setText("8) Отмечали ли Вы длительное повышение температуры тела без видимых причин?");
        firstAnswer.setText("Да");secondAnswer.setText("Нет");
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // The listener runs when a button becomes checked. Only the first answer changes
                // stored counters, and both answers move on to the next screen.
                switch (checkedId){
                    case R.id.firstAnswer:
                        // Each counter follows the same pattern. An empty stored string means no
                        // point yet, so "1" is written. Otherwise the string is parsed and written
                        // back one higher, for example "3" becomes "4". A stored value that is not
                        // a whole number makes Integer.valueOf throw NumberFormatException.
                        if(!SharedPreference.getMainPoints(getApplication()).equals("")){
                            int pointsMain = Integer.valueOf(SharedPreference.getMainPoints(getApplication()));
                            SharedPreference.setMainPoints(getApplication(), String.valueOf(pointsMain+1));
                        }
                        else{
                            SharedPreference.setMainPoints(getApplication(), "1");
                        }
                        if(!SharedPreference.getlPoints(getApplication()).equals("")){
                            int pointsL = Integer.valueOf(SharedPreference.getlPoints(getApplication()));
                            SharedPreference.setlPoints(getApplication(), String.valueOf(pointsL+1));
                        }
                        else{
                            SharedPreference.setlPoints(getApplication(), "1");
                        }
                        if(!SharedPreference.getLfPoints(getApplication()).equals("")){
                            int pointsLf = Integer.valueOf(SharedPreference.getLfPoints(getApplication()));
                            SharedPreference.setLfPoints(getApplication(),String.valueOf(pointsLf+1));
                        }
                        else{
                            SharedPreference.setLfPoints(getApplication(), "1");
                        }
                        if(!SharedPreference.getpPoints(getApplication()).equals("")){
                            int pointsP = Integer.valueOf(SharedPreference.getpPoints(getApplication()));
                            SharedPreference.setpPoints(getApplication(), String.valueOf(pointsP+1));
                        }
                        else{
                            SharedPreference.setpPoints(getApplication(), "1");
                        }
                        if(!SharedPreference.getPchPoints(getApplication()).equals("")){
                            int pointsPch = Integer.valueOf(SharedPreference.getPchPoints(getApplication()));
                            SharedPreference.setPchPoints(getApplication(), String.valueOf(pointsPch+1));
                        }
                        else{
                            SharedPreference.setPchPoints(getApplication(), "1");
                        }
                        if(!SharedPreference.getTkPoints(getApplication()).equals("")){
                            int pointsTk = Integer.valueOf(SharedPreference.getTkPoints(getApplication()));
                            SharedPreference.setTkPoints(getApplication(), String.valueOf(pointsTk+1));
                        }
                        else{
                            SharedPreference.setTkPoints(getApplication(), "1");
                        }
                        // All six counters are written before navigation, so Nine opens with the
                        // updated totals.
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
        Intent i = new Intent(Eight.this, Nine.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, if Nine is already in the task, the activities above it
        // are removed instead of another copy being stacked on top.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this screen. MainActivity is then started with CLEAR_TOP,
        // so activities above an existing MainActivity are cleared. Points already written here
        // stay stored.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
