package app.payment

import android.content.Context
import zone.bi.mobile.sdk.BmsSdkSettings

/**
 * Implementation of the BMS library settings.
 *
 * @property context the context the settings are created with
 */
internal class BmsSdkSettingsImpl(val context: Context) : BmsSdkSettings {
}
