/*
 * Shows question 12 and opens Thirteen once the question is answered. A "Да" raises four separate
 * counters by one each: Pzh, Zh, Mp and l. Each counter is kept in SharedPreference as a decimal
 * string and updated by its own read-parse-write step. "Нет" changes nothing. Back leaves the
 * chain for MainActivity.
 */
package kz.belvavan.zhaslan.searchistkaz.test.men.elevenTwenty;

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

public class Twelve extends AppCompatActivity {

    private Button answer;
    TextRoundCornerProgressBar textRoundCornerProgressBar;
    private RadioButton firstAnswer,secondAnswer;
    private TextView questTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared with the other question screens, so the texts set below define this
        // question.
        setContentView(R.layout.activity_forth);

        textRoundCornerProgressBar = (TextRoundCornerProgressBar)findViewById(R.id.textRoundCornerProgressBar);
        // The progress value, label and secondary value are fixed for this position. The label is
        // separate text and must be edited together with the numbers.
        textRoundCornerProgressBar.setProgress(33);
        textRoundCornerProgressBar.setProgressText("33.6%");
        textRoundCornerProgressBar.setSecondaryProgress(38);

        answer = (Button) findViewById(R.id.answer);

        RadioGroup rg = (RadioGroup)findViewById(R.id.radiogroup);

        firstAnswer = (RadioButton)findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton)findViewById(R.id.secondAnswer);
        questTxt = (TextView)findViewById(R.id.questTxt);
        questTxt.setText("12) Вы курите (или курили)?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Selecting an answer records it and navigates at once. Ids matching neither case,
                // such as -1, do nothing.
                switch (checkedId){
                    case R.id.firstAnswer:
                        // Each of the four blocks follows the same rule: an empty value stores
                        // "1", otherwise the parsed value plus one is saved. For example, Pzh ""
                        // becomes "1" while l "2" becomes "3".
                        if(!SharedPreference.getPzhPoints(getApplication()).equals("")){
                            int pointsPZH = Integer.valueOf(SharedPreference.getPzhPoints(getApplication()));
                            SharedPreference.setPzhPoints(getApplication(), String.valueOf(pointsPZH+1));
                        } else{
                            SharedPreference.setPzhPoints(getApplication(), "1");
                        }
                        // The four updates run in sequence without a rollback. If one stored value
                        // is non-numeric, Integer.valueOf throws NumberFormatException there, the
                        // counters before it stay incremented, and goActivity is not reached.
                        if(!SharedPreference.getZhPoints(getApplication()).equals("")){
                            int pointsZH = Integer.valueOf(SharedPreference.getZhPoints(getApplication()));
                            SharedPreference.setZhPoints(getApplication(), String.valueOf(pointsZH+1));
                        } else{
                            SharedPreference.setZhPoints(getApplication(), "1");
                        }
                        if(!SharedPreference.getMpPoints(getApplication()).equals("")){
                            int pointsMp = Integer.valueOf(SharedPreference.getMpPoints(getApplication()));
                            SharedPreference.setMpPoints(getApplication(), String.valueOf(pointsMp+1));
                        } else{
                            SharedPreference.setMpPoints(getApplication(), "1");
                        }
                        // The l counter is also incremented by Sixteen and Seventeen, so this adds
                        // to the same running total.
                        if(!SharedPreference.getlPoints(getApplication()).equals("")){
                            int pointsL = Integer.valueOf(SharedPreference.getlPoints(getApplication()));
                            SharedPreference.setlPoints(getApplication(), String.valueOf(pointsL+1));
                        } else{
                            SharedPreference.setlPoints(getApplication(), "1");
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

    private void goActivity() {
        // CLEAR_TOP brings a Thirteen already in the task forward and removes the screens above
        // it, instead of creating a duplicate.
        Intent i = new Intent(Twelve.this, Thirteen.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen. MainActivity is then started with CLEAR_TOP and is reused if
        // it is present.
        super.onBackPressed();

        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

}
