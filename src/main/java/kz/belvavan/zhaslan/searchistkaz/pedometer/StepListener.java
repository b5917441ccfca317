/*
 * One-method callback whose step method takes a long timestamp, timeNs.
 */
package kz.belvavan.zhaslan.searchistkaz.pedometer;

public interface StepListener {
    void step(long timeNs);

}
