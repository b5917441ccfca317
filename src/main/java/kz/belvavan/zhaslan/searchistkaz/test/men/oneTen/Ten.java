/*
 * Shows quiz question ten, the last one in this package, as a yes/no screen with a progress bar at
 * 28. A yes answer adds one to three tallies kept through SharedPreference: main, Tk and Pzh.
 * Either answer then hands control to Eleven in the elevenTwenty package, so the totals built on
 * these screens carry into the next group. Pressing back leaves the sequence for MainActivity.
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
import kz.belvavan.zhaslan.searchistkaz.test.men.elevenTwenty.Eleven;

public class Ten extends AppCompatActivity{
    TextRoundCornerProgressBar textRoundCornerProgressBar;
    private Button answer;
    private RadioButton firstAnswer, secondAnswer;
    private TextView questTxt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);

        textRoundCornerProgressBar = (TextRoundCornerProgressBar)findViewById(R.id.textRoundCornerProgressBar);
        // Numeric fill and label text are set independently; here they match only because both are
        // written by hand.
        textRoundCornerProgressBar.setProgress(28);
        textRoundCornerProgressBar.setProgressText("28%");
        textRoundCornerProgressBar.setSecondaryProgress(33); // The background progress, maximum is 100 by default.

        answer = (Button) findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);
        questTxt = (TextView) findViewById(R.id.questTxt);
        questTxt.setText("10) Вы беспричинно похудели в последнее время?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Fires on each change of the checked button. Ids other than the two answers, such
                // as -1 after a clear, do nothing.
                switch (checkedId)
                {
                    case R.id.firstAnswer:
                        //add main points
                        if (!SharedPreference.getMainPoints(Ten.this.getApplication()).equals("")){
                            int pointsMain = Integer.valueOf(SharedPreference.getMainPoints(Ten.this.getApplication()));
                            SharedPreference.setMainPoints(Ten.this.getApplication(), String.valueOf(pointsMain+1));
                        } else {
                            SharedPreference.setMainPoints(Ten.this.getApplication(), "1");
                        }

                        //add points tk
                        if (!SharedPreference.getTkPoints(Ten.this.getApplication()).equals("")){
                            int pointsTk = Integer.valueOf(SharedPreference.getTkPoints(Ten.this.getApplication()));
                            SharedPreference.setTkPoints(Ten.this.getApplication(), String.valueOf(pointsTk+1));
                        } else {
                            SharedPreference.setTkPoints(Ten.this.getApplication(), "1");
                        }

                        //add points pzh
                        if (!SharedPreference.getPzhPoints(Ten.this.getApplication()).equals("")){
                            int pointsPZH = Integer.valueOf(SharedPreference.getPzhPoints(Ten.this.getApplication()));
                            SharedPreference.setPzhPoints(Ten.this.getApplication(), String.valueOf(pointsPZH+1));
                        } else {
                            SharedPreference.setPzhPoints(Ten.this.getApplication(), "1");
                        }
                        // All three writes finish before navigation, so Eleven and later screens
                        // read the updated values.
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
        // Leads into the next package's sequence. CLEAR_TOP reuses an existing Eleven in the task
        // and finishes the screens above it.
        Intent i = new Intent(this, Eleven.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
    @Override
    public void onBackPressed() {
        // The default handling finishes this screen. MainActivity is then started with CLEAR_TOP,
        // clearing screens above an existing MainActivity instance.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
