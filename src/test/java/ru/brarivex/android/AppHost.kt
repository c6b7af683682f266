package ru.brarivex.android

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.test.core.app.ApplicationProvider
import com.github.terrakok.cicerone.androidx.FragmentScreen
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import ru.brarivex.android.backend.BackendServer
import ru.brarivex.android.view.fragment.MainTabsFragment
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
        if (!::backend.isInitialized) backend = BackendServer(File("stubs/backend/data")).also { it.start(0) }
        // A test class with shadows of its own runs in a sandbox of its own, with its own backend.
        System.setProperty("brarivex.api.url", backend.baseUrl())
    }

    /**
     * The test class runs with a lazy application, so Android's device id and the backend's url are
     * in place before BrarivexApplication is created here. The device has seen the tutorial, as a
     * returning user's has, unless the test asks for a [firstStart]. [beforeRouting] runs on the
     * launch screen, before the process's first routing (the cold start).
     */
    fun launch(firstStart: Boolean = false, beforeRouting: ((MainActivity) -> Unit)? = null): ActivityController<MainActivity> {
        startBackend()
        // Activities get a display, as on a device: the app's sliding dialogs measure it.
        System.setProperty("robolectric.createActivityContexts", "true")
        // A device of its own each launch, so guest carts on the shared backend don't carry over.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "robolectric-host-${++launches}")
        val context = ApplicationProvider.getApplicationContext<BrarivexApplication>()
        if (!firstStart) context.applicationComponent.getAppCache().setTutorialShown()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // The launch screen's guest requests are answered first: a guest's 403 that came back after
        // [beforeRouting] signed in would clear the signed-in user's data.
        beforeRouting?.let { awaitQuietBackend(); it(controller.get()) }
        settle()
        return controller
    }

    /** Waits, without running the main looper, until the backend has had no request for a second (ten seconds at most). */
    private fun awaitQuietBackend() {
        var seen = -1
        repeat(10) {
            if (backend.requests().size == seen) return
            seen = backend.requests().size
            Thread.sleep(1000)
        }
    }

    /** Runs the main looper and gives the app's background work time to answer, [rounds] times. */
    fun settle(rounds: Int = 40) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
    }

    /**
     * Frames come as the clock moves, as a display's do, for the rest of the test. By default each
     * frame Robolectric posts moves the clock on, so an animation runs to its end in one turn of the
     * main looper (the chat's five-second cancel countdown ended before its row was first seen).
     */
    fun framesAtClockPace() = ShadowChoreographer.setPaused(true)

    fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** A phone no earlier test has used (the backend outlives a test). */
    fun freshPhone(): String = "79" + (System.nanoTime() % 1_000_000_000).toString().padStart(9, '0')

    /** Every fragment under [fm], its children's included. */
    fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The first fragment of type [T] anywhere under the activity. */
    inline fun <reified T : Fragment> find(activity: FragmentActivity): T? = all(activity.supportFragmentManager).filterIsInstance<T>().firstOrNull()

    /** The main tabs, opened as the launch flow ends; screens of the app are reached through their flow router. */
    fun mainTabs(activity: MainActivity): MainTabsFragment {
        activity.router.newRootScreen(Screens.mainTabsScreen())
        settle()
        return find<MainTabsFragment>(activity)!!
    }

    /** Opens [screen] as the catalog or the info page does, in the main tabs' flow. */
    fun open(activity: MainActivity, screen: FragmentScreen) {
        mainTabs(activity).flowRouter.navigateTo(screen)
        settle()
    }

    fun edits(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { edits(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun findText(view: View, text: String): TextView? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /** What a user taps to pick the view showing [text]: the nearest clickable view around it. */
    fun clickableAround(root: View, text: String): View {
        var view: View? = findText(root, text) ?: throw AssertionError("no \"$text\" in ${visibleTexts(root)}")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        return view!!
    }

    /** Taps what a user taps to pick the view showing [text]: the nearest clickable view around it. */
    fun clickText(root: View, text: String) {
        clickableAround(root, text).tap()
        settle()
    }

    /** Draws [root] (a window's decor view) to the PNG [file]; the test class needs GraphicsMode NATIVE. */
    fun draw(root: View, file: File) {
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * What a user can't use on the screen under [root] (a screen's view or a window): a control (a
     * view with a click listener), a text or a field that is shown with 0 px, lies outside the window
     * (where no parent scrolls it in), or whose middle a clickable view of the window covers. [report]
     * gets each one's size and place.
     */
    fun screenFaults(root: View, report: StringBuilder? = null): List<String> {
        val faults = mutableListOf<String>()
        val window = root.rootView
        val screen = Rect(0, 0, window.width, window.height)
        fun check(view: View, scrolled: Boolean) {
            if (!view.isShown) return
            val control = view.hasOnClickListeners() && view.isClickable
            val text = view is EditText || view is TextView && view.text.isNotBlank()
            if (control || text) {
                val at = IntArray(2).also { view.getLocationInWindow(it) }
                val rect = Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
                val what = "${view.describe()}${if (view is TextView) " \"${view.text}\"" else ""} ${view.width}x${view.height} at $rect"
                report?.appendLine(what)
                val middle = if (control && Rect(rect).intersect(screen)) hit(window, rect.centerX(), rect.centerY()) else null
                when {
                    view.width == 0 || view.height == 0 -> faults += "0 px: $what"
                    !scrolled && !screen.contains(rect) -> faults += "off the window: $what"
                    middle != null && middle !== view && !middle.isDescendantOf(view) -> faults += "covered by ${middle.describe()}: $what"
                }
            }
            val scrolls = scrolled || view is ScrollView || view is HorizontalScrollView || view is NestedScrollView || view is RecyclerView || view is ViewPager
            if (view is ViewGroup) for (i in 0 until view.childCount) check(view.getChildAt(i), scrolls)
        }
        check(root, false)
        return faults
    }

    /** The view a touch at ([x], [y]) in the window goes to, as Android hands it down: the topmost clickable view there. */
    private fun hit(view: View, x: Int, y: Int): View? {
        if (view.visibility != View.VISIBLE) return null
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        if (x < at[0] || y < at[1] || x >= at[0] + view.width || y >= at[1] + view.height) return null
        if (view is ViewGroup) for (i in view.childCount - 1 downTo 0) hit(view.getChildAt(i), x, y)?.let { return it }
        return view.takeIf { it.isClickable || it.isLongClickable }
    }

    private fun View.isDescendantOf(ancestor: View): Boolean = generateSequence(parent) { it.parent }.any { it === ancestor }

    /** The rows a list shows, laid out on a tall screen. */
    fun rows(recycler: RecyclerView): List<View> {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST))
        recycler.layout(0, 0, 1080, recycler.measuredHeight)
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
    }
}

/**
 * Taps this view as a finger would: a parent that scrolls brings it into view first, and then it
 * must be shown inside the window with a size, or the tap fails.
 */
fun View.tap() {
    shownInWindow()
    performClick()
}

/** Brings this view into view through a parent that scrolls and returns what of it is seen in the window; it must have a size there. */
private fun View.shownInWindow(): Rect {
    requestRectangleOnScreen(Rect(0, 0, width, height), true)
    shadowOf(Looper.getMainLooper()).idle()
    val shown = Rect()
    val screen = resources.displayMetrics.let { Rect(0, 0, it.widthPixels, it.heightPixels) }
    if (!isShown || width == 0 || height == 0 || !getGlobalVisibleRect(shown) || !shown.intersect(screen))
        throw AssertionError("not shown inside the window with a size: ${describe()} ${width}x$height, seen at $shown")
    return shown
}

/**
 * Touches this view as a finger does: a parent that scrolls brings it into view, then a press and a
 * lift at the middle of what is seen of it go to its window; the press must reach this view.
 */
fun View.touch() {
    val shown = shownInWindow()
    val time = SystemClock.uptimeMillis()
    fun send(action: Int) = rootView.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, shown.exactCenterX(), shown.exactCenterY(), 0))
    send(MotionEvent.ACTION_DOWN)
    shadowOf(Looper.getMainLooper()).idleFor(ViewConfiguration.getTapTimeout() + 10L, TimeUnit.MILLISECONDS)
    val reached = isPressed
    send(MotionEvent.ACTION_UP)
    shadowOf(Looper.getMainLooper()).idle()
    if (!reached) throw AssertionError("not reached by a touch at the middle of ${describe()} (seen at $shown)")
    AppHost.settle()
}

internal fun View.describe(): String =
    if (id == View.NO_ID) javaClass.simpleName else "${javaClass.simpleName} ${runCatching { resources.getResourceEntryName(id) }.getOrDefault(id)}"
