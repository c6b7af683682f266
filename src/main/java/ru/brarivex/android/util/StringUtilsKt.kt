/*
 * Turns a count of minutes into zero-padded hours:minutes text, so 125 gives 02:05; null or
 * negative input is logged and yields null.
 */
package ru.brarivex.android.util

import timber.log.Timber

fun Int?.formatDuration(): String? =
    if (this != null && this >= 0) {
        val hours = this / 60
        val minutes = this % 60
        "${if (hours < 10) "0$hours" else "$hours"}:${if (minutes < 10) "0$minutes" else "$minutes"}"
    } else {
        Timber.tag("formatting_exception").e("$this must be a positive value")
        null
    }
