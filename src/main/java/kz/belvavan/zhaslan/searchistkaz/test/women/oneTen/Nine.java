/*
 * Shows question nine, about heavy sweating outside physical exertion. A "Да" answer adds one
 * point to two SharedPreference counters, the main one and Lf, and either answer then opens Ten.
 * The layout, progress bar and labels are filled in onCreate, and one RadioGroup listener drives
 * scoring and navigation. Back returns to MainActivity.
 */
package kz.belvavan.zhaslan.searchistkaz.test.women.oneTen;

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

public class Nine extends AppCompatActivity {

    private Button answer;
    private TextView questTxt;
    private RadioButton firstAnswer, secondAnswer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);
        TextRoundCornerProgressBar textRoundCornerProgressBar = (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        // The progress is a literal 18 here rather than a division. The bar shows 18 with text
        // "18.9%", and the secondary progress is 5+18 = 23.
        textRoundCornerProgressBar.setProgress(18);
        textRoundCornerProgressBar.setProgressText(18+".9%");
        textRoundCornerProgressBar.setSecondaryProgress(5+18);
        answer = findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer = findViewById(R.id.firstAnswer);
        secondAnswer = findViewById(R.id.secondAnswer);
        questTxt = findViewById(R.id.questTxt);
        questTxt.setText("9) Вас беспокоит повышенная потливость вне физических нагрузок?");
        firstAnswer.setText("Да");secondAnswer.setText("Нет");
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // The switch runs when a button becomes checked. Only the first answer touches
                // stored counters, and both answers advance.
                switch (checkedId){
                    case R.id.firstAnswer:
                        // Both counters use the same string protocol. Empty means unset, so "1" is
                        // written; otherwise the value is parsed and stored one higher, for
                        // example "4" becomes "5". A non-numeric stored value makes
                        // Integer.valueOf throw before navigation.
                        if(!SharedPreference.getMainPoints(getApplication()).equals("")){
                            int pointsMain = Integer.valueOf(SharedPreference.getMainPoints(getApplication()));
                            SharedPreference.setMainPoints(getApplication(), String.valueOf(pointsMain+1));
                        }
                        else{
                            SharedPreference.setMainPoints(getApplication(), "1");
                        }
                        // Lf is a shared key that Eight and Five also raise, so this adds to their
                        // total rather than starting a new one.
                        if(!SharedPreference.getLfPoints(getApplication()).equals("")){
                            int pointsLf = Integer.valueOf(SharedPreference.getLfPoints(getApplication()));
                            SharedPreference.setLfPoints(getApplication(), String.valueOf(pointsLf+1));
                        }
                        else{
                            SharedPreference.setLfPoints(getApplication(), "1");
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
        // Ten follows. CLEAR_TOP removes any activities above an existing Ten instead of stacking
        // a duplicate.
        Intent i = new Intent(Nine.this, Ten.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this screen, then MainActivity is started with CLEAR_TOP.
        // Points already stored remain.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
