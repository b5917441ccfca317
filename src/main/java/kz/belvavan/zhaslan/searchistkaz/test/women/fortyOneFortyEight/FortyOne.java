/*
 * Shows question 41 as a yes/no choice on the shared activity_forth layout, with the bar at 86. It
 * is the only screen here that touches three counters. A "Да" adds one each to Prk, ShM_POINTS and
 * Ya, all stored as strings through SharedPreference. Either answer then opens FortyTwo. Pressing
 * back returns to MainActivity.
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

public class FortyOne extends AppCompatActivity {

    private Button answer;
    private RadioButton firstAnswer, secondAnswer;
    private TextView questTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);
        TextRoundCornerProgressBar textRoundCornerProgressBar = (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        // The bar value of 86, the label "86.1%" and the secondary value of 91 are three
        // independent settings, so changing one does not update the others.
        textRoundCornerProgressBar.setProgress(86f);
        textRoundCornerProgressBar.setProgressText("86.1%");
        textRoundCornerProgressBar.setSecondaryProgress(91);

        answer = (Button) findViewById(R.id.answer);

        final RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);

        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);
        questTxt = (TextView) findViewById(R.id.questTxt);
        questTxt.setText("41) Вы отмечаете неприятные ощущения или боли при опорожнении кишечника в области заднего прохода, крестца, копчика, половых органов или в прямой кишке?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");

        // The checked-change listener both scores and navigates, so the first selection the user
        // makes is the one that counts.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId){
                    case R.id.firstAnswer:
                        //prk
                        if(!SharedPreference.getPrkPoints(getApplication()).equals("")){
                            // Each counter follows the same rule. Non-empty text is parsed and
                            // increased by one, so "5" becomes "6". Empty text starts the counter
                            // at "1". If the stored text is not a decimal integer, Integer.valueOf
                            // throws and no later counter is updated.
                            int pointsPrk = Integer.valueOf(SharedPreference.getPrkPoints(getApplication()));
                            SharedPreference.setPrkPoints(getApplication(), String.valueOf(pointsPrk+1));
                        }else{
                            SharedPreference.setPrkPoints(getApplication(), String.valueOf(1));
                        }
                        //shM
                        if(!SharedPreference.getShM_POINTS(getApplication()).equals("")){
                            // ShM_POINTS is read and written through its own getter and setter
                            // pair, in the same way as Prk.
                            int pointsShM = Integer.valueOf(SharedPreference.getShM_POINTS(getApplication()));
                            SharedPreference.setShM_POINTS(getApplication(), String.valueOf(pointsShM+1));
                        }else{
                            SharedPreference.setShM_POINTS(getApplication(), String.valueOf(1));
                        }
                        //ya
                        if(!SharedPreference.getYaPoints(getApplication()).equals("")){
                            // Ya is the third counter. A "Да" here therefore raises three totals
                            // by one each.
                            int pointsYA = Integer.valueOf(SharedPreference.getYaPoints(getApplication()));
                            SharedPreference.setYaPoints(getApplication(), String.valueOf(pointsYA+1));
                        }else{
                            SharedPreference.setYaPoints(getApplication(), String.valueOf(1));
                        }
                        // All three writes finish before FortyTwo is started.
                        goActivity();
                        break;
                    // The "Нет" branch skips every counter.
                    case R.id.secondAnswer:
                        goActivity();
                        break;
                }
            }
        });

    }

    private void goActivity(){
        Intent i = new Intent(this, FortyTwo.class);
        // CLEAR_TOP closes any screens above an existing FortyTwo in the task instead of adding
        // another copy.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }


    @Override
    public void onBackPressed() {
        // The default back handling finishes this screen. MainActivity is then brought up with
        // CLEAR_TOP, which clears the screens above it when it is already running.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
