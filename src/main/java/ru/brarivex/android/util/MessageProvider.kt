/*
 * Formats string resources with arguments through the held context, so callers need no Context of
 * their own.
 */
package ru.brarivex.android.util

import android.content.Context
import androidx.annotation.StringRes

class MessageProvider(private val context: Context) {
    fun getMessage(@StringRes res: Int, vararg args: Any): String = context.getString(res, *args)
}
