package ru.brarivex.android.screens.promo.userYearReview

import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import ru.brarivex.android.AppHost
import ru.brarivex.android.R
import ru.brarivex.android.Screens
import ru.brarivex.android.tap
import ru.brarivex.android.databinding.FragmentUserYearReviewBinding
import ru.brarivex.android.screens.cart.cartitem.CartItemDialog
import ru.brarivex.android.screens.delivery.DeliveryHost
import ru.brarivex.android.screens.order.OrderSupport
import ru.brarivex.android.view.fragment.OrderInfoFragment
import ru.brarivex.android.view.fragment.PromoPagesFragment
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class UserYearReviewTest {

    /**
     * A user with an order done this year: the cold start's catalog opens the year review, its
     * first page counting the time the order saved; its stories step on by themselves to the
     * favourite dish and close after the last page, and an order's page then shows the review's
     * banner (the review is not opened again).
     */
    @Test
    fun reviewOpensAtStartAndPlaysThroughItsPages() {
        // frames come with the clock, as on a device, so a story plays its 10 s
        ShadowChoreographer.setPaused(true)
        var orderId = 0
        val activity = AppHost.launch {
            OrderSupport.signIn(it, AppHost.freshPhone())
            orderId = OrderSupport.placeOrder(it)
            while (AppHost.backend.advanceOrder(orderId) != 30) Unit
            DeliveryHost.pickupIn(1, 11)
        }.get()
        val review = AppHost.find<UserYearReviewFragment>(activity)
            ?: throw AssertionError(AppHost.all(activity.supportFragmentManager).map { it.javaClass.simpleName }.toString())
        val pages = FragmentUserYearReviewBinding.bind(review.requireView())
        assertTrue(AppHost.visibleTexts(pages.root).toString(), "В 2024 вы сэкономили 0 часов 50 минут" in AppHost.visibleTexts(pages.root))

        // time saved, friends invited, then the favourite dish: the order's two rolls
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25))
        AppHost.settle(5)
        assertEquals(2, pages.vpYearReviewBanners.currentItem)
        assertTrue(AppHost.visibleTexts(pages.root).toString(), "Филадельфия" in AppHost.visibleTexts(pages.root))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        AppHost.settle(5)
        assertFalse(AppHost.all(activity.supportFragmentManager).any { it is PromoPagesFragment && it.isAdded })

        AppHost.open(activity, Screens.orderInfoScreen(orderId, null, false))
        assertFalse(AppHost.all(activity.supportFragmentManager).any { it is UserYearReviewFragment && it.isAdded })
        val info = AppHost.find<OrderInfoFragment>(activity)!!.requireView()
        assertEquals(View.VISIBLE, info.findViewById<View>(R.id.year_review_banner)!!.visibility)
    }

    /** On the favourite dish's page, its button opens that dish's card. */
    @Test
    fun favouriteDishButtonOpensTheDish() {
        ShadowChoreographer.setPaused(true)
        val activity = AppHost.launch {
            OrderSupport.signIn(it, AppHost.freshPhone())
            val orderId = OrderSupport.placeOrder(it)
            while (AppHost.backend.advanceOrder(orderId) != 30) Unit
            DeliveryHost.pickupIn(1, 11)
        }.get()
        val pages = FragmentUserYearReviewBinding.bind(AppHost.find<UserYearReviewFragment>(activity)!!.requireView())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25))
        AppHost.settle(5)
        pages.btnAction.tap()
        AppHost.settle()
        assertTrue(AppHost.find<CartItemDialog>(activity) != null)
    }
}
