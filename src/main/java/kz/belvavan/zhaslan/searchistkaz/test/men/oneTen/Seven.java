/*
 * Shows quiz question seven as a yes/no screen with a progress bar at 19. A yes adds one to the
 * main tally stored through SharedPreference, and both answers then open Eight. Unlike
 * neighbouring screens, this one updates no secondary tally. Pressing back leaves the sequence for
 * MainActivity.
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

public class Seven extends AppCompatActivity{
    TextRoundCornerProgressBar textRoundCornerProgressBar;
    private Button answer;
    private RadioButton firstAnswer, secondAnswer;
    private TextView questTxt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);

        textRoundCornerProgressBar = (TextRoundCornerProgressBar)findViewById(R.id.textRoundCornerProgressBar);
        // The fill value and its label text are fixed separately, so the label does not follow the
        // number.
        textRoundCornerProgressBar.setProgress(19);
        textRoundCornerProgressBar.setProgressText("19.6%");
        textRoundCornerProgressBar.setSecondaryProgress(24); // The background progress, maximum is 100 by default.

        answer = (Button) findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);

        questTxt = (TextView) findViewById(R.id.questTxt);
        questTxt.setText("7) Вы замечаете у себя в последнее время подавленное настроение, безразличие к окружающему?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Runs on each change of the checked button. Ids other than the two answers fall
                // through with no action.
                switch (checkedId)
                {
                    case R.id.firstAnswer:
                        // An empty stored value starts the tally at "1". Otherwise the text is
                        // parsed as a decimal integer, raised by one and stored again; for
                        // example, "5" becomes "6".
                        if (!SharedPreference.getMainPoints(Seven.this.getApplication()).equals("")){
                            int pointsMain = Integer.valueOf(SharedPreference.getMainPoints(Seven.this.getApplication()));
                            SharedPreference.setMainPoints(Seven.this.getApplication(), String.valueOf(pointsMain+1));
                        } else {
                            SharedPreference.setMainPoints(Seven.this.getApplication(), "1");
                        }
                        // The write completes before the next screen starts, so Eight sees the new
                        // total.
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
        Intent i = new Intent(this, Eight.class);
        // CLEAR_TOP makes an existing Eight in the task come to the front, with the screens above
        // it finished, rather than a duplicate being stacked.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
    @Override
    public void onBackPressed() {
        // The default handling finishes this screen. MainActivity is then started with CLEAR_TOP,
        // so an existing instance has the screens above it cleared.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
