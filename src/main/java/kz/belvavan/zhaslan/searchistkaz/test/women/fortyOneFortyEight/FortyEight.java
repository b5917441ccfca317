/*
 * Shows question 48 as a yes/no choice on the shared activity_forth layout, with the progress bar
 * drawn full. Picking the first answer, "Да", adds one to two counters: Mp and p. Each counter is
 * stored as a string through SharedPreference. Either answer then opens ThanksforTest. Pressing
 * back leaves the question flow and returns to MainActivity.
 */
package kz.belvavan.zhaslan.searchistkaz.test.women.fortyOneFortyEight;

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
import kz.belvavan.zhaslan.searchistkaz.activities.ThanksforTest;
import kz.belvavan.zhaslan.searchistkaz.appClasses.SharedPreference;

public class FortyEight extends AppCompatActivity {

    private Button answer;
    private RadioButton firstAnswer, secondAnswer;
    private TextView questTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every question screen in this package inflates activity_forth. Only the question text,
        // the answer labels and the progress values set below differ from screen to screen.
        setContentView(R.layout.activity_forth);
        TextRoundCornerProgressBar textRoundCornerProgressBar = (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        // The bar value, its label and the secondary progress are set separately. Here all three
        // show full, because the next screen is ThanksforTest rather than another question.
        textRoundCornerProgressBar.setProgress(100f);
        textRoundCornerProgressBar.setProgressText("100%");
        textRoundCornerProgressBar.setSecondaryProgress(100);

        answer = (Button) findViewById(R.id.answer);

        final RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);

        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);
        questTxt = (TextView) findViewById(R.id.questTxt);
        questTxt.setText("48) Вы замечаете примесь слизи, крови, «песка», хлопьев в моче?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");

        // The listener fires whenever the checked button changes, so selecting an answer both
        // scores it and moves on. No separate confirmation is needed.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId){
                    case R.id.firstAnswer:
                        //mp
                        if(!SharedPreference.getMpPoints(getApplication()).equals("")){
                            // A non-empty stored counter is parsed and incremented: "3" becomes
                            // "4". An empty value starts the counter at "1". A stored value that
                            // is not a decimal integer makes Integer.valueOf throw
                            // NumberFormatException.
                            int pointsMp = Integer.valueOf(SharedPreference.getMpPoints(getApplication()));
                            SharedPreference.setMpPoints(getApplication(), String.valueOf(pointsMp+1));
                        }else{
                            SharedPreference.setMpPoints(getApplication(), String.valueOf(1));
                        }
                        //p
                        if(!SharedPreference.getpPoints(getApplication()).equals("")){
                            // The p counter uses the same read, increment and write steps, so "Да"
                            // adds exactly one to both Mp and p.
                            int pointsP = Integer.valueOf(SharedPreference.getpPoints(getApplication()));
                            SharedPreference.setpPoints(getApplication(), String.valueOf(pointsP+1));
                        }else{
                            SharedPreference.setpPoints(getApplication(), String.valueOf(1));

                        }
                        // Navigation happens only after both writes, so the updated counters are
                        // already stored when ThanksforTest starts.
                        goActivity();
                        break;
                    // "Нет" changes no counter and only advances.
                    case R.id.secondAnswer:
                        goActivity();
                        break;
                }
            }
        });

    }

    private void goActivity(){
        Intent i = new Intent(this, ThanksforTest.class);
        // CLEAR_TOP matters only when a ThanksforTest instance is already in the task. In that
        // case the activities above it are closed instead of a second copy being stacked.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }


    @Override
    public void onBackPressed() {
        // The default handling finishes this screen first. MainActivity is then started with
        // CLEAR_TOP, which closes the screens above it when MainActivity is already in the task.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
