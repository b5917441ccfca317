/*
 * Shows question 47 as a yes/no choice on the shared activity_forth layout, with the bar at 98. A
 * "Да" adds one to the Mp and p counters, which are kept as strings through SharedPreference.
 * Either answer then opens FortyEight. Pressing back leaves the question flow for MainActivity.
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

public class FortySeven extends AppCompatActivity {

    private Button answer;
    private RadioButton firstAnswer, secondAnswer;
    private TextView questTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);
        TextRoundCornerProgressBar textRoundCornerProgressBar = (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        // The label "98.7%" is set as separate text next to a bar value of 98. The secondary
        // progress is already at 100.
        textRoundCornerProgressBar.setProgress(98f);
        textRoundCornerProgressBar.setProgressText("98.7%");
        textRoundCornerProgressBar.setSecondaryProgress(100);

        answer = (Button) findViewById(R.id.answer);

        final RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);

        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);
        questTxt = (TextView) findViewById(R.id.questTxt);
        questTxt.setText("47) Вас беспокоят учащение, затруднение или боли при мочеиспускании?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");

        // A change in the checked button both scores the answer and advances, so no other control
        // is read.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId){
                    case R.id.firstAnswer:
                        //mp
                        if(!SharedPreference.getMpPoints(getApplication()).equals("")){
                            // An existing Mp value is parsed and increased, so "1" becomes "2". An
                            // empty value becomes "1". Text that Integer.valueOf cannot parse
                            // throws NumberFormatException.
                            int pointsMp = Integer.valueOf(SharedPreference.getMpPoints(getApplication()));
                            SharedPreference.setMpPoints(getApplication(), String.valueOf(pointsMp+1));
                        }else{
                            SharedPreference.setMpPoints(getApplication(), String.valueOf(1));
                        }
                        //p
                        if(!SharedPreference.getpPoints(getApplication()).equals("")){
                            // The p counter is incremented in the same way. FortyEight updates the
                            // same Mp and p counters, so "Да" on both questions adds two to each.
                            int pointsP = Integer.valueOf(SharedPreference.getpPoints(getApplication()));
                            SharedPreference.setpPoints(getApplication(), String.valueOf(pointsP+1));
                        }else{
                            SharedPreference.setpPoints(getApplication(), String.valueOf(1));
                        }
                        // Both counters are stored before FortyEight is started.
                        goActivity();
                        break;
                    // The "Нет" branch adds no points.
                    case R.id.secondAnswer:
                        goActivity();
                        break;
                }
            }
        });

    }

    private void goActivity(){
        Intent i = new Intent(this, FortyEight.class);
        // CLEAR_TOP closes the screens above an existing FortyEight in the task rather than
        // stacking a duplicate.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }


    @Override
    public void onBackPressed() {
        // super finishes this screen first. MainActivity is then started with CLEAR_TOP, so when
        // it is in the task, the screens above it are cleared.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
