/*
 * Shows question 38, about a diagnosed chronic gastritis or ulcer, with Yes/No answers and a fixed
 * progress bar. Checking Yes adds one to the Zh counter kept through SharedPreference and then
 * opens ThirtyNine. Checking No opens ThirtyNine without scoring. Pressing back returns to
 * MainActivity.
 */
package kz.belvavan.zhaslan.searchistkaz.test.women.thirtyOneForty;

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

public class ThirtyEight extends AppCompatActivity{

    private RadioButton firstAnswer;
    private RadioButton secondAnswer;
    private Button answer;
    private TextView questTxt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);

        // The label "79.8%" is a separate string and is not derived from setProgress(79), which
        // takes an integer; the secondary bar is set to 84.
        TextRoundCornerProgressBar textRoundCornerProgressBar = (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        textRoundCornerProgressBar.setProgress(79);
        textRoundCornerProgressBar.setProgressText("79.8%");
        textRoundCornerProgressBar.setSecondaryProgress(84);

        answer = (Button)findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup)findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton)findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton)findViewById(R.id.secondAnswer);
        questTxt = (TextView)findViewById(R.id.questTxt);
        questTxt.setText("38) У Вас диагностировали хронический гастрит, хроническую язву желудка и 12 перстной кишки?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId){
                    case R.id.firstAnswer:
                        // An empty stored value means there is no Zh point yet; it is checked
                        // before parsing because Integer.valueOf("") throws NumberFormatException.
                        if (!SharedPreference.getZhPoints(getApplication()).equals(""))
                        {
                            // Example: "2" becomes 2 and "3" is written back; a stored value that
                            // is not a decimal integer would throw here instead.
                            int pointsZH = Integer.valueOf(SharedPreference.getZhPoints(getApplication()));
                            SharedPreference.setZhPoints(getApplication(),String.valueOf(pointsZH+1));
                        }
                        else
                        {
                            SharedPreference.setZhPoints(getApplication(),"1");
                        }
                        goActivity();
                        break;
                    // The No branch writes nothing and moves straight on, so a No answer leaves
                    // every counter as it was.
                    case R.id.secondAnswer:
                        goActivity();
                }

            }
        });
    }

    /**
     * This method alone chooses the next screen, so changing the order of the questions means
     * changing this target class.
     */
    private void goActivity(){
        Intent i = new Intent(ThirtyEight.this, ThirtyNine.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
    /**
     * The default back behaviour runs first, then MainActivity is launched with CLEAR_TOP, which
     * removes any activities above an existing MainActivity in the task.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
