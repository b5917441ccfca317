/*
 * Presents question 5 as a yes/no choice on activity_forth, and scores the first answer across
 * more counters than Four, Eight or Twenty. It increments sixteen SharedPreference counters by one
 * each: Main, l, Lf, p, Pch, Tk, Prk, Mp, k, g, Przh, Pzh, Pshh, Zh, Gem and ShhZh. The second
 * answer scores nothing. Both answers continue to Six through goActivity, and Back returns to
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

public class Five extends AppCompatActivity {
    TextRoundCornerProgressBar textRoundCornerProgressBar;
    private Button answer;
    private TextView questTxt;
    /**
     * firstAnswer and secondAnswer are labelled Да and Нет in onCreate. The switch matches them by
     * view id, not by these references.
     */
    private RadioButton firstAnswer;
    private RadioButton secondAnswer;

    /**
     * Configures the bar and labels, then hands all scoring to the radio listener.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);
        textRoundCornerProgressBar = (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        // Fixed values for this step are 14 with label "14%" and secondary 19. Four shows 11 and
        // opens this screen, so the bar rises along the Four-to-Five order.
        textRoundCornerProgressBar.setProgress(14);
        textRoundCornerProgressBar.setProgressText("14%");
        textRoundCornerProgressBar.setSecondaryProgress(19);

        answer = (Button) findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer = (RadioButton) findViewById(R.id.firstAnswer);
        secondAnswer = (RadioButton) findViewById(R.id.secondAnswer);
        questTxt = (TextView) findViewById(R.id.questTxt);
        // The question and answer texts are set in code. The same activity_forth layout is loaded
        // by every question screen here, so this is where they differ.
        questTxt.setText("5) Вы житель Северо-Казахстанской области ?");
        firstAnswer.setText("Да");
        secondAnswer.setText("Нет");

        // Triggered by a change of selection, not by each tap. Every switch onto the first answer
        // repeats all sixteen increments.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    // The cases compare against the R.id values of the two radio buttons. Any
                    // other id falls through the switch with no action.
                    case R.id.firstAnswer:
                        // Main is also incremented by Four, Eight and Twenty on their first
                        // answer, so it sums first answers across those questions.
                        if (!SharedPreference.getMainPoints(getApplication()).equals("")) {
                            int pointsMain = Integer.valueOf(SharedPreference.getMainPoints(getApplication()));
                            SharedPreference.setMainPoints(getApplication(), String.valueOf(pointsMain + 1));
                        } else {
                            SharedPreference.setMainPoints(getApplication(), "1");
                        }
                        // Together with Main, l, Lf, p, Pch and Tk are the same six counters Eight
                        // raises. Each follows the rule that empty storage writes "1" and anything
                        // else is parsed and increased by one, so "0" becomes "1".
                        if (!SharedPreference.getlPoints(getApplication()).equals("")) {
                            int pointsL = Integer.valueOf(SharedPreference.getlPoints(getApplication()));
                            SharedPreference.setlPoints(getApplication(), String.valueOf(pointsL + 1));
                        } else {
                            SharedPreference.setlPoints(getApplication(), "1");
                        }
                        if (!SharedPreference.getLfPoints(getApplication()).equals("")) {
                            int pointsLf = Integer.valueOf(SharedPreference.getLfPoints(getApplication()));
                            SharedPreference.setLfPoints(getApplication(), String.valueOf(pointsLf + 1));
                        } else {
                            SharedPreference.setLfPoints(getApplication(), "1");
                        }
                        // Every block calls the getter twice, once for the empty test and once to
                        // parse, then calls the setter once.
                        if (!SharedPreference.getpPoints(getApplication()).equals("")) {
                            int pointsP = Integer.valueOf(SharedPreference.getpPoints(getApplication()));
                            SharedPreference.setpPoints(getApplication(), String.valueOf(pointsP + 1));
                        } else {
                            SharedPreference.setpPoints(getApplication(), "1");
                        }
                        if (!SharedPreference.getPchPoints(getApplication()).equals("")) {
                            int pointsPch = Integer.valueOf(SharedPreference.getPchPoints(getApplication()));
                            SharedPreference.setPchPoints(getApplication(), String.valueOf(pointsPch + 1));
                        } else {
                            SharedPreference.setPchPoints(getApplication(), "1");
                        }
                        if (!SharedPreference.getTkPoints(getApplication()).equals("")) {
                            int pointsTk = Integer.valueOf(SharedPreference.getTkPoints(getApplication()));
                            SharedPreference.setTkPoints(getApplication(), String.valueOf(pointsTk + 1));
                        } else {
                            SharedPreference.setTkPoints(getApplication(), "1");
                        }
                        // Prk, Mp, k, g and Przh are raised here and not by Four, Eight or Twenty.
                        if (!SharedPreference.getPrkPoints(getApplication()).equals("")) {
                            int pointsPrk = Integer.valueOf(SharedPreference.getPrkPoints(getApplication()));
                            SharedPreference.setPrkPoints(getApplication(), String.valueOf(pointsPrk + 1));
                        } else {
                            SharedPreference.setPrkPoints(getApplication(), "1");
                        }
                        // Nothing in this handler writes zero or lowers a counter. Values only
                        // grow by one per first-answer pick.
                        if (!SharedPreference.getMpPoints(getApplication()).equals("")) {
                            int pointsMp = Integer.valueOf(SharedPreference.getMpPoints(getApplication()));
                            SharedPreference.setMpPoints(getApplication(), String.valueOf(pointsMp + 1));
                        } else {
                            SharedPreference.setMpPoints(getApplication(), "1");
                        }
                        if (!SharedPreference.getkPoints(getApplication()).equals("")) {
                            int pointsK = Integer.valueOf(SharedPreference.getkPoints(getApplication()));
                            SharedPreference.setkPoints(getApplication(), String.valueOf(pointsK + 1));
                        } else {
                            SharedPreference.setkPoints(getApplication(), "1");
                        }
                        if (!SharedPreference.getgPoints(getApplication()).equals("")) {
                            int pointsG = Integer.valueOf(SharedPreference.getgPoints(getApplication()));
                            SharedPreference.setgPoints(getApplication(), String.valueOf(pointsG + 1));
                        } else {
                            SharedPreference.setgPoints(getApplication(), "1");
                        }
                        if (!SharedPreference.getPrzhPoints(getApplication()).equals("")) {
                            int pointsPRZH = Integer.valueOf(SharedPreference.getPrzhPoints(getApplication()));
                            SharedPreference.setPrzhPoints(getApplication(), String.valueOf(pointsPRZH + 1));
                        } else {
                            SharedPreference.setPrzhPoints(getApplication(), "1");
                        }
                        // Twenty also raises Pzh and, below, Zh. So a first answer on both
                        // questions takes each from empty to "1" here, then to "2" there.
                        if (!SharedPreference.getPzhPoints(getApplication()).equals("")) {
                            int pointsPZH = Integer.valueOf(SharedPreference.getPzhPoints(getApplication()));
                            SharedPreference.setPzhPoints(getApplication(), String.valueOf(pointsPZH + 1));
                        } else {
                            SharedPreference.setPzhPoints(getApplication(), "1");
                        }
                        if (!SharedPreference.getPshhPoints(getApplication()).equals("")) {
                            int pointsPSHH = Integer.valueOf(SharedPreference.getPshhPoints(getApplication()));
                            SharedPreference.setPshhPoints(getApplication(), String.valueOf(pointsPSHH + 1));
                        } else {
                            SharedPreference.setPshhPoints(getApplication(), "1");
                        }

                        // An unparsable stored value throws NumberFormatException at that block.
                        // Counters earlier in this sequence keep their increment, while later ones
                        // and the move to Six are skipped.
                        if (!SharedPreference.getZhPoints(getApplication()).equals("")) {
                            int pointsZH = Integer.valueOf(SharedPreference.getZhPoints(getApplication()));
                            SharedPreference.setZhPoints(getApplication(), String.valueOf(pointsZH + 1));
                        } else {
                            SharedPreference.setZhPoints(getApplication(), "1");
                        }
                        if (!SharedPreference.getGemPoints(getApplication()).equals("")) {
                            int pointsGEM = Integer.valueOf(SharedPreference.getGemPoints(getApplication()));
                            SharedPreference.setGemPoints(getApplication(), String.valueOf(pointsGEM + 1));
                        } else {
                            SharedPreference.setGemPoints(getApplication(), "1");
                        }
                        // ShhZh uses getShhZh and setShhZh, which lack the Points suffix but
                        // follow the same string-counter rule.
                        if (!SharedPreference.getShhZh(getApplication()).equals("")) {
                            int pointsShhZh = Integer.valueOf(SharedPreference.getShhZh(getApplication()));
                            SharedPreference.setShhZh(getApplication(), String.valueOf(pointsShhZh + 1));
                        } else {
                            SharedPreference.setShhZh(getApplication(), "1");
                        }
                        // Runs only once every one of the sixteen writes has completed.
                        goActivity();
                        break;
                    case R.id.secondAnswer:
                        // The second answer moves on with no counter touched.
                        goActivity();
                        break;

                }

            }
        });
    }
    private void goActivity(){
        // CLEAR_TOP clears the activities above Six if it is already in the task. This screen is
        // left in place.
        Intent i= new Intent(this,Six.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
    @Override
    public void onBackPressed() {
        // Back first runs the default handling, which finishes this screen, then starts
        // MainActivity with CLEAR_TOP to trim any screens above it.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
