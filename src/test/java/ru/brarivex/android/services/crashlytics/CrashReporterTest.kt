package ru.brarivex.android.services.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost

/** What the crash reporter is handed as non-fatal exceptions. */
@Implements(FirebaseCrashlytics::class)
class RecordingCrashlytics {
    @Implementation
    fun recordException(throwable: Throwable) {
        recorded += throwable
    }

    companion object {
        val recorded = CopyOnWriteArrayList<Throwable>()
    }
}

/** Errors that RxJava cannot deliver go to the crash reporter instead of crashing the app. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [RecordingCrashlytics::class])
class CrashReporterTest {

    @Test
    fun undeliverableErrorIsHandedToCrashReporter() {
        RecordingCrashlytics.recorded.clear()
        AppHost.launch().get()
        val lost = IllegalStateException("no subscriber left ${System.nanoTime()}")

        // RxJava hands an error that no subscriber can take to the app's global handler.
        RxJavaPlugins.onError(lost)
        AppHost.settle(10)

        assertTrue(RecordingCrashlytics.recorded.toString(), RecordingCrashlytics.recorded.any { it is UndeliverableException && it.cause === lost || it === lost })
    }
}
