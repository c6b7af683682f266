/*
 * Holds payment session state: it updates and clears that state, exposes it as a StateFlow, and
 * saves or loads screen outcomes and the selected card number.
 */
package app.payment;

import kotlinx.coroutines.flow.StateFlow;

public interface SessionStore {
    void updateState(PaymentState paymentState);

    void clearSession();

    StateFlow sessionFlow();

    ScreenOutcome loadSession();

    void saveSession(ScreenOutcome screenOutcome);

    void saveSelectedCardNumber(String cardNumber);
}
