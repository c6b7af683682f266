package ru.brarivex.android

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.brarivex.android.backend.BackendServer
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The host's part of a run: the backend stand-in on this machine, the app pointed at it, and
 * MainActivity launched from the manifest's launcher intent as Android would.
 */
object AppHost {

    lateinit var backend: BackendServer
    private var launches = 0

    /** Called before the application is created, so every client the app builds reads the url. */
    fun startBackend() {
        if (::backend.isInitialized) return
        backend = BackendServer(File("stubs/backend/data"))
        System.setProperty("brarivex.api.url", backend.start(0))
    }

    /**
     * The test class runs with a lazy application, so Android's device id and the backend's url are
     * in place before BrarivexApplication is created here.
     */
    fun launch(): ActivityController<MainActivity> {
        startBackend()
        // Activities get a display, as on a device: the app's sliding dialogs measure it.
        System.setProperty("robolectric.createActivityContexts", "true")
        // A device of its own each launch, so guest carts on the shared backend don't carry over.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "robolectric-host-${++launches}")
        val context = ApplicationProvider.getApplicationContext<BrarivexApplication>()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        settle()
        return controller
    }

    /** Runs the main looper and gives the app's background work time to answer, [rounds] times. */
    fun settle(rounds: Int = 40) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
    }

    fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
