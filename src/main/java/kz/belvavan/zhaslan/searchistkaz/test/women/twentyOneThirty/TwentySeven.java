/*
 * Shows question 27 with two answer options on the activity_forth layout and opens TwentyEight as
 * soon as either is picked. Picking the first option adds one point each to four counters kept
 * through SharedPreference: MzhPoints, TmPoints, ShM_POINTS and YaPoints. Picking the second
 * option moves on without scoring. Each counter is stored as a decimal string, so an update reads
 * it, parses it, adds one and writes it back. Pressing back leaves the question sequence for
 * MainActivity.
 */
package kz.belvavan.zhaslan.searchistkaz.test.women.twentyOneThirty;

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

    private TextView questTxt;
    private RadioButton firstAnswer;
    private RadioButton secondAnswer;

    private Button answer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only firstAnswer and secondAnswer are bound from this layout, so the listener below
        // handles just those two ids.
        setContentView(R.layout.activity_forth);
        TextRoundCornerProgressBar textRoundCornerProgressBar = (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        // Fixed values for this screen: progress 56 shown with the separate label "56.7%", and
        // secondary progress 61; the label does not follow the number on its own.
        textRoundCornerProgressBar.setProgress(56);
        textRoundCornerProgressBar.setProgressText("56.7%");
        textRoundCornerProgressBar.setSecondaryProgress( 61);

        answer = (Button) findViewById(R.id.answer);

        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);

        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);

        questTxt = (TextView) findViewById(R.id.questTxt);
        questTxt.setText("27) Вы отмечаете появление опухоли внизу живота или во влагалище?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");


        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Re-selecting the already-checked button does not call this; any id other than
                // the two below matches no case and neither scores nor navigates.
                switch (checkedId) {
                    case R.id.firstAnswer:
                        // An empty stored value means the counter has not been set, so it is
                        // written as "1"; otherwise, for example, "7" is parsed to 7, becomes 8
                        // and is saved as "8". A non-numeric stored value makes Integer.valueOf
                        // throw NumberFormatException inside the listener.
                        if (!SharedPreference.getMzhPoints(getApplication()).equals("")) {
                            int pointsMZH = Integer.valueOf(SharedPreference.getMzhPoints(getApplication()));
                            pointsMZH = pointsMZH + 1;
                            SharedPreference.setMzhPoints(getApplication(), String.valueOf(pointsMZH));
                        } else {
                            SharedPreference.setMzhPoints(getApplication(), "1");
                        }
                        if (!SharedPreference.getTmPoints(getApplication()).equals("")) {
                            int pointsTM = Integer.valueOf(SharedPreference.getTmPoints(getApplication()));
                            pointsTM = pointsTM + 1;
                            SharedPreference.setTmPoints(getApplication(), String.valueOf(pointsTM));
                        } else {
                            SharedPreference.setTmPoints(getApplication(), "1");
                        }
                        if (!SharedPreference.getShM_POINTS(getApplication()).equals("")) {
                            int pointsShM = Integer.valueOf(SharedPreference.getShM_POINTS(getApplication()));
                            pointsShM = pointsShM + 1;
                            SharedPreference.setShM_POINTS(getApplication(), String.valueOf(pointsShM));
                        } else {
                            SharedPreference.setShM_POINTS(getApplication(), "1");
                        }
                        if (!SharedPreference.getYaPoints(getApplication()).equals("")) {
                            int pointsYA = Integer.valueOf(SharedPreference.getYaPoints(getApplication()));
                            pointsYA = pointsYA + 1;
                            SharedPreference.setYaPoints(getApplication(), String.valueOf(pointsYA));
                        } else {
                            SharedPreference.setYaPoints(getApplication(), "1");
                        }
                        // Navigation waits until all four counters are written, so each
                        // first-option choice adds exactly one to every counter.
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
     * CLEAR_TOP finishes any activities sitting above an existing TwentyEight in the task instead
     * of stacking another copy; with none present a new one starts.
     */
    private void goActivity(){
        Intent i = new Intent(TwentySeven.this,TwentyEight.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
    @Override
    public void onBackPressed() {
        // The default handling finishes this screen, then MainActivity is started with CLEAR_TOP
        // so activities above an existing MainActivity are removed.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
