/*
 * Persists chat state in a private SharedPreferences file: a ChatEntity as Gson JSON and an
 * auto-complete flag. Nothing is kept in memory, so each load parses the stored JSON again.
 */
package ru.brarivex.android.data.cache

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import ru.brarivex.android.data.net.requestbody.chat.ChatEntity

class ChatCache(context: Context) {

    companion object {
        private const val KEY_ROCKET_CHAT = "rocket_chat"
        private const val KEY_AUTO_COMPLETE = "auto_complete"
    }

    private val prefs: SharedPreferences = context.getSharedPreferences(
        "chat_cache",
        Context.MODE_PRIVATE
    )

    private val gson by lazy { Gson() }

    /**
     * Load chat entity from cache; null if absent or unreadable
     */
    fun loadChatEntity(): ChatEntity? {
        val json = prefs.getString(KEY_ROCKET_CHAT, null) ?: return null
        // runCatching turns a Gson parse failure on corrupt or incompatible JSON into null instead
        // of an exception.
        return runCatching { gson.fromJson(json, ChatEntity::class.java) }.getOrNull()
    }

    /**
     * Reads false until a value has been stored; the setter's apply updates memory at once and
     * writes to disk in the background.
     */
    var isAutoComplete: Boolean
        get() = prefs.getBoolean(KEY_AUTO_COMPLETE, false)
        set(value) {
        prefs.edit()
            .putBoolean(KEY_AUTO_COMPLETE, value)
            .apply()
    }

    /**
     * Save chat entity to cache; null clears it
     */
    fun saveChatEntity(value: ChatEntity?) {
        if (value == null) {
            prefs.edit().remove(KEY_ROCKET_CHAT).apply()
          return
        }
        val json = gson.toJson(value)
        prefs.edit().putString(KEY_ROCKET_CHAT, json).apply()
    }
}
