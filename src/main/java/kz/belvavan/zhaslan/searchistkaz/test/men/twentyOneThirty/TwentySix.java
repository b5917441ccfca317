/*
 * Shows question 26 and hands off to TwentySeven when an answer is selected. "Да" raises the Tk
 * and Prk counters stored through SharedPreference, the same pair that TwentyNine increments later
 * in the chain. onCreate configures the layout, the progress bar and the listener, and goActivity
 * performs the move. Back returns to MainActivity instead of the previous question.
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

public class TwentySix extends AppCompatActivity {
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
        // The bar fill of 72 and the label "72,8%" are independent values. The secondary value of
        // 77 keeps the five-point lead seen on the other screens.
        textRoundCornerProgressBar.setProgress(72);
        textRoundCornerProgressBar.setProgressText("72,8%");
        textRoundCornerProgressBar.setSecondaryProgress(77);

        answer = (Button) findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);
        questTxt = (TextView) findViewById(R.id.questTxt);
        questTxt.setText("26) Вас беспокоит тяжесть в нижней части живота, частые неприятные ощущения в животе из-за вздутия, урчания, повышенного газообразования?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Selecting an answer triggers this switch directly; any id other than the two
                // answer ids is ignored.
                switch (checkedId) {
                    case R.id.firstAnswer:
                        // An empty stored string stands for zero points, so "1" is written.
                        // Otherwise the text is parsed and written back one higher, e.g. "5"
                        // becomes "6". getApplication() is used because this inside the listener
                        // refers to the anonymous class.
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
                        // Navigation comes after both writes, so the next screen sees the updated
                        // counters.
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
        Intent i = new Intent(TwentySix.this, TwentySeven.class);
        // CLEAR_TOP finishes any activities above an existing TwentySeven and reuses it; this
        // screen stays in place.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
    @Override
    public void onBackPressed() {
        // super finishes this screen, and MainActivity is then started with CLEAR_TOP, which
        // clears the question screens above it.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
