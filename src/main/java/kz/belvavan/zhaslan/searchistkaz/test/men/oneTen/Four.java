/*
 * Presents question 4 as a yes/no choice on activity_forth. The first answer adds one to the Main
 * counter held through SharedPreference, and the second adds nothing. Both then open Five, and
 * Back returns to MainActivity.
 */
package kz.belvavan.zhaslan.searchistkaz.test.men.oneTen;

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
    TextRoundCornerProgressBar textRoundCornerProgressBar;
    private Button answer;
    private TextView questTxt;
    private RadioButton firstAnswer;
    private RadioButton secondAnswer;


    int counter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);
        textRoundCornerProgressBar = (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        // Fixed for this step: 11 with label "11.2%" and secondary 16, five ahead. The label is
        // set separately from the value.
        textRoundCornerProgressBar.setProgress(11);
        textRoundCornerProgressBar.setProgressText("11.2%");
        textRoundCornerProgressBar.setSecondaryProgress(16);

        answer=(Button)findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer=(RadioButton)findViewById(R.id.firstAnswer);
        secondAnswer=(RadioButton)findViewById(R.id.secondAnswer);
        questTxt=(TextView)findViewById(R.id.questTxt);
        questTxt.setText("4) Ваши родственники (дедушка, бабушка, родители, брат, сестра)" +
                "болели  раком?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");
        // Fires only on a change of the checked button. Each new pick of the first answer adds one
        // more to Main.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId){
                    case R.id.firstAnswer:
                        // Unlike Five, Eight and Twenty, only Main is scored here. Empty storage
                        // becomes "1"; otherwise the stored number is parsed and rewritten plus
                        // one, such as "7" to "8". A non-numeric value makes Integer.valueOf throw
                        // before goActivity runs.
                        if (!SharedPreference.getMainPoints(getApplication()).equals("")) {
                            int pointsMain = Integer.valueOf(SharedPreference.getMainPoints(getApplication()));
                            SharedPreference.setMainPoints(getApplication(), String.valueOf(pointsMain + 1));
                        } else {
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
        // Opens Five with CLEAR_TOP, so if Five is already in the task, the activities above it
        // are cleared first.
        Intent i= new Intent(this,Five.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
    @Override
    public void onBackPressed() {
        // The default back action finishes this screen before MainActivity is started with
        // CLEAR_TOP.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }



}
