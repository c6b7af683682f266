/*
 * Listens for OTP receiver callbacks and launches the consent intent from the slot code fragment;
 * timeouts are ignored.
 */
package app.payment;

import android.content.Intent;

import spay.sdk.utils.receiver.OtpReceiver;

public final class OtpIntentListener implements OtpReceiver.OtpListener {
    public final SlotCodeFragment activity;

    @Override
    public void onTimeout() {
    }

    @Override
    public void onConsentIntent(Intent intent) {
        if (intent != null) {
            // Request code 200 marks this launch in the fragment's result callback; a null intent
            // launches nothing.
            this.activity.startActivityForResult(intent, 200);
        }
    }

    public OtpIntentListener(SlotCodeFragment slotCodeFragment) {
        this.activity = slotCodeFragment;
    }
}
