/*
 * Shows question 29 as a two-choice screen. A "Да" answer adds one to both the Tk and Prk counters
 * held through SharedPreference, counters that TwentySix also raises, so totals build up across
 * screens. Either answer then leads to Thirty, while the back button returns to MainActivity.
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

/**
 * One question screen of the men's test. Only the "Да" answer scores points here, while "Нет" just
 * moves on to Thirty.
 */
public class TwentyNine extends AppCompatActivity {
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
        // The bar value and its label are set separately, so "81,2%" is only text beside a fill of
        // 81. The secondary value is five above the primary, the same gap every screen in this
        // group uses.
        textRoundCornerProgressBar.setProgress(81);
        textRoundCornerProgressBar.setProgressText("81,2%");
        textRoundCornerProgressBar.setSecondaryProgress(86);

        answer = (Button) findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);
        questTxt = (TextView) findViewById(R.id.questTxt);
        // The literals are joined with no line breaks, so the listed items follow one another on
        // one line of the TextView.
        questTxt.setText("29) У Вас диагностировали следующие заболевания:"
                + "     - полипы толстой кишки,"
                + "- хронический колит,"
                + "- геморрой, трещина заднего прохода");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");

        // The listener fires as soon as the checked button changes, so picking an answer moves on
        // at once. Any id other than the two answer ids falls through the switch and does nothing.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.secondAnswer:
                        goActivity();
                        break;
                    case R.id.firstAnswer:
                        // Each counter is stored as a string. An empty string becomes "1"; any
                        // other value is parsed and raised by one, so "3" is stored back as "4". A
                        // non-numeric value would make Integer.valueOf throw
                        // NumberFormatException.
                        if(!SharedPreference.getTkPoints(getApplication()).equals("")){
                            int pointsTk = Integer.valueOf(SharedPreference.getTkPoints(getApplication()));
                            SharedPreference.setTkPoints(getApplication(), String.valueOf(pointsTk + 1));
                        }else{
                            SharedPreference.setTkPoints(getApplication(),"1");
                        }
                        if(!SharedPreference.getPrkPoints(getApplication()).equals("")){
                            int pointsPrk = Integer.valueOf(SharedPreference.getPrkPoints(getApplication()));
                            SharedPreference.setPrkPoints(getApplication(), String.valueOf(pointsPrk + 1));
                        }else{
                            SharedPreference.setPrkPoints(getApplication(),"1");
                        }
                        goActivity();
                        break;
                }
            }
        });
    }

    private void goActivity() {
        Intent i = new Intent(TwentyNine.this, Thirty.class);
        // With CLEAR_TOP, an existing Thirty in the task is brought forward and the activities
        // above it are finished. This screen is not finished here.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
    @Override
    public void onBackPressed() {
        // The default handling finishes this screen first. MainActivity is then started with
        // CLEAR_TOP, which removes any screens stacked above an existing MainActivity.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
