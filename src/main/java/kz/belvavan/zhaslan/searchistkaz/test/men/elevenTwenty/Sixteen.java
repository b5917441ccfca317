/*
 * Shows question 16 and opens Seventeen once the question is answered. "Да" adds one to the l
 * counter, which Twelve and Seventeen also increment, so the stored string holds a running total
 * across these screens. Back returns to MainActivity.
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

public class Sixteen extends AppCompatActivity {

    private Button answer;
    TextRoundCornerProgressBar textRoundCornerProgressBar;
    private RadioButton firstAnswer,secondAnswer;
    private TextView questTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The question and answer texts are set in code because this layout is reused by every
        // question screen.
        setContentView(R.layout.activity_forth);

        textRoundCornerProgressBar = (TextRoundCornerProgressBar)findViewById(R.id.textRoundCornerProgressBar);
        // The bar value, its label and the secondary value are hard-coded for this position in the
        // sequence. The comma-formatted label is separate text and must be updated alongside the
        // numbers.
        textRoundCornerProgressBar.setProgress(44);
        textRoundCornerProgressBar.setProgressText("44,8%");
        textRoundCornerProgressBar.setSecondaryProgress(49);

        answer = (Button) findViewById(R.id.answer);

        RadioGroup rg = (RadioGroup)findViewById(R.id.radiogroup);

        firstAnswer = (RadioButton)findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton)findViewById(R.id.secondAnswer);
        questTxt = (TextView)findViewById(R.id.questTxt);
        questTxt.setText("16) Вас беспокоит постоянный  кашель больше месяца?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Picking an answer immediately records it and leaves the screen. An id matching
                // no case, such as -1, is ignored.
                switch (checkedId){
                    case R.id.firstAnswer:
                        // An empty stored value means no earlier l point, so "1" is written.
                        // Otherwise, for example, "1" is parsed and saved as "2". Text that is not
                        // an integer makes Integer.valueOf throw NumberFormatException.
                        if(!SharedPreference.getlPoints(getApplication()).equals("")){
                            int pointsL = Integer.valueOf(SharedPreference.getlPoints(getApplication()));
                            SharedPreference.setlPoints(getApplication(), String.valueOf(pointsL+1));
                        } else{
                            SharedPreference.setlPoints(getApplication(), "1");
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
        // With CLEAR_TOP, a Seventeen already in the task is reused and the screens above it are
        // removed.
        Intent i = new Intent(Sixteen.this, Seventeen.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // After super finishes this screen, MainActivity is started with CLEAR_TOP and is reused
        // if it already exists.
        super.onBackPressed();

        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

}
