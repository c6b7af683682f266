/*
 * Provides Activity helpers. One wires an ApplicationUpdateManager to a snackbar prompt; the other
 * reads the full physical display height through a Display lookup that depends on the API level.
 */
package ru.brarivex.android.util.ext

import android.graphics.Point
import android.os.Build
import android.view.Display
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import com.google.android.material.snackbar.Snackbar
import ru.brarivex.android.R
import ru.brarivex.android.data.cache.AppCache
import ru.brarivex.android.util.ApplicationUpdateManager
import ru.brarivex.android.util.analytics.AnalyticsUtility

fun ComponentActivity.appUpdateManager(
    viewId: Int,
    cache: AppCache,
    analyticsUtility: AnalyticsUtility
): ApplicationUpdateManager {
    // The callback shows an indefinite snackbar whose action calls completeUpdate. viewId must
    // name a view in this activity, or the !! throws.
    return ApplicationUpdateManager(this, this, cache, analyticsUtility) { completeUpdate ->
        val quickRetrySnackbar = Snackbar.make(findViewById<View>(viewId)!!, R.string.application_update_downloaded, Snackbar.LENGTH_INDEFINITE)
        quickRetrySnackbar.setAction(getString(R.string.apply_application_update)) { completeUpdate() }
        quickRetrySnackbar.show()
    }
}

val FragmentActivity.realDisplayHeight: Int
    get() {
        val point = Point()
        // If no Display is available, point stays at 0,0 and the returned height is 0.
        compatDisplay()?.getRealSize(point)
        return point.y
    }

@Suppress("DEPRECATION")
private fun FragmentActivity.compatDisplay(): Display? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
    windowManager.defaultDisplay
} else {
    display
}
