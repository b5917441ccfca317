/*
 * Lets the user pick one of two questionnaire start screens: each button of activity_choose_test
 * starts its own One activity, taken from either the men's or the women's test package.
 */
package kz.belvavan.zhaslan.searchistkaz.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import kz.belvavan.zhaslan.searchistkaz.R;

/**
 * Opens the men's or the women's oncology questionnaire.
 */
public class ChooseTest extends AppCompatActivity {

    /**
     * Both are looked up in onCreate after setContentView, because findViewById finds nothing
     * before a layout is set.
     */
    Button men, women;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_test);
        men = (Button) findViewById(R.id.men);
        women = (Button) findViewById(R.id.women);

        men.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fully qualified name is needed because both test packages have a class
                // called One, and only one of them could be imported.
                startActivity(new Intent(ChooseTest.this, kz.belvavan.zhaslan.searchistkaz.test.men.oneTen.One.class));
            }
        });

        women.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ChooseTest.this, kz.belvavan.zhaslan.searchistkaz.test.women.oneTen.One.class));
            }
        });
    }
}
