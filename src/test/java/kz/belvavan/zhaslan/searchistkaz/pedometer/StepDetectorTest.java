/*
 * Drives StepDetector with made-up accelerometer samples, gravity on y plus a sine swing, and
 * counts the timestamps its listener receives.
 */
package kz.belvavan.zhaslan.searchistkaz.pedometer;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class StepDetectorTest {

    /**
     * 20,000,000 ns is 20 ms, giving 50 samples a second.
     */
    private static final long SAMPLE_NS = 20000000L; // 50 samples a second

    private final List<Long> steps = new ArrayList<>();

    private StepDetector detector() {
        StepDetector detector = new StepDetector();
        detector.registerListener(steps::add);
        return detector;
    }

    /** A phone in a pocket: gravity along y and a swing of the given size at the given pace. */
    private void walk(StepDetector detector, double stepsPerSecond, double swing, double seconds) {
        for (long t = 0; t < seconds * 1e9; t += SAMPLE_NS) {
            double bounce = swing * Math.sin(2 * Math.PI * stepsPerSecond * t / 1e9);
            detector.updateAccel(t, 0.4f, (float) (9.81 + bounce), 1.1f);
        }
    }

    @Test
    public void countsEachStepOfAWalkOnce() {
        // Two swings a second for five seconds make ten swings, one step each.
        walk(detector(), 2, 4, 5);
        assertEquals(10, steps.size());
    }

    @Test
    public void aPhoneLyingStillOrTremblingTakesNoSteps() {
        StepDetector detector = detector();
        walk(detector, 0, 0, 3);
        // Still (no swing) and then a small nine-a-second swing must both count nothing.
        walk(detector, 9, 1, 3);
        assertEquals(0, steps.size());
    }

    @Test
    public void shakingFasterThanAnyoneWalksCountsAsOneStepAQuarterSecond() {
        walk(detector(), 10, 5, 1);
        // Ten swings in one second give only four steps, at most one a quarter second.
        assertEquals(4, steps.size());
    }
}
