/*
 * Shows question fifteen of the men's test as a yes/no choice. "Да" adds one point each to four
 * stored scores (Tk, Zh, Pch and Lf), "Нет" adds none, and either answer opens Sixteen. onCreate
 * sets this position's fixed progress display, labels the shared layout and registers the
 * listener. Zh and Lf are also raised by Eleven, so answering "Да" to both questions adds two to
 * each of them, and back leads to MainActivity.
 */
package kz.belvavan.zhaslan.searchistkaz.test.men.elevenTwenty;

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

public class Fifteen extends AppCompatActivity {
    TextRoundCornerProgressBar textRoundCornerProgressBar;
    private Button answer;
    private RadioButton firstAnswer, secondAnswer;
    private TextView questTxt;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);
        textRoundCornerProgressBar = (TextRoundCornerProgressBar)findViewById(R.id.textRoundCornerProgressBar);
        // The label "42%" here has no decimal, unlike "30.8%" in Eleven, because each screen's bar
        // value, text and secondary value are typed in by hand.
        textRoundCornerProgressBar.setProgress(42);
        textRoundCornerProgressBar.setProgressText("42%");
        textRoundCornerProgressBar.setSecondaryProgress(47);

        answer = (Button) findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);

        questTxt = (TextView) findViewById(R.id.questTxt);
        questTxt.setText("15) Вас беспокоят частые  обильные носовые, десневые кровотечения или синяки на коже?");

        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId){
                    case R.id.firstAnswer: {
                        // Each of the four blocks reads its key and writes "1" if the value is
                        // empty, because Integer.valueOf("") throws. Otherwise it stores the value
                        // plus one, so "4" becomes "5".
                        if(! SharedPreference.getTkPoints(getApplication()).equals("")){
                            int pointsTk = Integer.valueOf(SharedPreference.getTkPoints(getApplication()));
                            SharedPreference.setTkPoints(getApplication(),  String.valueOf(pointsTk+1));
                        } else {
                            SharedPreference.setTkPoints(getApplication(), "1");
                        }

                        // Zh is the same key Eleven raises, so this point adds onto whatever that
                        // question stored.
                        if(! SharedPreference.getZhPoints(getApplication()).equals("")){
                            int pointsZH = Integer.valueOf(SharedPreference.getZhPoints(getApplication()));
                            SharedPreference.setZhPoints(getApplication(),  String.valueOf(pointsZH+1));
                        } else {
                            SharedPreference.setZhPoints(getApplication(), "1");
                        }
                        if(! SharedPreference.getPchPoints(getApplication()).equals("")){
                            int pointsPch = Integer.valueOf(SharedPreference.getPchPoints(getApplication()));
                            SharedPreference.setPchPoints(getApplication(),  String.valueOf(pointsPch+1));
                        } else {
                            SharedPreference.setPchPoints(getApplication(), "1");
                        }
                        if(! SharedPreference.getLfPoints(getApplication()).equals("")){
                            int pointsPch = Integer.valueOf(SharedPreference.getLfPoints(getApplication()));
                            SharedPreference.setLfPoints(getApplication(),  String.valueOf(pointsPch+1));
                        } else {
                            SharedPreference.setLfPoints(getApplication(), "1");
                        }
                        goActivity();
                        break;
                    }
                    case R.id.secondAnswer: {
                        goActivity();
                        break;
                    }
                }
            }
        });
    }

    /**
     * Opens Sixteen with FLAG_ACTIVITY_CLEAR_TOP; an instance already in the task is reused and
     * the screens above it are finished.
     */
    private void goActivity(){
        Intent i = new Intent(this, Sixteen.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    /**
     * Back finishes this screen and brings MainActivity forward with FLAG_ACTIVITY_CLEAR_TOP,
     * leaving the test rather than returning to question fourteen. The four scores keep any points
     * added here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
