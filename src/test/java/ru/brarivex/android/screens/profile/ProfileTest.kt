/*
 * Signs in with a fixed phone, opens the profile through the main tabs' router and checks what it
 * shows or saves. One test looks for the phone among the profile's visible texts. The other edits
 * two fields on the edit screen and reads the server's profile JSON for both values.
 */
package ru.brarivex.android.screens.profile

import ru.brarivex.android.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.MainActivity
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.FragmentEditProfileBinding
import ru.brarivex.android.databinding.FragmentProfileBinding
import ru.brarivex.android.screens.order.OrderSupport
import ru.brarivex.android.screens.profile.edit.EditProfileFragment
import ru.brarivex.android.screens.profile.main.ProfileFragment

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProfileTest {

    /**
     * Signs in as phone, opens the profile and settles before binding, so the fragment's view
     * exists.
     */
    private fun openProfile(activity: MainActivity, phone: String): FragmentProfileBinding {
        OrderSupport.signIn(activity, phone)
        AppHost.mainTabs(activity).flowRouter.navigateTo(Screens.profileScreen())
        AppHost.settle()
        return FragmentProfileBinding.bind(AppHost.find<ProfileFragment>(activity)!!.requireView())
    }

    @Test
    fun profileShowsTheSignedInPhone() {
        val activity = AppHost.launch().get()
        val profile = openProfile(activity, "+79005550101")
        val texts = AppHost.visibleTexts(profile.root)
        // Every non-digit is stripped before comparing, so any formatting matches. For example "+7
        // (900) 555-01-01" becomes "79005550101", which ends with "9005550101".
        assertTrue(texts.toString(), texts.any { it.replace(Regex("\\D"), "").endsWith("9005550101") })
    }

    @Test
    fun editedNameAndEmailAreSaved() {
        val activity = AppHost.launch().get()
        val profile = openProfile(activity, "+79005550102")
        profile.secondCard.root.tap()
        AppHost.settle()
        val edit = FragmentEditProfileBinding.bind(AppHost.find<EditProfileFragment>(activity)!!.requireView())
        edit.emailField.editField.setText("Анна")
        // The second field's title is checked as "Email" before the address is typed into it.
        assertEquals("Email", edit.surnameField.titleText.text.toString())
        edit.surnameField.editField.setText("anna@example.com")
        edit.saveButton.tap()
        AppHost.settle()
        // The whole profile JSON is searched as one string, so the check does not depend on which
        // keys hold the name and the e-mail.
        val user = OrderSupport.get(OrderSupport.app(activity).appCache.token!!, "user/profile").toString()
        assertTrue(user, user.contains("Анна") && user.contains("anna@example.com"))
    }
}
