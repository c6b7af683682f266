package ru.brarivex.android.view.fragment

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import ru.brarivex.android.AppHost
import ru.brarivex.android.MainActivity
import ru.brarivex.android.Screens
import ru.brarivex.android.backend.Pictures
import ru.brarivex.android.databinding.FragmentPromoPageBinding
import ru.brarivex.android.databinding.LayoutStoriesBinding
import ru.brarivex.android.screens.delivery.DeliveryHost
import ru.brarivex.android.screens.promo.landing.LandingFragment

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PromoPagesTest {

    /**
     * Frames come with the clock, as on a device: by default Robolectric runs a started animation
     * to its end at the next idle, and with it a story's ten seconds.
     */
    @Before
    fun framesComeWithTheClock() = ShadowChoreographer.setPaused(true)

    /** A quick tap at [x] on [view], as a finger gives it. */
    private fun tap(view: View, x: Float) {
        val downTime = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, 20f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime + 50, MotionEvent.ACTION_UP, x, 20f, 0))
        AppHost.settle()
    }

    private fun pages(activity: MainActivity) = AppHost.all(activity.supportFragmentManager).filterIsInstance<PromoPagesFragment>().filter { it.isAdded }

    /** The catalog, and the first promo page of its strip tapped: the page's stories on screen. */
    private fun openFirstPromoPage(activity: MainActivity): FragmentPromoPageBinding {
        DeliveryHost.pickupIn(1, 11)
        AppHost.mainTabs(activity).flowRouter.newRootScreen(Screens.catalogScreen())
        AppHost.settle()
        // the start's own banners, if the launch got to show them, are closed first
        pages(activity).forEach { it.dismiss() }
        AppHost.settle(5)
        CatalogDriver.tapPromoPage(activity)
        val page = AppHost.find<PromoPageFragment>(activity)
            ?: throw AssertionError(AppHost.all(activity.supportFragmentManager).map { it.javaClass.simpleName }.toString())
        return FragmentPromoPageBinding.bind(page.requireView())
    }

    /**
     * A promo page from the catalog's strip plays its banners as stories: a tap on the right half
     * moves to the next one, and a product banner's button closes the stories on its product.
     */
    @Test
    fun bannersPlayAsStoriesAndOpenTheirTarget() {
        val activity = AppHost.launch().get()
        val stories = openFirstPromoPage(activity)
        assertEquals(2, stories.storiesProgressView.childCount)
        assertNotNull(AppHost.findText(stories.storiesView, "Подробнее"))

        tap(stories.storiesView, activity.resources.displayMetrics.widthPixels * 0.75f)
        assertNotNull(AppHost.findText(stories.storiesView, "К товару"))

        AppHost.clickText(stories.storiesView, "К товару")
        AppHost.settle()
        assertEquals(emptyList<PromoPagesFragment>(), pages(activity))
        assertTrue(AppHost.backend.requests().any { it.contains("info/banners") })
    }

    /** The first story shows its banner's picture, loaded through the app's own image client. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun storyShowsItsPicture() {
        val activity = AppHost.launch().get()
        val image = LayoutStoriesBinding.bind(openFirstPromoPage(activity).storiesView.getChildAt(0)).image
        val bitmap = image.drawable!!.toBitmap()
        assertEquals(Pictures.color("banner-1"), bitmap.getPixel(bitmap.width / 2, bitmap.height / 2))
    }

    /** A story's "Подробнее" opens its banner's landing page on the tabs. */
    @Test
    fun storyOpensItsLanding() {
        val activity = AppHost.launch().get()
        AppHost.clickText(openFirstPromoPage(activity).storiesView, "Подробнее")
        assertTrue(AppHost.backend.requests().any { it.contains("info/mobileLandingPage") })
        assertNotNull(AppHost.find<LandingFragment>(activity))
    }
}
