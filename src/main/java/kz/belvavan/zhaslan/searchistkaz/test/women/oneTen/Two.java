/*
 * Shows the second question of the test (housing conditions) on the same layout as Three, using
 * only three of its ten options and hiding the rest. Choosing an option adds to the shared
 * preference counters and then opens Three. The Main counter is read, raised by one and written
 * back, so it carries on into Three's ninth answer. The Prk and Tk keys are set to "1".
 */
package kz.belvavan.zhaslan.searchistkaz.test.women.oneTen;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;

import kz.belvavan.zhaslan.searchistkaz.MainActivity;
import kz.belvavan.zhaslan.searchistkaz.R;
import kz.belvavan.zhaslan.searchistkaz.appClasses.SharedPreference;

public class Two extends AppCompatActivity {

    private Button answer;
    private RadioButton firstAnswer;
    private RadioButton secondAnswer;
    private RadioButton thirdAnswer;
    private RadioButton forthAnswer;
    private RadioButton fiveAnswer;
    private RadioButton sixthAnswer;
    private RadioButton sevenAnswer;
    private RadioButton eightAnswer;
    private RadioButton nineAnswer;
    private RadioButton tenAnswer;
    private TextView questTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared first_questions layout holds ten option buttons; this screen relabels three
        // of them and hides the other seven.
        setContentView(R.layout.first_questions);
        TextRoundCornerProgressBar textRoundCornerProgressBar =
                (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        // The progress bar gets hard-coded values (4, secondary 9, label "4.2%"), which sit just
        // below Three's 6, 11 and "6.3%".
        textRoundCornerProgressBar.setProgress(4);
        textRoundCornerProgressBar.setProgressText("4.2%");
        textRoundCornerProgressBar.setSecondaryProgress(9);
        answer = (Button) findViewById(R.id.answer);
        final RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);
        thirdAnswer = (RadioButton) findViewById(R.id.thirdAnswer);
        forthAnswer = (RadioButton) findViewById(R.id.forthAnswer);
        fiveAnswer = (RadioButton) findViewById(R.id.fiveAnswer);
        sixthAnswer = (RadioButton) findViewById(R.id.sixthAnswer);
        sevenAnswer = (RadioButton) findViewById(R.id.sevenAnswer);
        eightAnswer = (RadioButton) findViewById(R.id.eightAnswer);
        nineAnswer = (RadioButton) findViewById(R.id.nineAnswer);
        tenAnswer = (RadioButton) findViewById(R.id.tenAnswer);
        firstAnswer.setText("- со всеми удобствами");
        secondAnswer.setText("- без удобств (нет ванной, туалета)");
        thirdAnswer.setText("- общежитие , коммунальная квартира");
        // View.GONE removes the buttons from the layout pass, so they take no space and cannot be
        // checked; this is why the switch below handles only three ids.
        forthAnswer.setVisibility(View.GONE);
        fiveAnswer.setVisibility(View.GONE);
        sixthAnswer.setVisibility(View.GONE);
        sevenAnswer.setVisibility(View.GONE);
        eightAnswer.setVisibility(View.GONE);
        nineAnswer.setVisibility(View.GONE);
        tenAnswer.setVisibility(View.GONE);

        questTxt = (TextView) findViewById(R.id.questTxt);
        questTxt.setText("2) Жилищные условия");
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Only the three visible ids are matched; any other id would neither score nor
                // navigate.
                switch (checkedId){
                    // Full amenities adds no points and goes straight to Three.
                    case R.id.firstAnswer:
                        goActivity();
                        break;
                    case R.id.secondAnswer:
                        // Main is raised by one: an empty value is written as "1", otherwise the
                        // stored number is parsed and incremented, e.g. "" becomes "1" here and
                        // then "2" if Three's ninth option is also chosen.
                        if(!SharedPreference.getMainPoints(getApplication()).equals("")) {
                            int pointsMain = Integer.valueOf(SharedPreference.getMainPoints(getApplication()));
                            SharedPreference.setMainPoints(getApplication(), String.valueOf(pointsMain+1));

                        }
                        else
                            SharedPreference.setMainPoints(getApplication(),"1");
                        // Prk and Tk are overwritten with "1". Three later increments Prk from
                        // this value, so its third answer turns this "1" into "2".
                        SharedPreference.setPrkPoints(getApplication(), "1");
                        SharedPreference.setTkPoints(getApplication(), "1");
                        goActivity();
                        break;
                    case R.id.thirdAnswer:
                        // Shared housing raises Main by one in the same way as the second answer
                        // but sets no other keys.
                        if(!SharedPreference.getMainPoints(getApplication()).equals("")) {
                            int pointsMain = Integer.valueOf(SharedPreference.getMainPoints(getApplication()));
                            SharedPreference.setMainPoints(getApplication(), String.valueOf(pointsMain+1));

                        }
                        else
                            SharedPreference.setMainPoints(getApplication(),"1");
                        goActivity();
                        break;
                }
            }
        });
    }
    /**
     * Every case leads here, so Three always opens after scoring. CLEAR_TOP reuses a Three already
     * in the task and closes the screens above it.
     */
    private void goActivity() {
        Intent i = new Intent(this, Three.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // After finishing this screen, MainActivity is brought back with CLEAR_TOP. Any Main, Prk
        // or Tk values written before leaving remain stored.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
