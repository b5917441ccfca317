/*
 * Shows quiz question 33 on activity_forth with a yes/no choice and a progress bar at a fixed
 * point. A yes adds one each to the Mp, p and Przh counters stored through SharedPreference, and a
 * no adds nothing. Either answer leads on to ThirtyFour. Back leaves the quiz for MainActivity.
 */
package kz.belvavan.zhaslan.searchistkaz.test.men.thirtyOneThirtySix;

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

public class ThirtyThree extends AppCompatActivity {

    private Button answer;
    private RadioButton firstAnswer, secondAnswer;
    private TextView questTxt;
    TextRoundCornerProgressBar textRoundCornerProgressBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);
        textRoundCornerProgressBar = (TextRoundCornerProgressBar)findViewById(R.id.textRoundCornerProgressBar);
        // The bar is set to 92 while its label reads "92.4%"; the secondary layer is set to 97,
        // ahead of the primary value.
        textRoundCornerProgressBar.setProgress(92);
        textRoundCornerProgressBar.setProgressText("92.4%");
        textRoundCornerProgressBar.setSecondaryProgress(97);


        answer = (Button)findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup)findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton)findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton)findViewById(R.id.secondAnswer);
        questTxt = (TextView)findViewById(R.id.questTxt);
        // The texts are set in code; the view ids are the same as on the other question screens.
        questTxt.setText("33) У Вас были мочевые или половые расстройства?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");



        // The choice is acted on as soon as it changes, and both branches navigate away.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.firstAnswer:

                        // The read, add one and write steps run in a fixed order (Mp, then p, then
                        // Przh), and goActivity runs only after all three are stored. An empty
                        // value starts at "1"; for example, stored "3" becomes "4". A non-numeric
                        // value makes Integer.valueOf throw NumberFormatException.
                        if(!SharedPreference.getMpPoints(getApplication()).equals("")) {
                            int pointsMp = Integer.valueOf(SharedPreference.getMpPoints(getApplication()));
                            SharedPreference.setMpPoints(getApplication(), String.valueOf(pointsMp + 1));
                        } else {
                            SharedPreference.setMpPoints(getApplication(), "1");
                        }

                        // The p counter follows the same empty-or-increment rule as Mp.
                        if(!SharedPreference.getpPoints(getApplication()).equals("")) {
                            int pointsP = Integer.valueOf(SharedPreference.getpPoints(getApplication()));
                            SharedPreference.setpPoints(getApplication(), String.valueOf(pointsP + 1));
                        } else {
                            SharedPreference.setpPoints(getApplication(), "1");
                        }

                        // ThirtyFour raises the Przh counter again on a yes, so two yes answers in
                        // a row add 2 to it.
                        if(!SharedPreference.getPrzhPoints(getApplication()).equals("")) {
                            int pointsPRZH = Integer.valueOf(SharedPreference.getPrzhPoints(getApplication()));
                            SharedPreference.setPrzhPoints(getApplication(), String.valueOf(pointsPRZH + 1));
                        } else {
                            SharedPreference.setPrzhPoints(getApplication(), "1");
                        }



                        goActivity();

                        break;
                    // A no passes through with the counters unchanged.
                    case R.id.secondAnswer:
                        goActivity();
                        break;
                }
            }
        });
    }

    private void goActivity() {
        // ThirtyFour is opened with CLEAR_TOP, which reuses its place in the task if it is already
        // there.
        Intent i = new Intent(this, ThirtyFour.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // The activity is finished first, and then MainActivity is started with CLEAR_TOP to drop
        // the screens above it.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
