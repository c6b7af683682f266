/*
 * Covers sign-in with the right code and with a wrong one. Both tests call signInWith, which
 * drives the menu's login button, the phone field, the SMS choice and the code fields in that
 * order, settling after each step. The right code must leave a stored token and a cached user with
 * the phone, close the sign-in dialog and make exactly one registerCheck call. The wrong code must
 * leave no token and keep the code screen open.
 */
package ru.brarivex.android.view.fragment.register

import ru.brarivex.android.tap
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.MainActivity
import ru.brarivex.android.databinding.FragmentInputCodeBinding
import ru.brarivex.android.databinding.FragmentInputPhoneBinding
import ru.brarivex.android.databinding.FragmentNavigationBinding
import ru.brarivex.android.view.dialog.RegisterDialog
import ru.brarivex.android.view.fragment.MainTabsFragment
import ru.brarivex.android.view.fragment.SideMenu

/** Sign-in from the main tabs' login button: phone, SMS as the code type, the code the server sent. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SignInTest {

    /** Opens the sign-in dialog, types the phone, picks SMS and types the server's code, or a different one when [wrong]. */
    private fun signInWith(activity: MainActivity, wrong: Boolean) {
        val fm = activity.supportFragmentManager
        SideMenu.open(activity)
        // Fragments are found by type among AppHost.all(fm), and single() fails the test if none
        // or several of that type are present.
        FragmentNavigationBinding.bind(AppHost.all(fm).filterIsInstance<MainTabsFragment>().single().requireView()).actionButton.tap()
        AppHost.settle(10)
        FragmentInputPhoneBinding.bind(AppHost.all(fm).filterIsInstance<InputPhoneFragment>().single().requireView()).etPhone.setText("9001234567")
        AppHost.settle(10)
        val types = AppHost.all(fm).filterIsInstance<SelectCodeTypeFragment>().single().requireView()
        // The walk starts at the view showing "СМС" and climbs through its parents to the first
        // view with a click listener, which is then tapped.
        generateSequence<View>(AppHost.findText(types, "СМС")) { it.parent as? View }.first { it.hasOnClickListeners() }.tap()
        AppHost.settle(10)
        val sent = AppHost.backend.lastSmsCode("79001234567")!!
        // Each digit is raised by one modulo 10, so every typed digit differs from the sent one
        // while the length stays the same; for example "1239" becomes "2340".
        val typed = if (wrong) sent.map { '0' + (it - '0' + 1) % 10 }.joinToString("") else sent
        val fields = AppHost.edits(FragmentInputCodeBinding.bind(AppHost.all(fm).filterIsInstance<InputCodeFragment>().single().requireView()).passwordView)
        fields.forEachIndexed { i, field -> field.requestFocus(); field.setText(typed[i].toString()) }
        AppHost.settle()
    }

    private fun launch(): MainActivity {
        return AppHost.launch().get()
    }

    @Test
    fun serverCodeSignsIn() {
        val activity = launch()
        // The backend is shared by the whole run: only this sign-in's requests count.
        val before = AppHost.backend.requests().size
        signInWith(activity, false)
        val prefs = activity.getSharedPreferences("app_cache", Context.MODE_PRIVATE)
        assertNotNull(prefs.getString("token", null))
        // The quotes make the check match the phone as a whole JSON string value and not as part
        // of a longer number.
        assertTrue(prefs.getString("user", "")!!.contains("\"9001234567\""))
        assertTrue(AppHost.all(activity.supportFragmentManager).none { it is RegisterDialog })
        // Counting only the requests after "before" keeps calls made by earlier tests out of the
        // total.
        assertEquals(1, AppHost.backend.requests().drop(before).count { it == "POST /api/user/registerCheck" })
    }

    @Test
    fun wrongCodeIsRefused() {
        val activity = launch()
        signInWith(activity, true)
        assertNull(activity.getSharedPreferences("app_cache", Context.MODE_PRIVATE).getString("token", null))
        // The code screen must still be present after the refusal, so the user can type again.
        assertTrue(AppHost.all(activity.supportFragmentManager).any { it is InputCodeFragment })
        assertTrue(AppHost.backend.requests().contains("POST /api/user/registerCheck"))
    }
}
