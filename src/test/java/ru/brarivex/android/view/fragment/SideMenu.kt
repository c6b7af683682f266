package ru.brarivex.android.view.fragment

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import ru.brarivex.android.AppHost
import ru.brarivex.android.MainActivity
import ru.brarivex.android.R

/**
 * The side menu of the main tabs, opened as a user opens it: no control of the app opens the drawer,
 * so a finger swipes it in from the window's left edge.
 */
object SideMenu {

    /** Swipes the side menu open and returns it (looked up by id: a navigation binding made in a test takes the catalog's loading view for the menu's). */
    fun open(activity: MainActivity): View {
        val tabs = AppHost.find<MainTabsFragment>(activity)!!.requireView()
        val window = activity.window.decorView
        val y = window.height / 2f
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, at: Long) =
            MotionEvent.obtain(down, down + at, action, x, y, 0).also { window.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, 2f, 0)
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, 2f + step * window.width * 0.08f, step * 16L)
        touch(MotionEvent.ACTION_UP, 2f + window.width * 0.8f, 176)
        AppHost.settle()
        return tabs.requireViewById(R.id.drawer_view)
    }
}
