/*
 * Receiver for payment events; onEvent is given each PaymentEvent to handle.
 */
package app.payment;

public interface EventHandler {
    void onEvent(PaymentEvent paymentEvent);
}
