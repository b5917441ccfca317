/*
 * Shows yes/no question 10 (unexplained weight loss), the last screen in this group, on the
 * activity_forth layout with a progress bar. Choosing "Да" adds one to three string counters in
 * SharedPreference: main, Tk and Pzh. Choosing "Нет" scores nothing. Both answers continue at once
 * to Eleven in the elevenTwenty package, which carries on the same counters. Back returns to
 * MainActivity.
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
import kz.belvavan.zhaslan.searchistkaz.test.women.elevenTwenty.Eleven;

public class Ten extends AppCompatActivity {

    private TextView questTxt;
    private RadioButton firstAnswer; private RadioButton secondAnswer;
    private Button answer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);
        // The bar is set to 21 with the label "21%", and the secondary bar to 25. The label is set
        // separately from the value.
        TextRoundCornerProgressBar textRoundCornerProgressBar =  (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        textRoundCornerProgressBar.setProgress(21);
        textRoundCornerProgressBar.setProgressText("21%");
        textRoundCornerProgressBar.setSecondaryProgress(25);


        answer = (Button)findViewById(R.id.answer);

        final RadioGroup rg=(RadioGroup)findViewById(R.id.radiogroup);

        firstAnswer = (RadioButton)findViewById(R.id.firstAnswer);  secondAnswer = (RadioButton)findViewById(R.id.secondAnswer);

        questTxt = (TextView)findViewById(R.id.questTxt);
        questTxt.setText("10) Вы беспричинно похудели в последнее время?");
        firstAnswer.setText("Да");  secondAnswer.setText("Нет");

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {


                switch (checkedId){
                    case R.id.firstAnswer:
                        // An empty stored main score means it has not been set, so it starts at
                        // "1". Otherwise it is parsed and increased; for example, "5" becomes "6".
                        if (!SharedPreference.getMainPoints(getApplication()).equals("")){
                            int pointsMain = Integer.valueOf(SharedPreference.getMainPoints(getApplication()));
                            SharedPreference.setMainPoints(getApplication(), String.valueOf(pointsMain + 1));
                        }else{
                            SharedPreference.setMainPoints(getApplication(), "1");
                        }
                        // Tk also gets a point from question 6, so a user who answered "Да" there
                        // moves from "1" to "2" here.
                        if (!SharedPreference.getTkPoints(getApplication()).equals("")){
                            int pointsTk = Integer.valueOf(SharedPreference.getTkPoints(getApplication()));
                            SharedPreference.setTkPoints(getApplication(), String.valueOf(pointsTk + 1));
                        }else{
                            SharedPreference.setTkPoints(getApplication(), "1");
                        }
                        // Pzh uses the same empty-means-start rule. A stored value that is not a
                        // number would make Integer.valueOf throw before navigation.
                        if (!SharedPreference.getPzhPoints(getApplication()).equals("")){
                            int pointsPZH = Integer.valueOf(SharedPreference.getPzhPoints(getApplication()));
                            SharedPreference.setPzhPoints(getApplication(), String.valueOf(pointsPZH + 1));
                        }else{
                            SharedPreference.setPzhPoints(getApplication(), "1");
                        }

                        // The screen changes only after all three counters are written.
                        goActivity();
                        break;
                    case R.id.secondAnswer: goActivity(); break;
                    default:break;
                }
            }
        });
    }
    /**
     * This is the only step here that leaves the oneTen package. CLEAR_TOP brings an existing
     * Eleven forward instead of stacking another copy.
     */
    private void goActivity() {
        Intent i = new Intent(this, Eleven.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen, and MainActivity is then started with CLEAR_TOP so any quiz
        // screens above it are removed.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
