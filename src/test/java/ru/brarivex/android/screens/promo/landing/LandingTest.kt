/*
 * Opens a promo landing page through the main tabs' inner router and checks it against the test
 * backend. The first test expects a landing-page request, and it expects the page's title, promo
 * text and a product name among the visible texts. The second test taps a listed product's title
 * and expects a cart request. Both tests call AppHost.settle before reading views, so navigation
 * and loading have finished.
 */
package ru.brarivex.android.screens.promo.landing

import ru.brarivex.android.tap
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.R
import ru.brarivex.android.Screens
import ru.brarivex.android.view.fragment.MainTabsFragment

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LandingTest {

    @Test
    fun landingPageShowsItsTextAndProducts() {
        val activity = AppHost.launch().get()
        val tabs = activity.supportFragmentManager.fragments.filterIsInstance<MainTabsFragment>().first()
        // The screen goes through the tabs' own flowRouter, so the second test looks for it in the
        // tabs' child fragment manager.
        tabs.flowRouter.navigateTo(Screens.landingScreen("welcome", 1))
        AppHost.settle()
        val texts = AppHost.visibleTexts(activity.window.decorView)
        assertTrue(AppHost.backend.requests().any { it.contains("info/mobileLandingPage") })
        assertTrue(texts.containsAll(listOf("Добро пожаловать", "Скидка 10% на первый заказ по промокоду WELCOME10", "Филадельфия")))
    }

    /** A product without modifiers is added to the cart straight from the landing's list. */
    @Test
    fun productAddedFromLanding() {
        val activity = AppHost.launch().get()
        val tabs = activity.supportFragmentManager.fragments.filterIsInstance<MainTabsFragment>().first()
        tabs.flowRouter.navigateTo(Screens.landingScreen("welcome", 1))
        AppHost.settle()
        val landing = tabs.childFragmentManager.fragments.filterIsInstance<LandingFragment>().first()
        val list = landing.requireView().findViewById<RecyclerView>(R.id.content)!!
        // Only rows the RecyclerView has laid out are its children, so the product must be on
        // screen; first throws if no row shows its name.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { "Филадельфия" in AppHost.visibleTexts(it) }
        row.findViewById<View>(R.id.component_product_scores_and_info_title_text)!!.tap()
        AppHost.settle()
        assertTrue(AppHost.backend.requests().any { it.contains("cart/product") })
    }
}
