/*
 * A one-method callback that returns a yes-or-no answer for a string value.
 */
package app.payment;

public interface BankCheckCallback {
    boolean check(String value);
}
