/*
 * Shows question 17 and opens EightTeen once the question is answered. Here the l counter
 * (SharedPreference.getlPoints/setlPoints) goes up on "Нет", the second answer, while "Да" only
 * moves on. The counter is a decimal string shared with other screens that also read and write it.
 * Back leaves the chain for MainActivity.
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

public class Seventeen extends AppCompatActivity {

    private Button answer;
    TextRoundCornerProgressBar textRoundCornerProgressBar;
    private RadioButton firstAnswer,secondAnswer;
    private TextView questTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);

        textRoundCornerProgressBar = (TextRoundCornerProgressBar)findViewById(R.id.textRoundCornerProgressBar);
        textRoundCornerProgressBar.setProgress(47);
        // The label uses a comma as the decimal separator and is written apart from setProgress.
        // It is display text only and does not drive the bar.
        textRoundCornerProgressBar.setProgressText("47,6%");
        textRoundCornerProgressBar.setSecondaryProgress(52);

        answer = (Button) findViewById(R.id.answer);

        RadioGroup rg = (RadioGroup)findViewById(R.id.radiogroup);

        firstAnswer = (RadioButton)findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton)findViewById(R.id.secondAnswer);
        questTxt = (TextView)findViewById(R.id.questTxt);
        questTxt.setText("17) Вы ежегодно проходите флюорографию- рентгенологическое обследование легких?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Choosing either answer navigates at once. Ids outside the two cases are ignored.
                switch (checkedId){
                    case R.id.firstAnswer:

                        goActivity();
                        break;
                    case R.id.secondAnswer:
                        // In the "Нет" branch an empty string stores "1". Otherwise the value is
                        // parsed and saved plus one, so "0" becomes "1". A non-numeric value makes
                        // Integer.valueOf throw NumberFormatException.
                        if(!SharedPreference.getlPoints(getApplication()).equals("")){
                            int pointsL = Integer.valueOf(SharedPreference.getlPoints(getApplication()));
                            SharedPreference.setlPoints(getApplication(), String.valueOf(pointsL+1));
                        } else{
                            SharedPreference.setlPoints(getApplication(), "1");
                        }
                        goActivity();
                        break;
                }
            }
        });

    }

    private void goActivity() {
        Intent i = new Intent(Seventeen.this, EightTeen.class);
        // CLEAR_TOP brings an existing EightTeen forward and removes the screens above it, rather
        // than adding a duplicate.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen. MainActivity is then started with CLEAR_TOP, so going back
        // does not resume the question chain.
        super.onBackPressed();

        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

}
