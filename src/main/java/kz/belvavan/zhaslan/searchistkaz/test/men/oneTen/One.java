/*
 * Shows the first quiz question, an age range with five choices, on a shared ten-button layout
 * whose last five buttons are hidden. Any choice opens Two. Only the oldest range also writes the
 * main tally in SharedPreference, which later screens raise by one for each yes answer. Pressing
 * back leaves the sequence for MainActivity.
 */
package kz.belvavan.zhaslan.searchistkaz.test.men.oneTen;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import kz.belvavan.zhaslan.searchistkaz.MainActivity;
import kz.belvavan.zhaslan.searchistkaz.R;
import kz.belvavan.zhaslan.searchistkaz.appClasses.SharedPreference;

public class One extends AppCompatActivity{
    private Button answer;
    private RadioButton firstAnswer, secondAnswer, thirdAnswer, forthAnswer, fiveAnswer, sixthAnswer, sevenAnswer, eightAnswer, nineAnswer, tenAnswer;
    private TextView questTxt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_questions);
        answer = (Button) findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);
        thirdAnswer = (RadioButton) findViewById(R.id.thirdAnswer);
        forthAnswer = (RadioButton) findViewById(R.id.forthAnswer);
        fiveAnswer = (RadioButton) findViewById(R.id.fiveAnswer);
        sixthAnswer = (RadioButton) findViewById(R.id.sixthAnswer);
        sevenAnswer = (RadioButton) findViewById(R.id.sevenAnswer);
        eightAnswer = (RadioButton) findViewById(R.id.eightAnswer);
        nineAnswer = (RadioButton) findViewById(R.id.nineAnswer);
        tenAnswer = (RadioButton) findViewById(R.id.tenAnswer);

        firstAnswer.setText("- до 20 лет");
        secondAnswer.setText("20-30 лет");
        thirdAnswer.setText("30-40 лет");
        forthAnswer.setText("40-50 лет");
        fiveAnswer.setText("- старше 50 лет");

        // The layout holds ten radio buttons. GONE hides the unused five and also frees their
        // space, which INVISIBLE would keep.
        sixthAnswer.setVisibility(View.GONE);
        sevenAnswer.setVisibility(View.GONE);
        eightAnswer.setVisibility(View.GONE);
        nineAnswer.setVisibility(View.GONE);
        tenAnswer.setVisibility(View.GONE);

        questTxt = (TextView) findViewById(R.id.questTxt);
        questTxt.setText("1) Ваш возраст");
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // The first four ranges move on without touching stored tallies. Hidden buttons
                // cannot be chosen, and any other id matches no case.
                switch (checkedId)
                {
                    case R.id.firstAnswer:
                        goActivity();
                        break;
                    case R.id.secondAnswer:
                        goActivity();
                        break;
                    case R.id.thirdAnswer:
                        goActivity();
                        break;
                    case R.id.forthAnswer:
                        goActivity();
                        break;
                    case R.id.fiveAnswer:
                        // Writes "1" outright rather than incrementing, so for this answer the
                        // main tally becomes one whatever was stored before. The other answers
                        // leave the stored value unchanged, and later screens build on that value.
                        SharedPreference.setMainPoints(One.this.getApplication(), "1");
                        goActivity();
                        break;
                }
            }
        });
    }
    private void goActivity(){
        Intent i = new Intent(this, Two.class);
        // CLEAR_TOP reuses an existing Two instance in the task and finishes the screens above it,
        // instead of stacking a new copy.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
    @Override
    public void onBackPressed() {
        // The default handling finishes this screen. MainActivity is then started with CLEAR_TOP,
        // which removes any screens above an existing MainActivity instance.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
