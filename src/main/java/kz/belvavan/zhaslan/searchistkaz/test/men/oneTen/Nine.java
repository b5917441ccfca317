/*
 * Shows quiz question nine as a yes/no screen with a progress bar, and counts a yes answer in two
 * running tallies. The radio-group listener is the only way forward. A yes adds one to the main
 * tally and then to the Lf tally, both kept in SharedPreference, and either answer then opens Ten.
 * Pressing back leaves the sequence for MainActivity.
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

public class Nine extends AppCompatActivity{
    TextRoundCornerProgressBar textRoundCornerProgressBar;
    private Button answer;
    private RadioButton firstAnswer, secondAnswer;
    private TextView questTxt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);

        textRoundCornerProgressBar = (TextRoundCornerProgressBar)findViewById(R.id.textRoundCornerProgressBar);
        // The fill value and its label are set separately, so changing one does not update the
        // other.
        textRoundCornerProgressBar.setProgress(25);
        textRoundCornerProgressBar.setProgressText("25.2%");
        textRoundCornerProgressBar.setSecondaryProgress(30); // The background progress, maximum is 100 by default.

        answer = (Button) findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);
        questTxt = (TextView) findViewById(R.id.questTxt);
        questTxt.setText("9) Вас беспокоит повышенная потливость вне физических нагрузок?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Fires when the checked button changes. Any other id, such as -1 when the group
                // is cleared, matches no case and does nothing.
                switch (checkedId)
                {
                    case R.id.firstAnswer:
                        //add main points
                        if (!SharedPreference.getMainPoints(Nine.this.getApplication()).equals("")){
                            int pointsMain = Integer.valueOf(SharedPreference.getMainPoints(Nine.this.getApplication()));
                            SharedPreference.setMainPoints(Nine.this.getApplication(), String.valueOf(pointsMain+1));
                        } else {
                            SharedPreference.setMainPoints(Nine.this.getApplication(), "1");
                        }

                        //add points facts
                        if (!SharedPreference.getLfPoints(Nine.this.getApplication()).equals("")){
                            int pointsLf = Integer.valueOf(SharedPreference.getLfPoints(Nine.this.getApplication()));
                            SharedPreference.setLfPoints(Nine.this.getApplication(), String.valueOf(pointsLf+1));
                        } else {
                            SharedPreference.setLfPoints(Nine.this.getApplication(), "1");
                        }
                        // Navigation comes after both writes, so Ten and later screens read the
                        // updated tallies.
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
        Intent i = new Intent(this, Ten.class);
        // With CLEAR_TOP, if a Ten instance is already in the task, the screens above it are
        // finished and that instance is reused instead of a second copy being stacked.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
    @Override
    public void onBackPressed() {
        // The default handling finishes this screen. MainActivity is then started with CLEAR_TOP,
        // so an existing MainActivity has everything above it removed.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
