/*
 * Activity whose onCreate only inflates the pregnancy_diary layout, with no views looked up or
 * listeners attached.
 */
package kz.belvavan.zhaslan.searchistkaz.pregnancy;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;

import kz.belvavan.zhaslan.searchistkaz.R;

public class PregnancyDiary extends AppCompatActivity {

    Button pregnancy, monthly;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pregnancy_diary);
    }
}
