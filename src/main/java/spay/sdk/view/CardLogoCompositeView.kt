package spay.sdk.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView

/**
 * A logo loaded from a URL, with the views shown instead of it: a placeholder while there is no
 * URL, a progress indicator while it loads, and a fallback (or, for an inactive element, the
 * inactive fallback) when it fails.
 */
open class CardLogoCompositeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val image = AppCompatImageView(context).apply { visibility = View.GONE }

    val placeholder = AppCompatImageView(context)

    val loading = ProgressBar(context).apply { visibility = View.GONE }

    val fallback = AppCompatImageView(context).apply { visibility = View.GONE }

    val inactiveFallback = AppCompatImageView(context).apply { visibility = View.GONE }

    init {
        listOf(image, placeholder, loading, fallback, inactiveFallback).forEach {
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }
}
