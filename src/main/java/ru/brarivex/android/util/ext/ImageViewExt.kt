/*
 * Loads an image into an ImageView with Glide, center-cropped and with a cross-fade, from either a
 * Uri or a URL string.
 */
package ru.brarivex.android.util.ext

import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import ru.brarivex.android.GlideApp

fun ImageView.loadImage(uri: Uri) {
    GlideApp.with(this)
        .load(uri)
        .centerCrop()
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}

/**
 * A nullable URL string is handed to Glide as is, and this variant sets no placeholder or error
 * drawable.
 */
fun ImageView.loadImageUrl(urlString: String?) {
    GlideApp.with(this)
        .load(urlString)
        .centerCrop()
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}

/**
 * The same drawable id goes to both placeholder and error.
 */
fun ImageView.loadImageUrlWithPlaceholder(urlString: String?, @DrawableRes placeholderDrawable: Int) {
    GlideApp.with(this)
        .load(urlString)
        .placeholder(placeholderDrawable)
        .error(placeholderDrawable)
        .centerCrop()
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}
