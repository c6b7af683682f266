/*
 * Opens the profile through the main tabs' router, taps the third card to reach the notification
 * settings and flips the first row's switch. It then checks the server's profile for the saved
 * e-mail subscription.
 */
package ru.brarivex.android.screens.profile

import ru.brarivex.android.tap
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.FragmentNotificationsSettingsBinding
import ru.brarivex.android.databinding.FragmentProfileBinding
import ru.brarivex.android.screens.order.OrderSupport
import ru.brarivex.android.screens.profile.main.ProfileFragment
import ru.brarivex.android.screens.profile.notifications.NotificationSettingsFragment

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NotificationSettingsTest {

    /** Turning e-mail off on the notification settings saves it to the profile. */
    @Test
    fun emailSubscriptionTurnedOff() {
        val activity = AppHost.launch().get()
        OrderSupport.signIn(activity, "+79005550301")
        // Opens the profile through the main tabs' flow router rather than AppHost.open, then
        // settles before the lookup.
        AppHost.mainTabs(activity).flowRouter.navigateTo(Screens.profileScreen())
        AppHost.settle()
        FragmentProfileBinding.bind(AppHost.find<ProfileFragment>(activity)!!.requireView()).thirdCard.root.tap()
        AppHost.settle()
        // The first settings row's switch starts checked. The test expects this to match the
        // server's "subscribe_email" after sign-in.
        val email = FragmentNotificationsSettingsBinding.bind(AppHost.find<NotificationSettingsFragment>(activity)!!.requireView()).firstSettingsRow.switchWidget
        assertTrue(email.isChecked)
        email.tap()
        AppHost.settle()
        // The profile is read back with the cached token after the tap has settled.
        // "subscribe_email" must be false.
        val user = OrderSupport.get(OrderSupport.app(activity).appCache.token!!, "user/profile")
        assertFalse(user.toString(), user.get("subscribe_email").asBoolean)
    }
}
