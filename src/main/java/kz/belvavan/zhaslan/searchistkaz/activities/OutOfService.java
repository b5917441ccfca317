/*
 * Shows the fixed activity_out_of_service layout and does nothing else; HomeActivity's chat tile
 * opens it.
 */
package kz.belvavan.zhaslan.searchistkaz.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import kz.belvavan.zhaslan.searchistkaz.R;

public class OutOfService extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_out_of_service);
    }

}
