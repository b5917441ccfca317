/*
 * Shows question 27 and opens TwentyEight once an answer is chosen. "Да" raises the Przh counter
 * and the Prk counter through SharedPreference before leaving. Prk is also raised by TwentySix and
 * TwentyNine, so it can grow by up to three across this group. The screen reuses the
 * activity_forth layout and only changes its texts and progress values, and back exits to
 * MainActivity.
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

public class TwentySeven extends AppCompatActivity {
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
        // The fill is set to 75 and the label to "75.6%" separately; the secondary value of 80
        // stays five ahead.
        textRoundCornerProgressBar.setProgress(75);
        textRoundCornerProgressBar.setProgressText("75.6%");
        textRoundCornerProgressBar.setSecondaryProgress(80);

        answer = (Button) findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);
        questTxt = (TextView) findViewById(R.id.questTxt);
        questTxt.setText("27) Вы отмечаете неприятные ощущения или боли при опорожнении кишечника в области заднего прохода, крестца, копчика, половых органов или в прямой кишке?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // There is no confirm step: choosing either answer triggers navigation from this
                // listener, and other ids do nothing.
                switch (checkedId) {
                    case R.id.firstAnswer:
                        // Each counter follows the same rule. An empty string means nothing is
                        // recorded yet and becomes "1"; otherwise the value is parsed and
                        // incremented, so "2" turns into "3". A value that cannot be parsed throws
                        // NumberFormatException before navigation happens.
                        if(!SharedPreference.getPrzhPoints(getApplication()).equals("")){
                            int pointsPRZH = Integer.valueOf(SharedPreference.getPrzhPoints(getApplication()));
                            SharedPreference.setPrzhPoints(getApplication(), String.valueOf(pointsPRZH + 1));
                        }else{
                            SharedPreference.setPrzhPoints(getApplication(),"1");
                        }
                        if(!SharedPreference.getPrkPoints(getApplication()).equals("")){
                            int pointsPrk = Integer.valueOf(SharedPreference.getPrkPoints(getApplication()));
                            SharedPreference.setPrkPoints(getApplication(), String.valueOf(pointsPrk + 1));
                        }else{
                            SharedPreference.setPrkPoints(getApplication(),"1");
                        }
                        // Both counters are updated before TwentyEight is started.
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
        Intent i = new Intent(TwentySeven.this, TwentyEight.class);
        // If TwentyEight already exists in the task, CLEAR_TOP brings it forward and closes the
        // activities above it.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
    @Override
    public void onBackPressed() {
        // The back press finishes this screen, then MainActivity is started with CLEAR_TOP so
        // earlier question screens above it are cleared.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
