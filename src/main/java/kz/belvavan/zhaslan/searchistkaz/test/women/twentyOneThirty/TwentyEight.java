/*
 * Shows questionnaire item 28 as a yes/no radio choice and continues to TwentyNine once an option
 * is checked. onCreate binds the activity_forth layout, sets the question text, labels and
 * hard-coded progress, and installs the selection listener. Answering "Да" adds one to the counter
 * kept through SharedPreference's ShM_POINTS accessors before navigating, while "Нет" only
 * navigates. Back abandons the chain and returns to MainActivity.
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

public class TwentyEight extends AppCompatActivity {
    private Button answer;
    private RadioButton firstAnswer;
    private RadioButton secondAnswer;
    private TextView questTxt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in activity_forth. findViewById returns null for a
        // missing id, and the next call on that view would then throw.
        setContentView(R.layout.activity_forth);
        TextRoundCornerProgressBar textRoundCornerProgressBar = (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        // The bar gets 58f, but its label is the literal "58.8%" and the secondary mark is 63f.
        // The text is not derived from the value, so the two must be edited together.
        textRoundCornerProgressBar.setProgress(58f);
        textRoundCornerProgressBar.setProgressText("58.8%");
        textRoundCornerProgressBar.setSecondaryProgress(63f);
        answer = (Button) findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);
        questTxt = (TextView) findViewById(R.id.questTxt);
        String text = "28) Имеется у Вас невылеченная эрозия шейки матки, полип шейки матки или кольпит (воспаление)?";
        questTxt.setText(text);
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.firstAnswer:
                        // The read, check and write pattern treats an empty string as zero. Stored
                        // "2" becomes "3", and empty becomes "1".
                        if (!SharedPreference.getShM_POINTS(getApplication()).equals("")) {
                            int pointsShM = Integer.valueOf(SharedPreference.getShM_POINTS(getApplication()));
                            SharedPreference.setShM_POINTS(getApplication(), String.valueOf(pointsShM + 1));
                        } else {
                            SharedPreference.setShM_POINTS(getApplication(), "1");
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
    /**
     * CLEAR_TOP removes the activities above an existing TwentyNine in the task. This screen is
     * not finished, so otherwise it remains on the back stack.
     */
    private void goActivity() {
        Intent i = new Intent(this, TwentyNine.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
    @Override
    public void onBackPressed(){
        // super finishes this activity, and MainActivity is then launched with CLEAR_TOP so an
        // existing instance is brought back with the screens above it cleared.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
