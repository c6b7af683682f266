/*
 * Builds a BmsSdk instance as soon as the initializer is constructed and registers itself as the
 * init listener, so a failed initialization surfaces as a thrown exception.
 */
package app.payment

import android.content.Context
import zone.bi.mobile.sdk.BmsSdk
import zone.bi.mobile.sdk.BmsSdkBuilder
import zone.bi.mobile.sdk.BmsSdkDependencies
import zone.bi.mobile.sdk.BmsSdkInitListener

class BmsSdkInitializer(
    context: Context,
    settings: BmsSdkSettingsImpl,
    dependencies: BmsSdkDependencies
) : BmsSdkInitListener {

    /**
     * The listener is set before build(), so the builder already holds it when the SDK is created.
     */
    val sdk: BmsSdk = BmsSdkBuilder(context, settings, dependencies)
        .setInitListener(this)
        .build()

    override fun onInitError(reason: String) {
        // onInitError turns the reported reason into a RuntimeException on whatever thread calls it.
        throw RuntimeException("Error at BMS SDK initialization: $reason")
    }

    override fun onInitSuccess() {
    }
}
