/*
 * Declares a one-method callback that is handed a mobile number string.
 */
package kz.belvavan.zhaslan;

public interface Call {
    void call(String mobileNumber);
}
