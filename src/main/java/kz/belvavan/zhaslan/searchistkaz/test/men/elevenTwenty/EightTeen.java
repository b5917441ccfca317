/*
 * Shows question eighteen of the men's test as a yes/no choice. "Да" adds one point to the score
 * kept through getlPoints/setlPoints, "Нет" adds nothing, and either answer opens Nineteen.
 * onCreate sets a fixed progress display for this position, labels the shared layout and registers
 * the listener, and the back key leaves the test for MainActivity. No score is recorded on
 * arrival, so each "Да" pick adds to whatever value is stored at that moment.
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

public class EightTeen extends AppCompatActivity {
    TextRoundCornerProgressBar textRoundCornerProgressBar;
    private Button answer;
    private RadioButton firstAnswer, secondAnswer;
    private TextView questTxt;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);
        textRoundCornerProgressBar = (TextRoundCornerProgressBar)findViewById(R.id.textRoundCornerProgressBar);
        // The bar value, its label and the secondary value are separate constants, so "50.4%" is
        // not computed from 50; moving this question means updating all three.
        textRoundCornerProgressBar.setProgress(50);
        textRoundCornerProgressBar.setProgressText("50.4%");
        textRoundCornerProgressBar.setSecondaryProgress(54);

        answer = (Button) findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);

        questTxt = (TextView) findViewById(R.id.questTxt);
        questTxt.setText("18) У Вас диагностировали хронические заболевания легких (хроническая пневмония, хронический бронхит,  туберкулез легких)?");

        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId){
                    case R.id.firstAnswer: {
                        // Empty means no score is stored yet, so "1" is written instead of parsing
                        // "", which would throw NumberFormatException.
                        if(! SharedPreference.getlPoints(getApplication()).equals("")){
                            int pointsL = Integer.valueOf(SharedPreference.getlPoints(getApplication()));
                            SharedPreference.setlPoints(getApplication(),  String.valueOf(pointsL+1));
                        } else {
                            SharedPreference.setlPoints(getApplication(), "1");
                        }
                        goActivity();
                        break;
                    }
                    case R.id.secondAnswer: {
                        goActivity();
                        break;
                    }
                }
            }
        });
    }

    private void goActivity(){
        Intent i = new Intent(this, Nineteen.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    /**
     * super.onBackPressed finishes this screen, and MainActivity is then started with
     * FLAG_ACTIVITY_CLEAR_TOP, finishing anything above it in the task. Back therefore does not
     * return to question seventeen, and points already stored are kept.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
