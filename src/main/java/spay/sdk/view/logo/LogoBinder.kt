/*
 * bind first resets every state view of a CardLogoCompositeView, then either shows the placeholder
 * or starts a Coil load whose callbacks swap the loading view for the image or for the fallback.
 */
package spay.sdk.view.logo

import android.view.View
import coil.load
import spay.sdk.view.CardLogoCompositeView

/**
 * Shows a logo from its URL in a logo view, switching between the given placeholder, loading and
 * fallback views.
 */
object LogoBinder {

    fun bind(view: CardLogoCompositeView, url: String?, placeholder: View, loading: View, fallback: View) {
        // Hiding every state first lets the same view be bound again, for example after an earlier
        // failure left the fallback visible.
        listOf(view.placeholder, view.loading, view.fallback, view.inactiveFallback).forEach {
            it.visibility = View.GONE
        }
        view.image.visibility = View.GONE
        if (url.isNullOrBlank()) {
            placeholder.visibility = View.VISIBLE
            return
        }
        loading.visibility = View.VISIBLE
        view.image.load(url) {
            listener(
                onSuccess = { _, _ ->
                    loading.visibility = View.GONE
                    view.image.visibility = View.VISIBLE
                },
                onError = { _, _ ->
                    loading.visibility = View.GONE
                    fallback.visibility = View.VISIBLE
                },
            )
        }
    }
}
