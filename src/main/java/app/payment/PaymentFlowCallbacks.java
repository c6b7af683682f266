/*
 * Lifecycle hooks for a payment flow: start, reset and finish, plus a query for whether it is
 * active.
 */
package app.payment;

public interface PaymentFlowCallbacks {
    void onStart();

    void onReset();

    boolean isActive();

    void onFinish();
}
