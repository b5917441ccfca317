/*
 * Shows question 11 with two answers and a fixed progress bar, then opens Twelve once an answer is
 * picked. The first answer raises four counters kept through SharedPreference before moving on:
 * Lf, Zh, Prk and k. The second answer changes nothing. The same Zh counter is raised by TwentyTwo
 * and Fifteen, and k by Fourteen, so this screen adds to totals that other screens share. Back
 * leaves for MainActivity.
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

public class Eleven extends AppCompatActivity {

    private Button answer;
    private RadioButton firstAnswer;
    private RadioButton secondAnswer;

    private TextView questTxt;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);

        TextRoundCornerProgressBar textRoundCornerProgressBar = (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        // The displayed "23.1%" is a literal beside progress 23, not a computed value. The
        // secondary progress of 28 is set on its own.
        textRoundCornerProgressBar.setProgress(23) ;
        textRoundCornerProgressBar.setProgressText("23.1%");
        textRoundCornerProgressBar.setSecondaryProgress(28);

        answer = (Button) findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);
        questTxt =findViewById(R.id.questTxt);


        questTxt.setText("11) Вы отмечаете появление увеличенных лимфатических узлов в последнее время (на шее, подмышками, в паху?)");

        firstAnswer.setText("Да");

        secondAnswer.setText("Нет");

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // This runs only when the checked answer changes, so tapping an already checked
                // button gives no second increment. The -1 id from a cleared group matches no
                // case.
                switch (checkedId){

                    case R.id.firstAnswer:
                        // An existing Lf value rises by one, so "3" becomes "4", like the other
                        // counters on this screen.
                        if(!SharedPreference.getLfPoints(getApplication()).equals("")){
                            // A stored value that is not an integer makes Integer.valueOf throw
                            // NumberFormatException, and the counters after it are then left
                            // unchanged.
                            int pointsLf = Integer.valueOf(SharedPreference.getLfPoints(getApplication()));
                            SharedPreference.setLfPoints(getApplication(), String.valueOf(pointsLf+1));
                        }else {
                            SharedPreference.setLfPoints(getApplication(), "1");
                        }
                        // Zh, Prk and k follow the same read-and-increment step, and an empty
                        // value becomes "1". Each counter is read and written on its own, so an
                        // update that fails does not undo the ones already stored.
                        if(!SharedPreference.getZhPoints(getApplication()).equals("")){
                            int pointsZH = Integer.valueOf(SharedPreference.getZhPoints(getApplication()));
                            SharedPreference.setZhPoints(getApplication(), String.valueOf(pointsZH+1));
                        }else {
                            SharedPreference.setZhPoints(getApplication(), "1");
                        }
                        if(!SharedPreference.getPrkPoints(getApplication()).equals("")){
                            int pointsPrk = Integer.valueOf(SharedPreference.getPrkPoints(getApplication()));
                            SharedPreference.setPrkPoints(getApplication(), String.valueOf(pointsPrk+1));
                        }else {
                            SharedPreference.setPrkPoints(getApplication(), "1");
                        }
                        if(!SharedPreference.getkPoints(getApplication()).equals("")){
                            int pointsK = Integer.valueOf(SharedPreference.getkPoints(getApplication()));
                            SharedPreference.setkPoints(getApplication(), String.valueOf(pointsK+1));
                        }else {
                            SharedPreference.setkPoints(getApplication(), "1");
                        }

                        // Navigation comes after all four writes, so Twelve starts only once every
                        // counter is updated.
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

        Intent i = new Intent(this, Twelve.class);
        // CLEAR_TOP closes the activities above Twelve if it is already in the task. This screen
        // is not finished here.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // Finishing comes first, then MainActivity is started with CLEAR_TOP, which removes the
        // question screens above it if it is already in the task.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

}
