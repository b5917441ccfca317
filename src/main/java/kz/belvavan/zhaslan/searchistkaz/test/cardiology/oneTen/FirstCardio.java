/*
 * Opens the cardiology chain with a two-choice question answered "Мужской" or "Женский". Each
 * answer change resets the score to its value on arrival. The first choice then overwrites it with
 * "1", and both choices open SecondCardio through goActivity.
 */
package kz.belvavan.zhaslan.searchistkaz.test.cardiology.oneTen;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.app.AppCompatActivity;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import kz.belvavan.zhaslan.searchistkaz.R;
import kz.belvavan.zhaslan.searchistkaz.appClasses.SharedPreference;

/**
 * Unlike the later screens, this one does not add to the stored score but replaces it.
 */
public class FirstCardio extends AppCompatActivity {
    private String scoreOnArrival;

    TextView questTxt;
    RadioButton firstAnswer, secondAnswer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);

        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        questTxt = (TextView) findViewById(R.id.questTxt);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);

        questTxt.setText(R.string.first_cardio);
        firstAnswer.setText("Мужской ");
        secondAnswer.setText("Женский ");


        // Answers add to the score this question found, so an answer changed after going back
        // replaces the old one.
        scoreOnArrival = SharedPreference.getCARDIOLOGY(getApplication());
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Restoring here means a switch to the second choice undoes a "1" written by an
                // earlier pick of the first.
                SharedPreference.setCARDIOLOGY(getApplication(), scoreOnArrival);
                switch (checkedId){
                    case R.id.firstAnswer:

                        // Sets the score outright to "1" whatever was stored, so any score held
                        // before this screen is discarded.
                        SharedPreference.setCARDIOLOGY(getApplication(),"1");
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
        Intent i = new Intent(this, SecondCardio.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

}
