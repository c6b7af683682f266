package ru.brarivex.android.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import ru.brarivex.android.BrarivexApplication

/**
 * Opens this app's page in the store, through the store app when one is installed and in the
 * browser otherwise.
 */
object AppRateUtility {

    fun openAppInMarket(context: Context) {
        val packageName = context.packageName
        try {
            context.startActivity(storeIntent(Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(storeIntent(Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    fun openStore(context: Context) = openAppInMarket(context)

    fun openGooglePlayRateApp(context: Context) = openAppInMarket(context)

    /**
     * Records the click, so the rate prompt is held back, then opens the store page.
     */
    fun rateApp(context: Context) {
        markAppRateClicked(context)
        openAppInMarket(context)
    }

    fun markAppRateClicked(context: Context) {
        (context.applicationContext as BrarivexApplication).appCache.setAppRateClickTime()
    }

    // The context may be an application or view context, so the store opens in a new task.
    private fun storeIntent(uri: Uri) = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
