package ru.brarivex.android.view.base

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost

/**
 * The update check MainActivity runs on a fresh start. This host has no Play Store, so the check
 * finds no update, and the backend's settings ask for none: no update flow and no install offer.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class UpdaterActivityTest {

    @Test
    fun startWithoutUpdateOffersNone() {
        val activity = AppHost.launch().get()
        AppHost.settle()

        val texts = AppHost.visibleTexts(activity.window.decorView)
        assertFalse(texts.contains("Обновление загружено"))
        // Only the notification permission request is started for a result; no update flow.
        val forResult = generateSequence { shadowOf(activity).nextStartedActivityForResult }.map { it.intent.action }.toList()
        assertTrue(forResult.toString(), forResult.all { it == "android.content.pm.action.REQUEST_PERMISSIONS" })
    }
}
