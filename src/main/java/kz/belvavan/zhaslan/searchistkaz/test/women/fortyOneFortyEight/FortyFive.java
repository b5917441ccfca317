/*
 * Shows question 45 as a yes/no choice on the shared activity_forth layout. Answering "Да" adds
 * one to the Tk and Prk counters, which are kept as strings through SharedPreference. Either
 * answer then opens FortySix. Pressing back returns to MainActivity instead of the previous
 * question.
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

public class FortyFive extends AppCompatActivity {

    private Button answer;
    private RadioButton firstAnswer, secondAnswer;
    private TextView questTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);
        TextRoundCornerProgressBar textRoundCornerProgressBar = (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        // The bar value and its label are set independently. The bar gets 94 while the label reads
        // "94.5%", and the secondary progress is drawn at 100.
        textRoundCornerProgressBar.setProgress(94f);
        textRoundCornerProgressBar.setProgressText("94.5%");
        textRoundCornerProgressBar.setSecondaryProgress(100);

        answer = (Button) findViewById(R.id.answer);

        final RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);

        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);
        questTxt = (TextView) findViewById(R.id.questTxt);
        questTxt.setText("45) Вас беспокоят ложные позывы на стул?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");

        // Any change of the checked button triggers scoring and navigation at once, so the
        // selection itself is the answer.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId){
                    case R.id.firstAnswer:
                        //tk
                        if(!SharedPreference.getTkPoints(getApplication()).equals("")){
                            // The stored Tk value is read twice: once for the empty check and once
                            // to parse it. For example, "2" is written back as "3", while an empty
                            // value is replaced by "1". A non-numeric value makes Integer.valueOf
                            // throw.
                            int pointsTk = Integer.valueOf(SharedPreference.getTkPoints(getApplication()));
                            SharedPreference.setTkPoints(getApplication(), String.valueOf(pointsTk+1));
                        }else{
                            SharedPreference.setTkPoints(getApplication(), String.valueOf(1));
                        }
                        //prk
                        if(!SharedPreference.getPrkPoints(getApplication()).equals("")){
                            // Prk gets the same increment. FortyFour and FortyOne call the same
                            // Prk getter and setter, so "Да" on questions 41, 44 and 45 raises Prk
                            // by three.
                            int pointsPrk = Integer.valueOf(SharedPreference.getPrkPoints(getApplication()));
                            SharedPreference.setPrkPoints(getApplication(), String.valueOf(pointsPrk+1));
                        }else{
                            SharedPreference.setPrkPoints(getApplication(), String.valueOf(1));
                        }
                        // Both counters are written before FortySix is requested.
                        goActivity();
                        break;
                    // The "Нет" answer leaves every counter untouched.
                    case R.id.secondAnswer:
                        goActivity();
                        break;
                }
            }
        });

    }

    private void goActivity(){
        Intent i = new Intent(this, FortySix.class);
        // With CLEAR_TOP, an existing FortySix in the task has everything above it closed rather
        // than being stacked again.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }


    @Override
    public void onBackPressed() {
        // super finishes this screen. Starting MainActivity with CLEAR_TOP then unwinds to it when
        // it is already in the task.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
