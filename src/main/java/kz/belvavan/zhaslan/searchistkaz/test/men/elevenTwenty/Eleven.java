/*
 * Shows question eleven of the men's test as a yes/no choice. "Да" raises four separate stored
 * scores at once, "Нет" changes none, and either answer opens Twelve. onCreate sets this
 * position's fixed progress display, labels the shared activity_forth layout and registers the
 * listener. The Lf and Zh scores raised here are the same ones Fifteen raises, so points from both
 * questions add up in one stored value, and back returns to MainActivity.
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

public class Eleven extends AppCompatActivity {
    TextRoundCornerProgressBar textRoundCornerProgressBar;
    private Button answer;
    private RadioButton firstAnswer, secondAnswer;
    private TextView questTxt;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);
        textRoundCornerProgressBar = (TextRoundCornerProgressBar)findViewById(R.id.textRoundCornerProgressBar);
        // The progress value 30 and the label "30.8%" are set independently; neither is derived
        // from the question number.
        textRoundCornerProgressBar.setProgress(30);
        textRoundCornerProgressBar.setProgressText("30.8%");
        textRoundCornerProgressBar.setSecondaryProgress(35);

        answer = (Button) findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);

        questTxt = (TextView) findViewById(R.id.questTxt);
        questTxt.setText("11) Вы отмечаете появление увеличенных лимфатических узлов в последнее время (на шее, подмышками, в паху?)");

        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId){
                    // Four read-check-write blocks run in the order Lf, Prk, Zh, k, each guarding
                    // its own key against the empty string. Starting with nothing stored, they
                    // leave "1", "2", "1", "1".
                    case R.id.firstAnswer: {
                        if(! SharedPreference.getLfPoints(getApplication()).equals("")){
                            int pointsLf = Integer.valueOf(SharedPreference.getLfPoints(getApplication()));
                            SharedPreference.setLfPoints(getApplication(),  String.valueOf(pointsLf+1));
                        } else {
                            SharedPreference.setLfPoints(getApplication(), "1");
                        }
                        if(! SharedPreference.getPrkPoints(getApplication()).equals("")){
                            int pointsLf = Integer.valueOf(SharedPreference.getPrkPoints(getApplication()));
                            // Prk gets two points for this answer where the other three scores get
                            // one, so "3" becomes "5".
                            SharedPreference.setPrkPoints(getApplication(),  String.valueOf(pointsLf+2));
                        } else {
                            SharedPreference.setPrkPoints(getApplication(), "2");
                        }
                        if(! SharedPreference.getZhPoints(getApplication()).equals("")){
                            int pointsZH = Integer.valueOf(SharedPreference.getZhPoints(getApplication()));
                            SharedPreference.setZhPoints(getApplication(),  String.valueOf(pointsZH+1));
                        } else {
                            SharedPreference.setZhPoints(getApplication(), "1");
                        }
                        if(! SharedPreference.getkPoints(getApplication()).equals("")){
                            int pointsK = Integer.valueOf(SharedPreference.getkPoints(getApplication()));
                            SharedPreference.setkPoints(getApplication(),  String.valueOf(pointsK+1));
                        } else {
                            SharedPreference.setkPoints(getApplication(), "1");
                        }
                        goActivity();
                        break;
                    }
                    // "Нет" leaves every score unchanged.
                    case R.id.secondAnswer: {
                        goActivity();
                        break;
                    }
                }
            }
        });
    }

    /**
     * Opens Twelve with FLAG_ACTIVITY_CLEAR_TOP; an instance already in the task is reused and the
     * screens above it are finished.
     */
    private void goActivity(){
        Intent i = new Intent(this, Twelve.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    /**
     * Back finishes this screen through super and then brings MainActivity forward with
     * FLAG_ACTIVITY_CLEAR_TOP, so it leaves the test instead of returning to question ten. Stored
     * scores are not reset.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
