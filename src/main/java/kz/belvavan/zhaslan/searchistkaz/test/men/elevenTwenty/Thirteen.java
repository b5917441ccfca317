/*
 * Shows question 13 and opens Fourteen once the question is answered. "Да" adds one to the main
 * counter, which is read and written as a decimal string through
 * SharedPreference.getMainPoints/setMainPoints. "Нет" leaves every counter unchanged. Back goes to
 * MainActivity instead of the previous question.
 */
package kz.belvavan.zhaslan.searchistkaz.test.men.elevenTwenty;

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

public class Thirteen extends AppCompatActivity {

    private Button answer;
    TextRoundCornerProgressBar textRoundCornerProgressBar;
    private RadioButton firstAnswer,secondAnswer;
    private TextView questTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared, so the question text and the "Да"/"Нет" labels are assigned below.
        setContentView(R.layout.activity_forth);

        textRoundCornerProgressBar = (TextRoundCornerProgressBar)findViewById(R.id.textRoundCornerProgressBar);
        // The constants are specific to this screen. The text label is set on its own and has to
        // be kept matching the progress value by hand.
        textRoundCornerProgressBar.setProgress(36);
        textRoundCornerProgressBar.setProgressText("36.4%");
        textRoundCornerProgressBar.setSecondaryProgress(41);

        answer = (Button) findViewById(R.id.answer);

        RadioGroup rg = (RadioGroup)findViewById(R.id.radiogroup);

        firstAnswer = (RadioButton)findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton)findViewById(R.id.secondAnswer);
        questTxt = (TextView)findViewById(R.id.questTxt);
        questTxt.setText("13) Вас беспокоят частые инфекционно-воспалительные заболевания?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Each handled answer navigates right away. Other ids, such as the -1 of a cleared
                // group, reach no case.
                switch (checkedId){
                    case R.id.firstAnswer:

                        // The counter is a string, so an empty value is seeded with "1", while "3"
                        // is parsed and saved as "4". A value that is not an integer makes
                        // Integer.valueOf throw NumberFormatException, and no navigation happens.
                        if(!SharedPreference.getMainPoints(getApplication()).equals("")){
                            int pointsMain = Integer.valueOf(SharedPreference.getMainPoints(getApplication()));
                            SharedPreference.setMainPoints(getApplication(), String.valueOf(pointsMain+1));
                        } else{
                            SharedPreference.setMainPoints(getApplication(), "1");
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

    private void goActivity() {
        // CLEAR_TOP reuses a Fourteen already in the task and removes the screens above it.
        Intent i = new Intent(Thirteen.this, Fourteen.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen. MainActivity is then started with CLEAR_TOP, which removes
        // the question screens above an existing instance.
        super.onBackPressed();

        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

}
