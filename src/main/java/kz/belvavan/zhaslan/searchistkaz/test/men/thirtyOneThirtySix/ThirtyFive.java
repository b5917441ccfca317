/*
 * Shows quiz question 35 as a yes/no radio pair on the shared activity_forth layout, with the
 * progress bar set near full. Choosing the first answer adds one to the Mp and p counters stored
 * through SharedPreference and then opens ThirtySix. Choosing the second answer opens ThirtySix
 * without scoring. Pressing back leaves the quiz for MainActivity, and any counters already
 * written stay stored.
 */
package kz.belvavan.zhaslan.searchistkaz.test.men.thirtyOneThirtySix;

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

public class ThirtyFive extends AppCompatActivity {

    private Button answer;
    private RadioButton firstAnswer, secondAnswer;
    private TextView questTxt;
    /**
     * Set once in onCreate to show how far through the quiz this screen is; nothing changes it
     * afterwards.
     */
    TextRoundCornerProgressBar textRoundCornerProgressBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);
        textRoundCornerProgressBar = (TextRoundCornerProgressBar)findViewById(R.id.textRoundCornerProgressBar);
        // The bar value and its label are set separately, so 98 and "98%" must be kept in step by
        // hand; the secondary layer is filled to 100.
        textRoundCornerProgressBar.setProgress(98);
        textRoundCornerProgressBar.setProgressText("98%");
        textRoundCornerProgressBar.setSecondaryProgress(100);


        answer = (Button)findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup)findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton)findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton)findViewById(R.id.secondAnswer);
        questTxt = (TextView)findViewById(R.id.questTxt);
        // The question and answer texts are set in code, so the same layout serves each question
        // screen shown here.
        questTxt.setText("35) Вы замечаете примесь слизи, крови, «песка», хлопьев в моче?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");



        // The listener runs when the checked button changes, and both branches end in goActivity,
        // so a single tap records the answer and leaves the screen.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.firstAnswer:
                        // An empty stored value counts as no score yet, so the counter starts at
                        // "1". Otherwise the stored text is parsed, raised by one and written back
                        // as text; for example, "4" becomes "5". A stored value that is not a
                        // decimal integer makes Integer.valueOf throw NumberFormatException.
                        if(!SharedPreference.getMpPoints(getApplication()).equals("")) {
                            int pointsMp = Integer.valueOf(SharedPreference.getMpPoints(getApplication()));
                            SharedPreference.setMpPoints(getApplication(), String.valueOf(pointsMp + 1));
                        } else {
                            SharedPreference.setMpPoints(getApplication(), "1");
                        }

                        // The p counter uses the same read, add one and write steps, so on a yes
                        // it rises together with Mp.
                        if(!SharedPreference.getpPoints(getApplication()).equals("")) {
                            int pointsP = Integer.valueOf(SharedPreference.getpPoints(getApplication()));
                            SharedPreference.setpPoints(getApplication(), String.valueOf(pointsP + 1));
                        } else {
                            SharedPreference.setpPoints(getApplication(), "1");
                        }
                        goActivity();

                        break;
                    // A no changes no counter.
                    case R.id.secondAnswer:
                        goActivity();
                        break;
                }
            }
        });
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP makes an existing ThirtySix in the task come forward with the
     * activities above it cleared, instead of a second copy being stacked.
     */
    private void goActivity() {
        Intent i = new Intent(this, ThirtySix.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this screen first. MainActivity is then started with
        // FLAG_ACTIVITY_CLEAR_TOP, so if it is already in the task, the screens above it are
        // closed.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
