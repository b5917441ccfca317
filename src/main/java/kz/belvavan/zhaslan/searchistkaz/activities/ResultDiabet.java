/*
 * Shows the outcome of the diabetes-risk test. The stored score is read once in onCreate and
 * matched against four score bands, and the band's advice text and a risk-level picture are put on
 * screen. The reset button returns to MainActivity, and fonts come from the Calligraphy-wrapped
 * context.
 */
package kz.belvavan.zhaslan.searchistkaz.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import info.hoang8f.widget.FButton;

import kz.belvavan.zhaslan.searchistkaz.MainActivity;
import kz.belvavan.zhaslan.searchistkaz.R;
import kz.belvavan.zhaslan.searchistkaz.appClasses.SharedPreference;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ResultDiabet extends AppCompatActivity {
    TextView resultTxt;
    ImageView level_risk;
    FButton reset;
    /**
     * Test score. It stays 0 when nothing is stored, which falls into the lowest band.
     */
    int diabet;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_diabet);
        resultTxt=(TextView)findViewById(R.id.resultTxt);
        reset=(FButton) findViewById(R.id.reset);
        level_risk=(ImageView) findViewById(R.id.level_risk);

        // An empty stored value means no score was saved, so parsing is skipped. A non-numeric
        // value would make Integer.valueOf throw NumberFormatException.
        if (!SharedPreference.getDiabet(getApplication()).equals("")) {
            diabet = Integer.valueOf(SharedPreference.getDiabet(getApplication())); //read points from sharedPreferences
        }
        System.out.println(diabet);
        Log.d("Moldir", String.valueOf(diabet));
        // The four bands cover every int with no overlap, so exactly one branch sets the text and
        // image. For example, a score of 13 passes only the 12–14 check and shows middle_level.
        if (diabet<12){
            resultTxt.setText("Менее 12\u00a0баллов\u00a0\u2013 у\u00a0вас хорошее здоровье, и\u00a0вы должны продолжать вести здоровый образ жизни;");
            level_risk.setImageResource(R.drawable.low_level);
        }

        if (diabet>=12&diabet<=14){
            resultTxt.setText("12–14\u00a0баллов\u00a0\u2013 возможно, у\u00a0вас предиабет. Вы должны посоветоваться со\u00a0своим врачом, как вам следует изменить образ жизни;");
            level_risk.setImageResource(R.drawable.middle_level);
        }
        if (diabet>=15&diabet<=20){
            resultTxt.setText("15–20\u00a0баллов\u00a0\u2013 возможно, у\u00a0вас предиабет или сахарный диабет 2го типа. Вам желательно проверить уровень глюкозы (сахара) крови, изменить свой образ жизни. Не\u00a0исключено, что вам понадобятся и\u00a0лекарства для снижения уровня глюкозы (сахара) в\u00a0крови;");
            level_risk.setImageResource(R.drawable.high_level);
        }
        // Scores of 15–20 and scores above 20 share high_level and differ only in their text.
        if (diabet>20){
            resultTxt.setText("более 20\u00a0баллов\u00a0\u2013 по\u00a0всей вероятности, у\u00a0вас есть сахарный диабет 2го типа. Вы должны проверить уровень глюкозы (сахара) в\u00a0крови и\u00a0постараться его нормализовать, изменить свой образ жизни. Вам понадобятся лекарства для контроля за\u00a0уровнем глюкозы (сахара) в\u00a0крови.");
            level_risk.setImageResource(R.drawable.high_level);
        }
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ResultDiabet.this, MainActivity.class);
                // With CLEAR_TOP, if MainActivity is already in the back stack, the activities
                // above it (this one included) are closed instead of a new copy being stacked on
                // top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its fonts to the views inflated on this
        // screen.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
