package ru.brarivex.android.view.fragment

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import ru.brarivex.android.AppHost
import ru.brarivex.android.R
import ru.brarivex.android.screens.delivery.city.SelectCityFragment
import ru.brarivex.android.view.activity.LaunchFlowFragment

/** Tutorial: the button pages through the four pages, the last tap ends it in the city flow, and it is marked as shown. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TutorialTest {

    @Test
    fun buttonPagesThroughAndEndsInCityFlow() {
        val activity = AppHost.launch().get()
        // Robolectric runs the story timers' animations to their end at once; frames are held so the button drives the pages.
        ShadowChoreographer.setPaused(true)
        AppHost.all(activity.supportFragmentManager).filterIsInstance<LaunchFragment>().single().navigateToTutorial()
        AppHost.settle(5)
        val tutorial = AppHost.all(activity.supportFragmentManager).filterIsInstance<TutorialFlowFragment>().single()
        val pager = tutorial.requireView().findViewById<ViewPager>(R.id.pager)!!
        for (page in 0..3) {
            assertEquals(page, pager.currentItem)
            tutorial.requireView().findViewById<View>(R.id.flow_fragment_tutorial_button)!!.performClick()
            AppHost.settle(5)
        }
        ShadowChoreographer.setPaused(false)
        val flow = AppHost.all(activity.supportFragmentManager).filterIsInstance<LaunchFlowFragment>().single()
        assertTrue(flow.childFragmentManager.fragments.any { it is SelectCityFragment })
        assertTrue(AppHost.all(activity.supportFragmentManager).none { it is TutorialFlowFragment })
        assertTrue(activity.getSharedPreferences("app_cache", Context.MODE_PRIVATE).getBoolean("tutorial", false))
    }
}
