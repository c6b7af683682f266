/*
 * Replaces AppMetrica and Firebase Analytics with Robolectric shadows that log each reported event
 * as one string, then drives the app and searches those logs. The logs live in companion lists
 * that outlive a single test, so record clears both before each test. One test opens the info
 * screen and expects both services to hear of it. The other feeds MainActivity a cancelled result
 * for the update request. It expects the update reaction's event name in AppMetrica and its key in
 * Firebase.
 */
package ru.brarivex.android.util.analytics

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.ecommerce.ECommerceEvent
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.Screens

/** What AppMetrica is handed: plain events and e-commerce events, in order. */
@Implements(AppMetrica::class)
class RecordingAppMetrica {
    companion object {
        val events = CopyOnWriteArrayList<String>()

        /**
         * AppMetrica's reporting methods are static, so the shadow's methods are JvmStatic members
         * of the companion. Each call appends the event name followed by its attribute map.
         */
        @JvmStatic
        @Implementation
        fun reportEvent(name: String, attributes: Map<String, Any?>?) {
            events += "$name $attributes"
        }

        @JvmStatic
        @Implementation
        fun reportECommerce(event: ECommerceEvent) {
            events += "ecommerce ${event.publicDescription}"
        }
    }
}

/** What Firebase Analytics is handed: each event's name and parameters. */
@Implements(FirebaseAnalytics::class)
class RecordingFirebaseAnalytics {
    @Implementation
    fun logEvent(name: String, params: Bundle?) {
        // The Bundle is turned into a key-to-value map before being logged, so assertions can
        // match parameter values such as canceled as plain text. A null Bundle logs as null.
        events += "$name ${params?.let { b -> b.keySet().associateWith { b.get(it) } }}"
    }

    companion object {
        val events = CopyOnWriteArrayList<String>()
    }
}

/** The app's events as its report managers hand them to AppMetrica and to Firebase. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [RecordingAppMetrica::class, RecordingFirebaseAnalytics::class])
class ReportManagersTest {

    @Before
    fun record() {
        RecordingAppMetrica.events.clear()
        RecordingFirebaseAnalytics.events.clear()
    }

    private fun firebase() = RecordingFirebaseAnalytics.events

    @Test
    fun openedScreenIsReportedToBoth() {
        val activity = AppHost.launch().get()
        AppHost.open(activity, Screens.infoScreen())

        val metrica = RecordingAppMetrica.events
        assertTrue(metrica.toString(), metrica.any { it.startsWith("Переход на экран") && it.contains("О сервисе") })
        assertTrue(firebase().toString(), firebase().any { it.contains("show_screen") && it.contains("О сервисе") })
    }

    @Test
    fun declinedUpdateIsReportedToFirebaseUnderItsKey() {
        val activity = AppHost.launch().get()

        // Play's update flow answers the activity: the user declined the update.
        Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(activity, 1010, Activity.RESULT_CANCELED, null)
        AppHost.settle(10)

        assertTrue(RecordingAppMetrica.events.toString(), RecordingAppMetrica.events.any { it.startsWith(AnalyticsEvents.UPDATER_USER_REACTION.yandexEventName) })
        // Firebase takes only names of letters, digits and underscores: the event goes under its key.
        assertTrue(firebase().filter { "update" in it }.toString(), firebase().any { it.contains("updater_user_response") && it.contains("canceled") })
    }
}
