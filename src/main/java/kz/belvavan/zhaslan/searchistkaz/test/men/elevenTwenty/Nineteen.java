/*
 * Shows question 19 on the shared activity_forth layout and opens Twenty once an answer is picked.
 * "Да" first adds one to the g counter, which is kept as a decimal string via
 * SharedPreference.getgPoints/setgPoints. Back returns to MainActivity instead of the previous
 * question.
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

public class Nineteen extends AppCompatActivity {

    private Button answer;
    TextRoundCornerProgressBar textRoundCornerProgressBar;
    private RadioButton firstAnswer,secondAnswer;
    private TextView questTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared with the other question screens, so the question and both answer
        // labels are filled in code below.
        setContentView(R.layout.activity_forth);

        textRoundCornerProgressBar = (TextRoundCornerProgressBar)findViewById(R.id.textRoundCornerProgressBar);
        // The bar value, its text and the secondary value are fixed for question 19. The label is
        // only text and does not follow setProgress, so it must be kept in step by hand.
        textRoundCornerProgressBar.setProgress(53);
        textRoundCornerProgressBar.setProgressText("53.2%");
        textRoundCornerProgressBar.setSecondaryProgress(58);

        answer = (Button) findViewById(R.id.answer);

        RadioGroup rg = (RadioGroup)findViewById(R.id.radiogroup);

        firstAnswer = (RadioButton)findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton)findViewById(R.id.secondAnswer);
        questTxt = (TextView)findViewById(R.id.questTxt);
        questTxt.setText("19) Вас беспокоят постоянные неприятные ощущения, першение в горле?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Only the two answer ids are handled, and either one leads to navigation. The -1
                // of an unchecked group matches neither case.
                switch (checkedId){
                    case R.id.firstAnswer:
                        // An empty value seeds the counter with "1". A stored "4" is parsed and
                        // written back as "5". Non-numeric content makes Integer.valueOf throw
                        // NumberFormatException before navigation happens.
                        if(!SharedPreference.getgPoints(getApplication()).equals("")){
                            int pointsG = Integer.valueOf(SharedPreference.getgPoints(getApplication()));
                            SharedPreference.setgPoints(getApplication(), String.valueOf(pointsG+1));
                        } else{
                            SharedPreference.setgPoints(getApplication(), "1");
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
        Intent i = new Intent(Nineteen.this, Twenty.class);
        // setFlags replaces any existing flags with CLEAR_TOP, so a Twenty already in the task
        // comes forward and the screens above it are removed.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // The default handling finishes this screen. MainActivity is started afterwards with
        // CLEAR_TOP and is reused if it is already present.
        super.onBackPressed();

        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

}
