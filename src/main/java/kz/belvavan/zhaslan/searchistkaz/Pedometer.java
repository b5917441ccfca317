/*
 * Counts steps from accelerometer readings and shows the step count, distance, a calorie figure
 * and a running clock on one screen. onCreateView shows a weight dialog, loads the saved weight,
 * binds the views and wires the start, pause and stop buttons. Start registers this fragment for
 * accelerometer events and posts the clock runnable. Pause and stop unregister it and add the
 * elapsed run time to timeSwapBuff. Each accelerometer event is passed to StepDetector, which
 * calls step() back, and step() updates the counters and text views.
 */
package kz.belvavan.zhaslan.searchistkaz;

import android.app.Dialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import kz.belvavan.zhaslan.searchistkaz.appClasses.SharedPreference;
import kz.belvavan.zhaslan.searchistkaz.pedometer.StepDetector;
import kz.belvavan.zhaslan.searchistkaz.pedometer.StepListener;

public class Pedometer extends Fragment implements SensorEventListener, StepListener {

    /*OnCreate переменные*/
    private TextView TvSteps;
    private TextView calorieTxt;
    private ImageView BtnStart;
    private Button BtnStop, BtnPause;

    /*Класс*/
    private SensorManager sensorManager;
    private Sensor accel;
    private StepDetector simpleStepDetector;

    /*Переменные*/
    private static final String TEXT_NUM_STEPS = "";
    private TextView distanceTxt;
    private TextView startTv;
    private TextView clockTv;
    private int numSteps;
    /**
     * Metres walked, 0.6 a step; reset to 0 on stop but not on start.
     */
    private double distance = 0;
    private long startTime = 0;
    private Handler customHandler = new Handler();
    /**
     * Elapsed time of the current run; timeSwapBuff sums the earlier runs, and updatedTime is the
     * two together, which is what the clock shows.
     */
    long timeInMilliseconds = 0L;
    long timeSwapBuff = 0L;
    long updatedTime = 0L;
    /**
     * Default used when no weight is saved or the saved text is not a number.
     */
    private double weight = 80;

    private Runnable updateTimerThread = new Runnable() {
        public void run() {
            // Example: after a 5000 ms run, a pause and a restart, 2500 ms later updatedTime is
            // 7500 and the clock reads 0:07:500.
            timeInMilliseconds = SystemClock.uptimeMillis() - startTime;
            updatedTime = timeSwapBuff + timeInMilliseconds;
            int secs = (int) (updatedTime / 1000);
            int mins = secs / 60;
            secs = secs % 60;
            int milliseconds = (int) (updatedTime % 1000);
            clockTv.setText("" + mins + ":"
                    + String.format("%02d", secs) + ":"
                    + String.format("%03d", milliseconds));
            // Reposting itself with no delay keeps the clock refreshing until removeCallbacks is
            // called by pause, stop or onDestroyView.
            customHandler.postDelayed(this, 0);
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.pedometer, null);

        showDialog();

        // Dialog.show() does not block, so this reads the weight saved earlier, and a value typed
        // into the dialog now takes effect on the next onCreateView. A blank saved value skips
        // parsing and keeps 80.
        if (!SharedPreference.getPersonWeight(getActivity()).equals("")){
            try {
                weight = Double.valueOf(SharedPreference.getPersonWeight(getActivity()));
            } catch (NumberFormatException ex){
                Toast.makeText(getActivity(), "Вес не указан", Toast.LENGTH_SHORT).show();
            }
        }

        // Get an instance of the SensorManager
        sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);

        // get the default sensor of the specified type
        accel = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

        // initialize the step detector
        simpleStepDetector = new StepDetector();
        // Registering this fragment as the listener is what routes detected steps back to step().
        simpleStepDetector.registerListener(this);

        TvSteps = (TextView) rootView.findViewById(R.id.tv_steps);
        distanceTxt = (TextView) rootView.findViewById(R.id.distanceTxt);
        calorieTxt = (TextView) rootView.findViewById(R.id.calorieTxt);
        startTv = (TextView) rootView.findViewById(R.id.startTv);
        clockTv = (TextView) rootView.findViewById(R.id.clockTv);
        BtnStart = (ImageView) rootView.findViewById(R.id.btn_start);
        BtnStop = (Button) rootView.findViewById(R.id.btn_stop);
        BtnPause = (Button) rootView.findViewById(R.id.btn_pause);

        BtnPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sensorManager.unregisterListener(Pedometer.this);
                // Adds this run's time to the paused total so the next start continues the clock,
                // and counts it once: a stop after the pause adds nothing more.
                timeSwapBuff += timeInMilliseconds;
                timeInMilliseconds = 0L;
                customHandler.removeCallbacks(updateTimerThread);
            }
        });

        BtnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), "СТАРТ", Toast.LENGTH_SHORT).show();
                // Steps restart at zero, but timeSwapBuff is never cleared, so the clock continues
                // from the last pause or stop total.
                numSteps = 0;
                sensorManager.registerListener(Pedometer.this, accel, SensorManager.SENSOR_DELAY_FASTEST);

                startTime = SystemClock.uptimeMillis();
                // Posting with zero delay starts the self-reposting runnable on the handler that
                // was created with the fragment.
                customHandler.postDelayed(updateTimerThread, 0);
            }
        });

        BtnStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), "СТОП", Toast.LENGTH_SHORT).show();
                sensorManager.unregisterListener(Pedometer.this);
                timeSwapBuff += timeInMilliseconds;
                timeInMilliseconds = 0L;
                customHandler.removeCallbacks(updateTimerThread);

                // numSteps and the on-screen text are left as they are; distance starts again from
                // zero on the next step.
                distance = 0;

            }
        });

        return rootView;

    }

    @Override
    public void onDestroyView() {
        // Leaving the screen while counting stops the sensor and the clock, as stop does.
        sensorManager.unregisterListener(this);
        customHandler.removeCallbacks(updateTimerThread);
        super.onDestroyView();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Ignores events from any other sensor type; only the accelerometer is registered here.
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // The timestamp is in nanoseconds, and values[0..2] are the x, y and z acceleration
            // passed to the detector.
            simpleStepDetector.updateAccel(
                    event.timestamp, event.values[0], event.values[1], event.values[2]);
        }
    }

    @Override
    public void step(long timeNs) {
        numSteps++;
        distance += 0.6;
        // Rounds to two decimals, so repeated 0.6 additions stay clean. Example: three steps give
        // 1.7999… which becomes 1.8.
        distance = Math.round(distance * 100);
        distance = distance / 100;
        double calorie_meter = distance / 100;
        // Example with distance 1.8 and weight 80: 1.8 / 100 = 0.018, then 0.6 * 0.018 * 80 =
        // 0.864, which is rounded to 0.86.
        double calorie = 0.6 * calorie_meter * weight;
        calorie = (double) Math.round(calorie * 100) / 100;
        TvSteps.setText(TEXT_NUM_STEPS + numSteps);
        distanceTxt.setText(String.valueOf(distance));
        calorieTxt.setText(String.valueOf(calorie));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home item closes the hosting activity, and the event is still passed to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            getActivity().finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The entered text is saved as-is, with no check that it is numeric; parsing and the error
     * toast happen only in onCreateView.
     */
    public void showDialog() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setTitle("Укажите ваш вес");
        dialog.setContentView(R.layout.dialog);
        final EditText weightEd = (EditText) dialog.findViewById(R.id.weightEd);
        Button savebtn = (Button) dialog.findViewById(R.id.saveBtn);
        dialog.show();

        savebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String weightStr = weightEd.getText().toString();

                // An empty or non-numeric entry is stored too; onCreateView then skips it or shows
                // the toast and keeps the default.
                SharedPreference.setPersonWeight(getActivity(), weightStr);

                dialog.cancel();
            }
        });
    }

}
