/*
 * Thank-you screen shown after a test. onCreate posts a task on a main-thread Handler that, after
 * 8 seconds, opens ResultActivity as the root of a fresh task. onDestroy drops that pending task,
 * so leaving early cancels the jump.
 */
package kz.belvavan.zhaslan.searchistkaz.activities;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.IntentCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;

import kz.belvavan.zhaslan.searchistkaz.R;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ThanksforTest extends AppCompatActivity {
    private Button next;
    /**
     * The Handler is created on the main thread, so the tasks posted to it run on the UI thread.
     */
    private final Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thanksfor_test);
        handler.postDelayed(new Runnable(){
            public void run(){
                Intent i = new Intent(ThanksforTest.this, ResultActivity.class);
                ComponentName cn = i.getComponent();
                // makeRestartActivityTask adds NEW_TASK and CLEAR_TASK, so the back stack is
                // emptied and Back from the result screen cannot return here or to the test.
                Intent mainIntent = IntentCompat.makeRestartActivityTask(cn);
                startActivity(mainIntent);
            }
        }, 8000);
    }

    @Override
    protected void onDestroy() {
        // Leaving before the 8 s are up cancels the move to the result screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
