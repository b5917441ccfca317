/*
 * Shows quiz question six as a yes/no screen with a progress bar at 16. A yes answer adds one to
 * three tallies in turn (main, Lf and Tk), all read and written through SharedPreference as
 * decimal strings. Each tally is handled on its own: an empty value starts at "1", and any other
 * value is parsed and increased. Both answers then open Seven. Pressing back leaves the sequence
 * for MainActivity.
 */
package kz.belvavan.zhaslan.searchistkaz.test.men.oneTen;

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

public class Six extends AppCompatActivity{
    TextRoundCornerProgressBar textRoundCornerProgressBar;
    private Button answer;
    private RadioButton firstAnswer, secondAnswer;
    private TextView questTxt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);

        textRoundCornerProgressBar = (TextRoundCornerProgressBar)findViewById(R.id.textRoundCornerProgressBar);
        textRoundCornerProgressBar.setProgress(16);
        // The label uses a comma as its decimal mark and is not derived from the numeric progress.
        textRoundCornerProgressBar.setProgressText("16,8%");
        textRoundCornerProgressBar.setSecondaryProgress(21); // The background progress, maximum is 100 by default.

        answer = (Button) findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);

        questTxt = (TextView) findViewById(R.id.questTxt);
        questTxt.setText("6) Вас беспокоит быстро наступающая или постоянная слабость, утомляемость?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Fires only when the checked button changes. Any id other than the two answers
                // matches no case.
                switch (checkedId)
                {
                    case R.id.firstAnswer:
                        //add main points
                        if (!SharedPreference.getMainPoints(Six.this.getApplication()).equals("")){
                            int pointsMain = Integer.valueOf(SharedPreference.getMainPoints(Six.this.getApplication()));
                            SharedPreference.setMainPoints(Six.this.getApplication(), String.valueOf(pointsMain+1));
                        } else {
                            SharedPreference.setMainPoints(Six.this.getApplication(), "1");
                        }

                        //add points facts
                        if (!SharedPreference.getLfPoints(Six.this.getApplication()).equals("")){
                            int pointsLf = Integer.valueOf(SharedPreference.getLfPoints(Six.this.getApplication()));
                            SharedPreference.setLfPoints(Six.this.getApplication(), String.valueOf(pointsLf+1));
                        } else {
                            SharedPreference.setLfPoints(Six.this.getApplication(), "1");
                        }

                        //add points tk
                        if (!SharedPreference.getTkPoints(Six.this.getApplication()).equals("")){
                            int pointsTk = Integer.valueOf(SharedPreference.getTkPoints(Six.this.getApplication()));
                            SharedPreference.setTkPoints(Six.this.getApplication(), String.valueOf(pointsTk+1));
                        } else {
                            SharedPreference.setTkPoints(Six.this.getApplication(), "1");
                        }
                        // Runs after all three writes, so Seven and later screens read the updated
                        // totals.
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
        Intent i = new Intent(this, Seven.class);
        // CLEAR_TOP reuses a Seven already in the task and finishes whatever lies above it,
        // instead of adding another copy.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
    @Override
    public void onBackPressed() {
        // The default handling finishes this screen. MainActivity is then started with CLEAR_TOP,
        // which removes screens above an existing MainActivity.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
