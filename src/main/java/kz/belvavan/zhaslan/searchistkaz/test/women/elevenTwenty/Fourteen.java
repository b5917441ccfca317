/*
 * Shows question 14 with two answers and a fixed progress bar, then opens Fifteen when an answer
 * is picked. The first answer adds one to the k counter kept through SharedPreference, the same
 * counter Eleven raises, before moving on. The second answer only moves on. Back leaves for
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

public class Fourteen extends AppCompatActivity {

    private Button answer;
    private RadioButton firstAnswer;
    private RadioButton secondAnswer;

    private TextView questTxt;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);

        TextRoundCornerProgressBar textRoundCornerProgressBar = (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        // Progress 29 and the text "29.4%" are separate literals, so changing one does not change
        // the other. The secondary progress is 34.
        textRoundCornerProgressBar.setProgress(29);
        textRoundCornerProgressBar.setProgressText("29.4%");
        textRoundCornerProgressBar.setSecondaryProgress(34);

        answer = (Button) findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);
        questTxt =findViewById(R.id.questTxt);

        questTxt.setText("14) У Вас есть на коже длительно существующие язвы, язвочки, трещины, изменения в виде узлов, растущих в размерах или кровоточащие родимые пятна?");

        firstAnswer.setText("Да");

        secondAnswer.setText("Нет");

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Only a change of selection fires this; re-tapping the checked answer does
                // nothing, and -1 from a cleared group matches no case.
                switch (checkedId){

                    case R.id.firstAnswer:
                        // An empty k value becomes "1"; any other value is parsed and stored one
                        // higher, so "1" becomes "2". A value that is not an integer makes
                        // Integer.valueOf throw.
                        if(!SharedPreference.getkPoints(getApplication()).equals("")){
                            int pointsK = Integer.valueOf(SharedPreference.getkPoints(getApplication()));
                            SharedPreference.setkPoints(getApplication(), String.valueOf(pointsK+1));
                        }else {
                            SharedPreference.setkPoints(getApplication(), "1");
                        }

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

        Intent i = new Intent(this, Fifteen.class);
        // CLEAR_TOP matters only if Fifteen is already in the task; then the screens above it are
        // closed.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // Finishing happens before MainActivity starts, and CLEAR_TOP removes the screens above it
        // if it is already in the task.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
