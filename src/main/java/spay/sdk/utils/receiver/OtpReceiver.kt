/*
 * Listens for the SMS User Consent broadcast of Google Play services and passes its result on to
 * the listener: the consent intent when the status is success, or a timeout notice when it is
 * timeout. Broadcasts with another action, with no extras or with no Status extra are dropped
 * silently, and any other status code calls neither method.
 */
package spay.sdk.utils.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives the SMS User Consent broadcast: on success hands the consent intent to the listener,
 * on timeout tells it so.
 */
class OtpReceiver(private val listener: OtpListener) : BroadcastReceiver() {

    interface OtpListener {
        fun onTimeout()

        /**
         * The intent is null when the success broadcast carries no consent intent extra, so the
         * listener has to handle that case.
         */
        fun onConsentIntent(intent: Intent?)
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        @Suppress("DEPRECATION")
        val status = extras.get(EXTRA_STATUS) as? Status ?: return
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                @Suppress("DEPRECATION")
                listener.onConsentIntent(extras.getParcelable(EXTRA_CONSENT_INTENT))
            }
            CommonStatusCodes.TIMEOUT -> listener.onTimeout()
        }
    }

    companion object {
        const val SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED"
        private const val EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS"
        private const val EXTRA_CONSENT_INTENT = "com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT"
    }
}
