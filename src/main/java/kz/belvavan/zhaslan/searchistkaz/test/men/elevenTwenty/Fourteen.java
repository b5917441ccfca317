/*
 * Shows question 14 of a yes/no questionnaire on the shared activity_forth layout and opens
 * Fifteen as soon as an answer is picked. "Да" adds one to a counter that is stored as a decimal
 * string through SharedPreference.getkPoints/setkPoints, while "Нет" only moves on. Back leaves
 * the question chain and returns to MainActivity.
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

public class Fourteen extends AppCompatActivity {

    private Button answer;
    TextRoundCornerProgressBar textRoundCornerProgressBar;
    private RadioButton firstAnswer,secondAnswer;
    private TextView questTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);

        // The bar value, its label and the secondary value are constants for this question. The
        // label is set apart from setProgress, so the two must be edited together.
        textRoundCornerProgressBar = (TextRoundCornerProgressBar)findViewById(R.id.textRoundCornerProgressBar);
        textRoundCornerProgressBar.setProgress(39);
        textRoundCornerProgressBar.setProgressText("39.2%");
        textRoundCornerProgressBar.setSecondaryProgress(44);

        answer = (Button) findViewById(R.id.answer);

        RadioGroup rg = (RadioGroup)findViewById(R.id.radiogroup);

        firstAnswer = (RadioButton)findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton)findViewById(R.id.secondAnswer);
        questTxt = (TextView)findViewById(R.id.questTxt);
        questTxt.setText("14) У Вас есть на коже длительно существующие язвы, язвочки, трещины, изменения в виде узлов, растущих в размерах или кровоточащие родимые пятна?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");

        // An answer is recorded and the next screen opened at once, with no confirm step. Any
        // other id, such as the -1 a cleared group reports, matches no case and does nothing.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId){
                    case R.id.firstAnswer:
                        // An empty string means no point yet, so "1" is stored. Otherwise the
                        // string is parsed and incremented, so "2" becomes "3". A non-numeric
                        // value makes Integer.valueOf throw NumberFormatException.
                        if(!SharedPreference.getkPoints(getApplication()).equals("")){
                            int pointsK = Integer.valueOf(SharedPreference.getkPoints(getApplication()));
                            SharedPreference.setkPoints(getApplication(), String.valueOf(pointsK+1));
                        } else{
                            SharedPreference.setkPoints(getApplication(), "1");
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

    private void goActivity() {
        Intent i = new Intent(Fourteen.this, Fifteen.class);
        // CLEAR_TOP reuses a Fifteen already in the task and removes the screens above it, instead
        // of stacking a second copy.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen first. MainActivity is then started with CLEAR_TOP, which
        // drops the question screens above an existing instance.
        super.onBackPressed();

        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

}
