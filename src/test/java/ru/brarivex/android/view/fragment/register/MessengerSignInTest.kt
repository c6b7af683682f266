/*
 * Signs a new user in through Telegram. The test registers an activity that handles http links,
 * swipes the side menu open, taps its action button, types a phone number, and picks Telegram as
 * the code type. It then checks the code screen's chat title, the auth socket request, and the
 * VIEW intent carrying the messenger link. Fetching that link stands in for the user confirming in
 * the messenger. After that, the token and user must be stored, and the register dialog and code
 * screen must be gone.
 */
package ru.brarivex.android.view.fragment.register

import ru.brarivex.android.tap
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.R
import ru.brarivex.android.databinding.FragmentInputCodeBinding
import ru.brarivex.android.databinding.FragmentInputPhoneBinding
import ru.brarivex.android.databinding.FragmentNavigationBinding
import ru.brarivex.android.view.dialog.RegisterDialog
import ru.brarivex.android.view.fragment.MainTabsFragment
import ru.brarivex.android.view.fragment.SideMenu
import java.net.URL

/** Sign-in through a messenger: Telegram as the code type, the bot's link opened, the auth socket's confirmation. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MessengerSignInTest {

    @Test
    fun telegramLinkConfirmedOnSocketSignsIn() {
        val activity = AppHost.launch().get()
        // A browser on the device, so the app can hand the messenger link on.
        val browser = ComponentName("org.example.browser", "org.example.browser.Main")
        shadowOf(activity.packageManager).apply {
            addActivityIfNotPresent(browser)
            // The filter needs the DEFAULT category and the http scheme, so that an implicit VIEW
            // intent for an http link resolves to this activity.
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http") })
        }
        // The phone field takes the number without its first character, and the stored user is
        // later checked for that same string.
        val local = AppHost.freshPhone().drop(1)
        val fm = activity.supportFragmentManager
        SideMenu.open(activity)
        FragmentNavigationBinding.bind(AppHost.find<MainTabsFragment>(activity)!!.requireView()).actionButton.tap()
        AppHost.settle(10)
        FragmentInputPhoneBinding.bind(AppHost.find<InputPhoneFragment>(activity)!!.requireView()).etPhone.setText(local)
        AppHost.settle(10)
        AppHost.clickText(AppHost.find<SelectCodeTypeFragment>(activity)!!.requireView(), "Telegram")

        val code = FragmentInputCodeBinding.bind(AppHost.find<InputCodeFragment>(activity)!!.requireView())
        assertEquals(activity.getString(R.string.title_input_code_chat), code.textFourth.text.toString())
        assertTrue(AppHost.backend.requests().contains("POST /api/user/clientAuthSocket"))
        // nextStartedActivity returns null when nothing was started, which the next assertion
        // reports with its message.
        val link = shadowOf(activity).nextStartedActivity
        assertNotNull("the messenger link was not opened", link)
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertTrue(link.dataString!!.contains("transport=telegram"))

        // The user confirms in the messenger; the backend tells the app over the auth socket.
        URL(link.dataString).readText()
        // Settling lets the auth socket's confirmation reach the app and finish the sign-in.
        AppHost.settle()
        val prefs = activity.getSharedPreferences("app_cache", Context.MODE_PRIVATE)
        assertNotNull(prefs.getString("token", null))
        // The user is stored as JSON text, so the number has to appear as a quoted string.
        assertTrue(prefs.getString("user", "")!!.contains("\"$local\""))
        // After the sign-in, neither the register dialog nor the code screen may be left in the
        // activity's fragment manager.
        assertTrue(AppHost.all(fm).none { it is RegisterDialog || it is InputCodeFragment })
    }
}
