package kz.belvavan.zhaslan.searchistkaz.test.diabet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kz.belvavan.zhaslan.searchistkaz.appClasses.SharedPreference;

/**
 * Start of the diabetes test: clears the score of an earlier run, opens the first question and
 * closes itself. The questions live in the numbered activities.
 */
public class Diabetes extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreference.setDiabet(getApplication(), "");
        startActivity(new Intent(this, FirstDiabet.class));
        finish();
    }
}
