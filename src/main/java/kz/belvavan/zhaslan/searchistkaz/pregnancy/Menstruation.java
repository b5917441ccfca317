/*
 * Screen that needs a stored menstruation date. Without one it hands off to FirstTime; with one it
 * inflates the menstruation layout and puts a number in textView33.
 */
package kz.belvavan.zhaslan.searchistkaz.pregnancy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import kz.belvavan.zhaslan.searchistkaz.R;
import kz.belvavan.zhaslan.searchistkaz.appClasses.SharedPreference;

public class Menstruation extends AppCompatActivity {

    TextView ovulationTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first use the date is asked for first; FirstTime stores it and comes back here.
        if (SharedPreference.getMenstruationDate(getApplication()).equals("")) {
            startActivity(new Intent(this, FirstTime.class));
            // finish plus return stops onCreate before the layout is set, so this instance never
            // shows.
            finish();
            return;
        }
        setContentView(R.layout.menstruation);

        ovulationTxt = (TextView)findViewById(R.id.textView33);
        // Math.random is in [0, 1), so multiplying by 30 and flooring gives a whole number from 0
        // to 29; for example, 0.5 gives 15.
        String ovulation = String.valueOf((int) Math.floor(Math.random() * 30));
        ovulationTxt.setText(ovulation);


    }
}
