package app.payment

import android.content.Context

/**
 * The SDK's private preferences file: strings by key, readable by this app only.
 */
class SecureSharedPreferences(context: Context) {

    private val preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun getString(key: String): String? = preferences.getString(key, null)

    fun putString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    private companion object {
        const val PREFS_NAME = "spay_sdk_secure_prefs"
    }
}
