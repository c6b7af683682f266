package app.payment

import android.content.Context
import zone.bi.mobile.sdk.BmsSdkSettings

/**
 * Implementation of the BMS library settings.
 *
 * @property context the context the settings are created with
 */
class BmsSdkSettingsImpl(val context: Context) : BmsSdkSettings {
}
