/*
 * Callback for metric events, plus a helper that fills in defaults for the arguments a caller
 * leaves out by setting bits in a mask.
 */
package app.payment;

import java.util.Map;

public interface PaymentEventHandler {
    void handle(MetricEvent event, ScreenName screenName, ActionType actionType, Map extras, Integer count, String requestId, String channel);


    final class PaymentEventHandlerDefaults {
        /** Fills in defaults for the arguments whose bits are set in {@code mask}. */
        public static void handle(PaymentEventHandler paymentEventHandler, MetricEvent paymentEvent, ScreenName screenName, ActionType actionType, Map extras, Integer count, String requestId, String channel, int mask) {
            // Mask bit 2 selects ScreenName.NONE, and bits 8, 16, 32 and 64 null out extras,
            // count, requestId and channel; for example, mask 10 gives NONE and null extras.
            if ((mask & 2) != 0) {
                screenName = ScreenName.NONE;
            }
            paymentEventHandler.handle(paymentEvent, screenName, actionType, (mask & 8) != 0 ? null : extras, (mask & 16) != 0 ? null : count, (mask & 32) != 0 ? null : requestId, (mask & 64) != 0 ? null : channel);
        }
    }
}
