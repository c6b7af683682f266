// Stand-in for Google Pay (com.google.android.gms:play-services-wallet), which no registry here serves.
package com.google.android.gms.wallet;

import android.content.Intent;

/** The payment sheet's answer as JSON, carried in a result intent. */
public final class PaymentData {
    static final String EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData";

    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    /** Null when the intent carries no payment data. */
    public static PaymentData getFromIntent(Intent data) {
        String json = data.getStringExtra(EXTRA_PAYMENT_DATA);
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() { return json; }
}
