/*
 * Shows question seventeen_cardio on the activity_forth layout with options "Да" (yes) and "Нет"
 * (no). Choosing "Да" adds 1 to the CARDIOLOGY score, kept as a decimal string through
 * SharedPreference, and choosing "Нет" leaves it alone. Either choice leads to EighteenCardio. The
 * same stored score is shared by the question screens here and grows as the user moves through
 * them.
 */
package kz.belvavan.zhaslan.searchistkaz.test.cardiology.elevenTwenty;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.app.AppCompatActivity;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import kz.belvavan.zhaslan.searchistkaz.R;
import kz.belvavan.zhaslan.searchistkaz.appClasses.SharedPreference;

public class SeventeenCardio extends AppCompatActivity {
    /**
     * CARDIOLOGY value captured on creation; the code treats empty as zero points.
     */
    private String scoreOnArrival;

    TextView questTxt;
    RadioButton firstAnswer, secondAnswer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_forth);
        RadioGroup rg = findViewById(R.id.radiogroup);

        questTxt = findViewById(R.id.questTxt);
        firstAnswer = findViewById(R.id.firstAnswer);
        secondAnswer = findViewById(R.id.secondAnswer);
        questTxt.setText(R.string.seventeen_cardio);
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");

        // Answers add to the score this question found, so an answer changed after going back
        // replaces the old one.
        scoreOnArrival = SharedPreference.getCARDIOLOGY(getApplication());
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Each pick first resets to the arrival score, so repeated or changed picks never
                // stack. With "3" on arrival, "Да" stores "4", and choosing "Нет" later restores
                // "3".
                SharedPreference.setCARDIOLOGY(getApplication(), scoreOnArrival);
                switch (checkedId) {
                    case R.id.firstAnswer:
                        // An empty score becomes "1"; otherwise the parsed value plus one is
                        // written. A stored value that isn't a decimal integer makes
                        // Integer.valueOf throw NumberFormatException.
                        if (!SharedPreference.getCARDIOLOGY(getApplication()).equals("")) {
                            int pointsCardio = Integer.valueOf(SharedPreference.getCARDIOLOGY(getApplication()));
                            SharedPreference.setCARDIOLOGY(getApplication(), String.valueOf(pointsCardio + 1));
                        } else {
                            SharedPreference.setCARDIOLOGY(getApplication(), String.valueOf("1"));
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

    /**
     * FLAG_ACTIVITY_CLEAR_TOP closes the activities above EighteenCardio if it is already in the
     * task; otherwise it launches as usual.
     */
    private void goActivity() {
        Intent i = new Intent(this, EighteenCardio.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
}
