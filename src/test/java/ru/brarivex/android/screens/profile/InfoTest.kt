/*
 * Tests the info screen's rows, buttons and toolbar after a sign-in. The screen helper looks
 * fragments up and fails with the list of fragments present. Each test opens the info screen, taps
 * one control, settles and checks which fragment, intent or view results. The info screen is
 * reopened whenever an earlier tap has left it.
 */
package ru.brarivex.android.screens.profile

import ru.brarivex.android.tap
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import androidx.fragment.app.Fragment
import ru.brarivex.android.AppHost
import ru.brarivex.android.MainActivity
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.FragmentInfoBinding
import ru.brarivex.android.databinding.FragmentMessagesBinding
import ru.brarivex.android.screens.cart.CartHost
import ru.brarivex.android.screens.order.OrderSupport
import ru.brarivex.android.view.fragment.DeliveryConditionsFragment
import ru.brarivex.android.view.fragment.InfoFragment
import ru.brarivex.android.view.fragment.MessagesFragment

/** The info menu: its rows open the delivery conditions and the dialer, and its toolbar closes it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class InfoTest {

    /**
     * Like AppHost.find, but a missing fragment throws an AssertionError. Its message names the
     * wanted class and the simple names of every fragment in the activity's manager, instead of
     * failing on a bare null.
     */
    private inline fun <reified T : Fragment> screen(activity: MainActivity): T = AppHost.find<T>(activity)
        ?: throw AssertionError("no ${T::class.java.simpleName} in ${AppHost.all(activity.supportFragmentManager).map { it.javaClass.simpleName }}")

    @Test
    fun rowsOpenInfoScreens() {
        val activity = AppHost.launch().get()
        // CartHost signs in and fills the cart without taking the activity, unlike
        // OrderSupport.signIn in the second test.
        CartHost.signIn()
        CartHost.fillCart()
        AppHost.open(activity, Screens.infoScreen())
        val info = FragmentInfoBinding.bind(screen<InfoFragment>(activity).requireView())
        info.textFirst.tap()
        AppHost.settle()
        assertNotNull(AppHost.find<DeliveryConditionsFragment>(activity))
        // The delivery conditions screen has replaced the info screen, so it is opened again and
        // bound afresh.
        AppHost.open(activity, Screens.infoScreen())
        val again = FragmentInfoBinding.bind(screen<InfoFragment>(activity).requireView())
        again.actionButtonFirst.tap()
        // The dial intent is read from the activity shadow's record of started activities, so no
        // settle is needed before the check.
        assertEquals(Intent.ACTION_DIAL, shadowOf(activity).nextStartedActivity.action)
        // The end icon must close the info screen, leaving no InfoFragment.
        again.toolbar.endIcon.tap()
        AppHost.settle()
        assertNull(AppHost.find<InfoFragment>(activity))
    }

    /** The question button opens the chat; closing the chat comes back to the info screen. */
    @Test
    fun closedChatReturnsToInfo() {
        val activity = AppHost.launch().get()
        OrderSupport.signIn(activity, AppHost.freshPhone())
        AppHost.open(activity, Screens.infoScreen())
        FragmentInfoBinding.bind(screen<InfoFragment>(activity).requireView()).actionButtonSecond.tap()
        AppHost.settle()
        // Closing the chat by its end icon must leave the info screen found again and shown.
        FragmentMessagesBinding.bind(screen<MessagesFragment>(activity).requireView()).toolbar.endIcon.tap()
        AppHost.settle()
        assertTrue(screen<InfoFragment>(activity).requireView().isShown)
    }
}
