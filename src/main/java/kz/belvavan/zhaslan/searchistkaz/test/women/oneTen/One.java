/*
 * Shows question 1 (age) on the first_questions layout and records one point only for the oldest
 * age bracket. The layout has ten radio buttons: onCreate labels the first five with age ranges
 * and hides the other five. A choice can move the user on to Two in two ways. The group's check
 * listener navigates as soon as an option is checked. The "answer" button navigates for an
 * already-checked option, or shows a toast if nothing is checked. Back returns to MainActivity.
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
import android.widget.Toast;

import kz.belvavan.zhaslan.searchistkaz.MainActivity;
import kz.belvavan.zhaslan.searchistkaz.R;
import kz.belvavan.zhaslan.searchistkaz.appClasses.SharedPreference;

public class One extends AppCompatActivity {


    private TextView questTxt;
    private Button answer;

    /**
     * These are the layout's ten option buttons; this question uses only the first five and hides
     * the rest in onCreate.
     */
    private RadioButton firstAnswer;  private RadioButton secondAnswer;  private RadioButton thirdAnswer;
    private RadioButton forthAnswer;  private RadioButton fiveAnswer;    private RadioButton sixthAnswer;
    private RadioButton sevenAnswer;  private RadioButton eightAnswer;   private RadioButton nineAnswer;
    private RadioButton tenAnswer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_questions);

        answer = (Button)findViewById(R.id.answer);

        // The group is final so both anonymous listeners below can read it.
        final RadioGroup rg=(RadioGroup)findViewById(R.id.radiogroup);

        firstAnswer = (RadioButton)findViewById(R.id.firstAnswer);  secondAnswer = (RadioButton)findViewById(R.id.secondAnswer);
        thirdAnswer = (RadioButton)findViewById(R.id.thirdAnswer);  forthAnswer  = (RadioButton)findViewById(R.id.forthAnswer);
        fiveAnswer = (RadioButton)findViewById(R.id.fiveAnswer);    sixthAnswer  = (RadioButton)findViewById(R.id.sixthAnswer);
        sevenAnswer = (RadioButton)findViewById(R.id.sevenAnswer);  eightAnswer  = (RadioButton)findViewById(R.id.eightAnswer);
        nineAnswer = (RadioButton)findViewById(R.id.nineAnswer);    tenAnswer    = (RadioButton)findViewById(R.id.tenAnswer);

        firstAnswer.setText("- до 20 лет");       secondAnswer.setText("20-30 лет");        thirdAnswer.setText("30-40 лет");
        // GONE, unlike INVISIBLE, also removes the unused buttons' space, so the five brackets sit
        // together.
        forthAnswer.setText("40-50 лет");         fiveAnswer.setText("- старше 50 лет");    sixthAnswer.setVisibility(View.GONE);
        sevenAnswer.setVisibility(View.GONE);     eightAnswer.setVisibility(View.GONE);     nineAnswer.setVisibility(View.GONE);
        tenAnswer.setVisibility(View.GONE);

        questTxt = (TextView)findViewById(R.id.questTxt);
        questTxt.setText("1) Ваш возраст");

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {


                // Checking any visible option navigates at once. Ids that match no case, such as
                // -1 when the group's check is cleared, do nothing.
                switch (checkedId){
                    case R.id.firstAnswer: goActivity(); break;
                    case R.id.secondAnswer: goActivity(); break;
                    case R.id.thirdAnswer: goActivity(); break;
                    case R.id.forthAnswer: goActivity(); break;
                    // Stores the literal "1" rather than adding to a stored value, so the main
                    // score is set to 1 whatever it held before. The later questions then add to
                    // it.
                    case R.id.fiveAnswer: SharedPreference.setMainPoints(getApplication(), "1"); goActivity(); break;
                    default:break;
                }
            }
        });

        answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // getCheckedRadioButtonId returns -1 when no option is checked, and the else
                // branch handles that case.
                int id = rg.getCheckedRadioButtonId();
                if (id != -1){
                    switch (id){
                        // Repeats the fiveAnswer point from the check listener, so this path
                        // scores the same way.
                        case R.id.fiveAnswer: SharedPreference.setMainPoints(getApplication(), "1");break;
                        default:break;
                    }
                    // Unlike goActivity, this start sets no FLAG_ACTIVITY_CLEAR_TOP.
                    Intent i = new Intent(One.this, Two.class);
                    startActivity(i);

                }else{
                    Toast.makeText(getBaseContext(), "Выберите вариант ответа", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP makes an existing Two in the task come forward, finishing the
     * activities above it, instead of stacking a new copy.
     */
    private void goActivity() {
        Intent i = new Intent(this, Two.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen first. MainActivity is then started with CLEAR_TOP, which
        // removes any quiz screens above an existing instance.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
