/*
 * Shows yes/no question 7 (low mood, indifference) on the activity_forth layout, with a progress
 * bar showing how far the test has got. Choosing "Да" adds one to the main score, which
 * SharedPreference stores as a string; choosing "Нет" leaves it unchanged. Either choice opens
 * Eight at once from the group's check listener. Back returns to MainActivity.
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

public class Seven extends AppCompatActivity {

    private TextView questTxt;
    private RadioButton firstAnswer; private RadioButton secondAnswer;
    private Button answer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);

        // The bar's value and its label are set separately, so they can differ: the bar shows 14
        // while the text reads "14.7%". The secondary bar fills to 19.
        TextRoundCornerProgressBar textRoundCornerProgressBar =  (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        textRoundCornerProgressBar.setProgress(14);
        textRoundCornerProgressBar.setProgressText("14.7%");
        textRoundCornerProgressBar.setSecondaryProgress(19);


        answer = (Button)findViewById(R.id.answer);

        final RadioGroup rg=(RadioGroup)findViewById(R.id.radiogroup);

        firstAnswer = (RadioButton)findViewById(R.id.firstAnswer);  secondAnswer = (RadioButton)findViewById(R.id.secondAnswer);

        questTxt = (TextView)findViewById(R.id.questTxt);
        questTxt.setText("7) Вы замечаете у себя в последнее время подавленное настроение, безразличие к окружающему?");
        firstAnswer.setText("Да");  secondAnswer.setText("Нет");

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {


                switch (checkedId){
                    case R.id.firstAnswer:
                        // The main score is kept as a string, and an empty string means it has not
                        // been set yet, so it starts at "1". Otherwise the code parses it, adds
                        // one and writes it back; for example, "1" from question 1 becomes "2".
                        // Integer.valueOf throws NumberFormatException if the stored text is not a
                        // number.
                        if (!SharedPreference.getMainPoints(getApplication()).equals("")){
                            int pointsMain = Integer.valueOf(SharedPreference.getMainPoints(getApplication()));
                            SharedPreference.setMainPoints(getApplication(), String.valueOf(pointsMain + 1));
                        }else{
                            SharedPreference.setMainPoints(getApplication(), "1");
                        }
                        goActivity(); break;
                    case R.id.secondAnswer: goActivity(); break;
                    default:break;
                }
            }
        });
    }

    /**
     * CLEAR_TOP brings an existing Eight forward instead of adding another copy to the back stack.
     */
    private void goActivity() {
        Intent i = new Intent(this, Eight.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // After super finishes this screen, MainActivity is restarted with CLEAR_TOP so quiz
        // screens above it are removed.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
