/*
 * Shows question 17 of the yes/no questionnaire on the shared activity_forth layout and stores the
 * result in SharedPreference. onCreate sets a fixed progress bar, the question and the labels
 * "Да"/"Нет", then listens on the radio group. A first-answer selection increments the
 * string-stored Mzh points. Both answers call goActivity, which opens EightTeen. The back button
 * leaves the questionnaire for MainActivity.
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

public class Seventeen extends AppCompatActivity {

    private Button answer;
    private RadioButton firstAnswer,secondAnswer;
    private TextView questTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);

        // Fixed per screen: primary progress 35, label "35.7%" from the double 35.7 plus "%", and
        // secondary progress 40, which is five above the primary.
        TextRoundCornerProgressBar textRoundCornerProgressBar = (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        textRoundCornerProgressBar.setProgress(35);
        textRoundCornerProgressBar.setProgressText(35.7 + "%");
        textRoundCornerProgressBar.setSecondaryProgress(40);

        answer = (Button) findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);
        questTxt = (TextView) findViewById(R.id.questTxt);

        questTxt.setText("17) Имеется ли появление «целлюлита»  на груди  (эффект апельсиновой корки)?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");

        // The cases are listed in the opposite order to the other screens, which has no effect,
        // because each case ends in break and switch matches by id alone.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch(checkedId) {
                    case R.id.secondAnswer:
                        goActivity();
                        break;
                    case R.id.firstAnswer:
                        // Empty means unset, so "1" is written. Any other value is parsed and
                        // incremented, so "4" becomes "5". A stored value must be a plain integer
                        // string for Integer.valueOf to accept it.
                        if(!SharedPreference.getMzhPoints(getApplication()).equals("")){
                            int pointsMZH = Integer.valueOf(SharedPreference.getMzhPoints(getApplication()));
                            SharedPreference.setMzhPoints(getApplication(),String.valueOf(pointsMZH+1));
                        }else {
                            SharedPreference.setMzhPoints(getApplication(),"1");
                        }
                        goActivity();
                        break;
                }

            }
        });
    }
    private void goActivity(){
        // The next screen is EightTeen, spelled as the class name stands. CLEAR_TOP reuses an
        // existing instance's position in the task rather than stacking another copy.
        Intent i = new Intent(this,EightTeen.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
    @Override
    public void onBackPressed() {
        // This closes the current screen through the default back handling, then brings
        // MainActivity forward, clearing anything above it if it is already in the task.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
