/*
 * Stores two one-time UI flags, whether the copy item and the notification bubble were shown, as
 * booleans in a private SharedPreferences file. Both read false until they are set.
 */
package ru.brarivex.android.cache

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class PresentationCache(context: Context) {

    private val preferences: SharedPreferences = context.getSharedPreferences(PRESENTATION_CACHE, Context.MODE_PRIVATE)

    fun isCopyItemShown(): Boolean = preferences.getBoolean(KEY_COPY_ITEM, false)

    fun isNotificationBubbleShown(): Boolean = preferences.getBoolean(KEY_NOTIFICATION_BUBBLE_SHOWN, false)

    fun setCopyItemShown(isShown: Boolean) {
        // The edit extension applies rather than commits by default. The write reaches disk in the
        // background, but later reads in this process see it at once.
        preferences.edit {
            putBoolean(KEY_COPY_ITEM, isShown)
        }
    }

    fun setNotificationBubbleShown(isShown: Boolean) {
        preferences.edit {
            putBoolean(KEY_NOTIFICATION_BUBBLE_SHOWN, isShown)
        }
    }

    companion object {
        private const val PRESENTATION_CACHE = "presentation_cache"

        private const val KEY_COPY_ITEM: String = "copy_item"
        private const val KEY_NOTIFICATION_BUBBLE_SHOWN: String = "notification_bubble_shown"
    }

}
