/*
 * Shows question 21 in the shared activity_forth layout and moves to TwentyTwo as soon as either
 * radio answer is picked. Picking "Да" first raises the Pzh and Pch counters kept through
 * SharedPreference; TwentyThree also raises Pzh, so that counter sums answers from both screens.
 * Back leaves the chain for MainActivity.
 */
package kz.belvavan.zhaslan.searchistkaz.test.men.twentyOneThirty;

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

public class TwentyOne extends AppCompatActivity {
    TextRoundCornerProgressBar textRoundCornerProgressBar;
    private Button answer;
    private RadioButton firstAnswer;
    private RadioButton secondAnswer;
    private TextView questTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);
        textRoundCornerProgressBar = (TextRoundCornerProgressBar)findViewById(R.id.textRoundCornerProgressBar);
        // The bar shows 58 while its label reads "58.8%". The two are independent, and the
        // secondary value of 63 keeps the five-point gap used by the other screens.
        textRoundCornerProgressBar.setProgress(58);
        textRoundCornerProgressBar.setProgressText("58.8%");
        textRoundCornerProgressBar.setSecondaryProgress(63);

        answer = (Button) findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);
        questTxt = (TextView) findViewById(R.id.questTxt);
        questTxt.setText("21) Вы замечали у себя появление желтушности кожи или глаз?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Only a change of selection reaches this switch; ids other than the two answers
                // are ignored.
                switch (checkedId) {
                    case R.id.firstAnswer:
                        // getApplication() supplies the context because inside the anonymous
                        // listener this is not the activity. An empty stored string counts as no
                        // points and is replaced by "1"; otherwise the number is parsed and stored
                        // back plus one, so "0" becomes "1".
                        if(!SharedPreference.getPzhPoints(getApplication()).equals("")){
                            int pointsPZH = Integer.valueOf(SharedPreference.getPzhPoints(getApplication()));
                            SharedPreference.setPzhPoints(getApplication(), String.valueOf(pointsPZH + 1));
                        }else{
                            SharedPreference.setPzhPoints(getApplication(),"1");
                        }
                        if(!SharedPreference.getPchPoints(getApplication()).equals("")){
                            int pointsPch = Integer.valueOf(SharedPreference.getPchPoints(getApplication()));
                            SharedPreference.setPchPoints(getApplication(), String.valueOf(pointsPch + 1));
                        }else{
                            SharedPreference.setPchPoints(getApplication(),"1");
                        }
                        // The counters are written before the next screen starts, so TwentyTwo and
                        // later screens can read the new totals.
                        goActivity();
                        break;
                    case R.id.secondAnswer:
                        goActivity();
                        break;
                }
            }
        });
    }

    private void goActivity() {
        Intent i = new Intent(TwentyOne.this, TwentyTwo.class);
        // CLEAR_TOP reuses a TwentyTwo already in the task and finishes whatever sits above it.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
    @Override
    public void onBackPressed() {
        // super finishes this activity. Starting MainActivity with CLEAR_TOP then drops any
        // screens above an existing MainActivity.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
