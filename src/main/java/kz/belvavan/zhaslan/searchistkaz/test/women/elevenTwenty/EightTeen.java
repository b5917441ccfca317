/*
 * Shows question 18 with two answers and a fixed progress bar, and moves on to Nineteen once an
 * answer is picked. Only the first answer changes stored state: it adds one to the Mzh counter
 * kept through SharedPreference before moving on. Back leaves the questionnaire for MainActivity.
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

public class EightTeen extends AppCompatActivity {

    private Button answer;
    private RadioButton firstAnswer;
    private RadioButton secondAnswer;

    private TextView questTxt;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);

        TextRoundCornerProgressBar textRoundCornerProgressBar = (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        // Progress 37 and the text "37.8%" are set separately; the text is not derived from the
        // value. The secondary progress is 42.
        textRoundCornerProgressBar.setProgress(37);
        textRoundCornerProgressBar.setProgressText("37.8%");
        textRoundCornerProgressBar.setSecondaryProgress(42);

        answer = (Button) findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);
        questTxt =findViewById(R.id.questTxt);


        questTxt.setText("18) Имеется ли у Вас покраснение, втянутость соска?");

        firstAnswer.setText("Да");

        secondAnswer.setText("Нет");

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId){

                    case R.id.firstAnswer:
                        // An empty Mzh value becomes "1", and any other value is parsed and stored
                        // one higher, so "4" becomes "5". The update finishes before goActivity
                        // runs.
                        if(!SharedPreference.getMzhPoints(getApplication()).equals("")){
                            int pointsMZH = Integer.valueOf(SharedPreference.getMzhPoints(getApplication()));
                            SharedPreference.setMzhPoints(getApplication(), String.valueOf(pointsMZH+1));
                        }else {
                            SharedPreference.setMzhPoints(getApplication(), "1");
                        }

                        goActivity();

                        break;
                    // The second answer leaves every counter unchanged.
                    case R.id.secondAnswer:
                        goActivity();

                        break;
                }
            }
        });

    }

    private void goActivity(){

        Intent i = new Intent(this, Nineteen.class);
        // With CLEAR_TOP, the screens above an existing Nineteen in the task are closed. This
        // screen stays open under the next one.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // The screen finishes before MainActivity starts, so back never returns to this question.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

}
