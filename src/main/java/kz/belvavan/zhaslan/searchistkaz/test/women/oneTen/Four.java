/*
 * Shows question four, about cancer among close relatives. A "Да" answer adds one point to the
 * main counter only, and either answer then opens Five. Setup follows the same layout and listener
 * pattern as the other question screens, and back returns to MainActivity.
 */
package kz.belvavan.zhaslan.searchistkaz.test.women.oneTen;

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

public class Four extends AppCompatActivity {
    private Button answer;
    private TextView questTxt;
    private RadioButton firstAnswer, secondAnswer;
    int counter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);
        TextRoundCornerProgressBar textRoundCornerProgressBar = (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        // Integer division gives 100/12 = 8, so the bar is set to 8 with text "8.4%". The
        // secondary progress is 5+8 = 13.
        textRoundCornerProgressBar.setProgress(100/12);
        textRoundCornerProgressBar.setProgressText(100/12+".4%");
        textRoundCornerProgressBar.setSecondaryProgress(5+100/12);
        answer = findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer = findViewById(R.id.firstAnswer);
        secondAnswer = findViewById(R.id.secondAnswer);
        questTxt = findViewById(R.id.questTxt);
        questTxt.setText("4) Ваши родственники (дедушка, бабушка, родители, брат, сестра)болели  раком?");
        firstAnswer.setText("Да");secondAnswer.setText("Нет");
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Only the first answer writes to SharedPreference. Both answers lead to Five.
                switch (checkedId){
                    case R.id.firstAnswer:
                        // An empty stored string is treated as no points and becomes "1".
                        // Otherwise the value is parsed and stored one higher, for example "2"
                        // becomes "3". A non-numeric value makes Integer.valueOf throw, so
                        // goActivity is not reached.
                        if(!SharedPreference.getMainPoints(getApplication()).equals("")){
                            int pointsMain = Integer.valueOf(SharedPreference.getMainPoints(getApplication()));
                            SharedPreference.setMainPoints(getApplication(), String.valueOf(pointsMain+1));
                        }
                        else{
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
    private void goActivity(){
        // CLEAR_TOP removes any activities above an existing Five in the task instead of adding a
        // second copy.
        Intent i = new Intent(Four.this, Five.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // The screen is finished first, then MainActivity is started with CLEAR_TOP so activities
        // above an existing MainActivity are cleared.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
