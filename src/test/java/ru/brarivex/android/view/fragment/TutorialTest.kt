package ru.brarivex.android.view.fragment

import ru.brarivex.android.tap
import android.view.View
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

/** Tutorial: a first start opens it after the launch screen; the button pages through it to the city choice, and the next start skips it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TutorialTest {

    @Test
    fun firstStartPagesThroughToCityChoice() {
        // Robolectric runs the story timers' animations to their end at once; frames are held so the button drives the pages.
        ShadowChoreographer.setPaused(true)
        val activity = AppHost.launch(firstStart = true).get()
        val tutorial = AppHost.find<TutorialFlowFragment>(activity)!!
        val pager = tutorial.requireView().findViewById<ViewPager>(R.id.pager)!!
        for (page in 0..3) {
            assertEquals(page, pager.currentItem)
            tutorial.requireView().findViewById<View>(R.id.flow_fragment_tutorial_button)!!.tap()
            AppHost.settle(5)
        }
        ShadowChoreographer.setPaused(false)
        AppHost.settle()
        assertTrue(AppHost.find<SelectCityFragment>(activity)?.isVisible == true)
        assertTrue(AppHost.find<TutorialFlowFragment>(activity) == null)
        val next = AppHost.launch(firstStart = true).get()
        assertTrue(AppHost.find<TutorialFlowFragment>(next) == null)
    }
}
