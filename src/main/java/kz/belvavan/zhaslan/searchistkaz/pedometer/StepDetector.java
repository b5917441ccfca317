package kz.belvavan.zhaslan.searchistkaz.pedometer;

import android.hardware.SensorManager;

/**
 * Finds steps in raw accelerometer samples. Each step lifts the magnitude of the acceleration
 * above gravity and lets it fall back; one rise over STEP_THRESHOLD counts once, and only after
 * the magnitude has dropped under gravity again. Rises closer together than STEP_DELAY_NS are
 * shaking, not walking, and count as one.
 */
public class StepDetector {

    private static final float STEP_THRESHOLD = SensorManager.GRAVITY_EARTH + 2f;
    private static final long STEP_DELAY_NS = 250000000L;

    private StepListener listener;
    private boolean rising = true;
    private long lastStepNs = -STEP_DELAY_NS;

    public void registerListener(StepListener listener) {
        this.listener = listener;
    }

    public void updateAccel(long timeNs, float x, float y, float z) {
        double magnitude = Math.sqrt(x * x + y * y + z * z);
        if (rising && magnitude > STEP_THRESHOLD && timeNs - lastStepNs >= STEP_DELAY_NS) {
            rising = false;
            lastStepNs = timeNs;
            listener.step(timeNs);
        } else if (!rising && magnitude < SensorManager.GRAVITY_EARTH) {
            rising = true;
        }
    }
}
