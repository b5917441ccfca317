/*
 * Shows question 20, the last screen in this package, on the shared activity_forth layout, and
 * stores a "yes" in SharedPreference. onCreate sets the progress bar, the question text and the
 * answer labels, then registers a radio-group listener. Choosing the first answer adds one to the
 * Mzh points. Both answers call goActivity, which hands control to TwentyOne in the
 * twentyOneThirty package. Back leaves the questionnaire for MainActivity.
 */
package kz.belvavan.zhaslan.searchistkaz.test.women.elevenTwenty;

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
import kz.belvavan.zhaslan.searchistkaz.test.women.twentyOneThirty.TwentyOne;

public class Twenty extends AppCompatActivity {

    private Button answer;
    private RadioButton firstAnswer,secondAnswer;
    private TextView questTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);

        TextRoundCornerProgressBar textRoundCornerProgressBar = (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        // Fixed per screen: progress 42, and the label is an int joined to "%", giving "42%" with
        // no decimal part, unlike the earlier screens. Secondary progress is 47, five above the
        // primary.
        textRoundCornerProgressBar.setProgress(42);
        textRoundCornerProgressBar.setProgressText(42 + "%");
        textRoundCornerProgressBar.setSecondaryProgress(47);

        answer = (Button) findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);
        questTxt = (TextView) findViewById(R.id.questTxt);

        questTxt.setText("20) Наблюдается ли у Вас изменение контуров и плотности молочных желез?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Only firstAnswer writes a score. Any id that matches neither case leaves the
                // screen in place.
                switch(checkedId) {
                    case R.id.firstAnswer:
                        // Mzh is the counter shared with questions 16, 17 and 19. An empty value
                        // starts it at "1", and otherwise "3" becomes "4".
                        if(!SharedPreference.getMzhPoints(getApplication()).equals("")){
                            int pointsMZH = Integer.valueOf(SharedPreference.getMzhPoints(getApplication()));
                            SharedPreference.setMzhPoints(getApplication(),String.valueOf(pointsMZH+1));
                        }else {
                            SharedPreference.setMzhPoints(getApplication(),"1");
                        }
                        // Navigation follows the score update on "yes" and happens directly on
                        // "no", so both answers move forward.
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
        // TwentyOne lives in the twentyOneThirty package, so this call moves the questionnaire
        // into the next block. CLEAR_TOP avoids stacking a duplicate if TwentyOne is already in
        // the task.
        Intent i = new Intent(this,TwentyOne.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
    @Override
    public void onBackPressed() {
        // The default back handling finishes this screen first. MainActivity is then brought
        // forward with CLEAR_TOP, closing any screens above it.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
