/*
 * Keeps the saved authorization in a preferences file that only this app can open.
 */
package app.payment

import android.content.Context

/**
 * Keeps the saved authorization in the SDK's private preferences.
 */
class AuthStateImpl(
    context: Context,
    private val featuresHandler: FeatureToggles,
) : AuthState {

    private val preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    override fun clearAuthState() {
        // apply writes to disk in the background, while reads made afterwards already see the
        // empty file.
        preferences.edit().clear().apply()
    }

    private companion object {
        const val PREFS_NAME = "spay_auth_state"
    }
}
