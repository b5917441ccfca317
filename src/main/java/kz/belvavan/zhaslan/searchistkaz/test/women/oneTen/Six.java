/*
 * Shows yes/no question 6 (weakness, fatigue) on the activity_forth layout, with a progress bar.
 * Choosing "Да" adds one to three separate string counters in SharedPreference: main, Lf and Tk.
 * Choosing "Нет" scores nothing. Both answers open Seven straight from the check listener. The
 * counters are shared with other questions; for example, Seven adds to main and Ten adds to main
 * and Tk, so totals build up across screens. Back returns to MainActivity.
 */
package kz.belvavan.zhaslan.searchistkaz.test.women.oneTen;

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

public class Six extends AppCompatActivity {

    private TextView questTxt;
    private RadioButton firstAnswer; private RadioButton secondAnswer;
    private Button answer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);
        // The bar is set to 12 with the label "12.6%", and the secondary bar to 17. The label is
        // set separately from the value.
        TextRoundCornerProgressBar textRoundCornerProgressBar =  (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        textRoundCornerProgressBar.setProgress(12);
        textRoundCornerProgressBar.setProgressText("12.6%");
        textRoundCornerProgressBar.setSecondaryProgress(17);


        answer = (Button)findViewById(R.id.answer);

        final RadioGroup rg=(RadioGroup)findViewById(R.id.radiogroup);

        firstAnswer = (RadioButton)findViewById(R.id.firstAnswer);  secondAnswer = (RadioButton)findViewById(R.id.secondAnswer);

        questTxt = (TextView)findViewById(R.id.questTxt);
        questTxt.setText("6) Вас беспокоит быстро наступающая или постоянная слабость, утомляемость?");
        firstAnswer.setText("Да");  secondAnswer.setText("Нет");

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {


                switch (checkedId){
                    case R.id.firstAnswer:
                        // Each counter goes through the same rule: an empty string starts it at
                        // "1", otherwise the stored value is parsed and increased by one. The
                        // three are independent; for example, main "3", Lf "" and Tk "1" become
                        // "4", "1" and "2".
                        if (!SharedPreference.getMainPoints(getApplication()).equals("")){
                            int pointsMain = Integer.valueOf(SharedPreference.getMainPoints(getApplication()));
                            SharedPreference.setMainPoints(getApplication(), String.valueOf(pointsMain + 1));
                        }else{
                            SharedPreference.setMainPoints(getApplication(), "1");
                        }

                        // The Lf counter follows the same empty-means-start rule as main, and its
                        // value does not depend on main's.
                        if (!SharedPreference.getLfPoints(getApplication()).equals("")){
                            int pointsLf = Integer.valueOf(SharedPreference.getLfPoints(getApplication()));
                            SharedPreference.setLfPoints(getApplication(),  String.valueOf((pointsLf + 1)));
                        }else{
                            SharedPreference.setLfPoints(getApplication(), "1");
                        }

                        // The Tk counter uses the same rule. A stored value that is not a number
                        // would make Integer.valueOf throw before the screen can navigate.
                        if (!SharedPreference.getTkPoints(getApplication()).equals("")){
                            int pointsTk = Integer.valueOf(SharedPreference.getTkPoints(getApplication()));
                            SharedPreference.setTkPoints(getApplication(),  String.valueOf((pointsTk + 1)));
                        }else{
                            SharedPreference.setTkPoints(getApplication(), "1");
                        }

                        // Navigation happens only after all three counters are written, so each
                        // "Да" is fully counted before the screen changes.
                        goActivity();
                        break;
                    case R.id.secondAnswer: goActivity(); break;
                    default:break;
                }
            }
        });
    }
    /**
     * CLEAR_TOP makes an existing Seven come forward, clearing the activities above it, instead of
     * stacking a new one.
     */
    private void goActivity() {
        Intent i = new Intent(this, Seven.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // super finishes this question first. MainActivity is then started with CLEAR_TOP to drop
        // the quiz screens above it.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
