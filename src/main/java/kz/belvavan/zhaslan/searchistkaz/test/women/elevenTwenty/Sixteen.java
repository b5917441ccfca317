/*
 * Shows question 16 of the yes/no questionnaire on activity_forth and stores the answer as a
 * string counter in SharedPreference. onCreate sets the progress bar, the question text and the
 * two answer labels, then attaches the radio-group listener. Picking the first answer ("Да") adds
 * one to the Mzh points. Both answers call goActivity, which opens Seventeen. Back leaves for
 * MainActivity.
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

public class Sixteen extends AppCompatActivity {

    private Button answer;
    private RadioButton firstAnswer,secondAnswer;
    private TextView questTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);

        // Fixed per screen: progress 33, label "33.6%", and secondary progress 38, five above the
        // primary.
        TextRoundCornerProgressBar textRoundCornerProgressBar = (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        textRoundCornerProgressBar.setProgress(33);
        textRoundCornerProgressBar.setProgressText(33.6 + "%");
        textRoundCornerProgressBar.setSecondaryProgress(38);

        answer = (Button) findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);
        questTxt = (TextView) findViewById(R.id.questTxt);

        // The question asks about discharge from the breast outside pregnancy and nursing.
        // "Да"/"Нет" are the yes and no labels that the switch below maps to firstAnswer and
        // secondAnswer.
        questTxt.setText("16) Имеются ли у Вас выделения из груди вне беременности и кормления (имеются ли следы выделений на бюстгальтере-внимательно осмотрите)?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // checkedId is the id of the newly selected button. Only firstAnswer changes
                // stored data, and ids that match neither case do nothing.
                switch(checkedId) {
                    case R.id.firstAnswer:
                        // Mzh is shared with the other breast-related screens, so each "yes" on
                        // any of them adds to the same counter. An empty value starts at "1", and
                        // "0" would become "1".
                        if(!SharedPreference.getMzhPoints(getApplication()).equals("")){
                            int pointsMZH = Integer.valueOf(SharedPreference.getMzhPoints(getApplication()));
                            SharedPreference.setMzhPoints(getApplication(),String.valueOf(pointsMZH+1));
                        }else {
                            SharedPreference.setMzhPoints(getApplication(),"1");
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
    private void goActivity(){
        // Control passes to Seventeen. CLEAR_TOP closes activities above an existing Seventeen in
        // the task instead of stacking a duplicate.
        Intent i = new Intent(this,Seventeen.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
    @Override
    public void onBackPressed() {
        // The default back handling finishes this screen first, then MainActivity is started with
        // CLEAR_TOP so that the questionnaire stack above it is dropped.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
