/*
 * Shows question 22 with two answers on the shared layout, sets a fixed progress bar, and reacts
 * as soon as an answer is picked. Picking the first answer adds one to the g, Zh and Pshh counters
 * kept through SharedPreference and then opens TwentyThree. Picking the second answer only opens
 * TwentyThree. The counters are read and written through the application context, so other screens
 * can reach them; Eleven and Fifteen also raise Zh. Back leaves for MainActivity.
 */
package kz.belvavan.zhaslan.searchistkaz.test.men.twentyOneThirty;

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

public class TwentyTwo extends AppCompatActivity {

    private Button answer;
    private RadioButton firstAnswer;
    private RadioButton secondAnswer;
    private TextView questTxt;
    TextRoundCornerProgressBar textRoundCornerProgressBar;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);

        textRoundCornerProgressBar= findViewById(R.id.textRoundCornerProgressBar);
        // The label is a fixed string and is not computed from the value, so progress 61 shows
        // "61,6%" only because both lines say so; changing one means changing the other.
        textRoundCornerProgressBar.setProgress(61);
        textRoundCornerProgressBar.setProgressText("61,6%");
        textRoundCornerProgressBar.setSecondaryProgress(66);


        answer = (Button) findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);
        questTxt =findViewById(R.id.questTxt);

        questTxt.setText("22) Вас беспокоит боль, застревание пищи, ощущение инородного тела в горле или пищеводе при глотании?");

        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId)
            {
                // The listener fires only when the checked button changes, so tapping an already
                // checked answer does nothing, and a cleared group (id -1) matches no case.
                switch (checkedId)
                {
                    case R.id.secondAnswer:

                        goActivity();

                        break;
                    case R.id.firstAnswer:



                        // An empty stored value starts the counter at "1"; otherwise the text is
                        // parsed and stored one higher, so "2" becomes "3". A value that does not
                        // parse as an int makes Integer.valueOf throw NumberFormatException.
                        if(!SharedPreference.getgPoints(getApplication()).equals("")){
                            int pointsG = Integer.valueOf(SharedPreference.getgPoints(getApplication()));
                            SharedPreference.setgPoints(getApplication(), String.valueOf(pointsG+1));
                        }else {

                            SharedPreference.setgPoints(getApplication(), "1");
                        }

                        if(!SharedPreference.getZhPoints(getApplication()).equals("")){
                            int pointsZH = Integer.valueOf(SharedPreference.getZhPoints(getApplication()));
                            SharedPreference.setZhPoints(getApplication(), String.valueOf(pointsZH+1));
                        }else {

                            SharedPreference.setZhPoints(getApplication(), "1");
                        }

                        if(!SharedPreference.getPshhPoints(getApplication()).equals("")){
                            int pointsPSHH = Integer.valueOf(SharedPreference.getPshhPoints(getApplication()));
                            SharedPreference.setPshhPoints(getApplication(), String.valueOf(pointsPSHH+1));
                        }else {

                            SharedPreference.setPshhPoints(getApplication(), "1");
                        }

                        // All three counters are written before the next screen is started.
                        goActivity();

                        break;
                }
            }
        });

    }

    private void goActivity(){

        Intent i = new Intent(this, TwentyThree.class);
        // CLEAR_TOP has an effect only if TwentyThree is already in the task; then the activities
        // above it are closed. This screen is not finished, so it stays beneath the next one.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // The super call finishes this screen first; MainActivity is then started, and CLEAR_TOP
        // closes the screens above it if it is already in the task.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }


}
