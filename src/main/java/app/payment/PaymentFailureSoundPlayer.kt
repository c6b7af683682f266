/*
 * Callback that plays the failure payment sound once when passed true and does nothing on false.
 */
package app.payment

import android.media.MediaPlayer

internal class PaymentFailureSoundPlayer(val fragment: NoCardFragment) : (Boolean) -> Unit {
    override fun invoke(isPlaySound: Boolean) {
        if (isPlaySound) {
            // requireContext throws IllegalStateException if the fragment is not attached.
            MediaPlayer.create(
                fragment.requireContext(),
                spay.sdk.R.raw.failure_payment_sound
            ).apply {
                // Frees the player when playback ends, since every true call creates a new one.
                setOnCompletionListener { it.release() }
                start()
            }
        }
    }
}
