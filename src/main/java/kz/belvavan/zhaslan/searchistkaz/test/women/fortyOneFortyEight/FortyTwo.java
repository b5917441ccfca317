/*
 * Shows question 42 as a yes/no choice on the shared question layout, with a fixed progress bar
 * above it. Checking the first radio button adds one point to both the Tk and Prk tallies through
 * SharedPreference, then opens FortyThree. Checking the second opens FortyThree without changing
 * any tally. Back leaves the chain for MainActivity.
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

public class FortyTwo extends AppCompatActivity {
    private TextView questTxt;
    private RadioButton firstAnswer, secondAnswer;
    private Button answer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);
        TextRoundCornerProgressBar textRoundCornerProgressBar = (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        // The integer progress is 88 while the separately set label reads "88.2%". The secondary
        // value of 93 is drawn as a further band.
        textRoundCornerProgressBar.setProgress(88);
        textRoundCornerProgressBar.setProgressText("88.2%");
        textRoundCornerProgressBar.setSecondaryProgress(93);



        answer = (Button) findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);
        questTxt = (TextView) findViewById(R.id.questTxt);
        questTxt.setText("42) У Вас отмечается склонность к запорам или поносам, независимо от приема пищи?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");

        // Only a change of checked button triggers scoring and navigation.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId){
                    case R.id.firstAnswer:
                        // An empty string means no Tk points are stored yet, so the first yes
                        // writes "1". Otherwise the stored text is parsed and raised by one.
                        // Non-numeric stored text makes Integer.valueOf throw.
                        if(!SharedPreference.getTkPoints(getApplication()).equals("")){
                            int pointsTk = Integer.valueOf(SharedPreference.getTkPoints(getApplication()));
                            SharedPreference.setTkPoints(getApplication(), String.valueOf(pointsTk+1));
                        }else{
                            SharedPreference.setTkPoints(getApplication(), "1");
                        }
                        // Prk is raised the same way. FortyThree adds to these same two tallies,
                        // so answering yes to both questions leaves Tk and Prk each two above
                        // where they started, for example from empty to "2".
                        if(!SharedPreference.getPrkPoints(getApplication()).equals("")){
                            int pointsPrk = Integer.valueOf(SharedPreference.getPrkPoints(getApplication()));
                            SharedPreference.setPrkPoints(getApplication(), String.valueOf(pointsPrk+1));
                        }else{
                            SharedPreference.setPrkPoints(getApplication(), "1");
                        }
                        // Both tallies are written before the next question starts.
                        goActivity();
                        break;
                    case R.id.secondAnswer:
                        goActivity();
                        break;

                }
            }
        });

    }
    /**
     * Opens FortyThree. If an instance of it is already in the task, CLEAR_TOP clears the
     * activities above it rather than adding another copy.
     */
    private void goActivity(){
        Intent i = new Intent(this, FortyThree.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
