/*
 * Lets the user pick one of two sign-up routes. The simple button opens LoginActivity and the
 * anonim button opens SigningAgree, each as a new activity on top of this one, so Back returns
 * here. The base context is wrapped by Calligraphy before the activity uses it, so the library's
 * font handling applies to the layout inflated in onCreate.
 */
package kz.belvavan.zhaslan.searchistkaz.auth.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import kz.belvavan.zhaslan.searchistkaz.R;
import kz.belvavan.zhaslan.searchistkaz.activities.SigningAgree;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ChooseRegistration extends AppCompatActivity {
    Button simple,anonim;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_registration);
        // The buttons are looked up after setContentView because findViewById searches the layout
        // set there and would return null before it.
        simple=(Button) findViewById(R.id.simple);
        anonim=(Button) findViewById(R.id.anonim);
        simple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ChooseRegistration.this, LoginActivity.class);
                startActivity(i);
            }
        });
        anonim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ChooseRegistration.this, SigningAgree.class);
                startActivity(i);
            }
        });
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
