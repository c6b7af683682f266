/*
 * Drives the referral screen under Robolectric: the app is launched, a user signed in and the
 * referral screen opened. The promo code from the backend's profile response must be the toolbar
 * title, and tapping the button must start a chooser whose wrapped share intent's text ends with
 * that code.
 */
package ru.brarivex.android.screens.profile

import ru.brarivex.android.tap
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.FragmentReferralBinding
import ru.brarivex.android.screens.cart.CartHost
import ru.brarivex.android.view.fragment.ReferralFragment

/** The referral offer: the user's promo code shown and shared through the share sheet. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ReferralTest {

    @Test
    fun promoCodeIsShared() {
        val activity = AppHost.launch().get()
        CartHost.signIn()
        AppHost.open(activity, Screens.referralScreen())
        val referral = FragmentReferralBinding.bind(AppHost.find<ReferralFragment>(activity)!!.requireView())
        // The expected code is read from the backend's profile response rather than written into
        // the test, so it follows whatever code the signed-in user has.
        val code = CartHost.get("user/profile").getAsJsonObject("referral_promo").get("promocode").asString
        assertEquals(code, referral.toolbar.title.text.toString())
        assertEquals("Приведи друга", referral.titleText.text.toString())
        referral.button.tap()
        // nextStartedActivity takes the oldest recorded start off Robolectric's queue, so it is
        // read only after the tap.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(code))
    }
}
