/*
 * Signs a user in through the user repository rather than the screens, then walks the bonus card
 * registration flow in order. The flow runs from the menu button, through the card info hint link
 * and the agreement, to the registration form with an email and a birth date. The test then checks
 * the welcome bonus dialog's header and highlighted amount, and that confirming the dialog closes
 * it. AppHost.settle runs after each step, so the next fragment looked up by type is present.
 */
package ru.brarivex.android.view.fragment.register

import ru.brarivex.android.tap
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.BrarivexApplication
import ru.brarivex.android.databinding.FragmentAgreementBinding
import ru.brarivex.android.databinding.FragmentCardInfoBinding
import ru.brarivex.android.databinding.FragmentNavigationBinding
import ru.brarivex.android.databinding.FragmentRegistrationBinding
import ru.brarivex.android.domain.model.user.LoginType
import ru.brarivex.android.screens.user.RegistrationBonusDialog
import ru.brarivex.android.view.fragment.AgreementFragment
import ru.brarivex.android.view.fragment.CardInfoFragment
import ru.brarivex.android.view.fragment.LoginCardFragment
import ru.brarivex.android.view.fragment.MainTabsFragment
import ru.brarivex.android.view.fragment.SideMenu

/** A signed-in user without a bonus card registers one from the main tabs and is told of the welcome bonuses. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RegistrationBonusTest {

    @Test
    fun newCardShowsWelcomeBonus() {
        val activity = AppHost.launch().get()
        // A user whose profile already has a name (a nameless one trips MainTabsFragment.formatPhone).
        val phone = AppHost.freshPhone()
        AppHost.backend.setName(phone, "Олег")
        val users = (activity.application as BrarivexApplication).applicationComponent.getUserRepository()
        // blockingGet waits for each repository call to finish, so the code exists before it is
        // read from the backend and the session exists before the menu is opened.
        users.loginWithPhone(phone, LoginType.SMS).blockingGet()
        users.confirmLogin(phone, AppHost.backend.lastSmsCode(phone), null).blockingGet()
        AppHost.settle(10)
        SideMenu.open(activity)
        FragmentNavigationBinding.bind(AppHost.find<MainTabsFragment>(activity)!!.requireView()).cardRegistrationBtn.tap()
        AppHost.settle()
        val hint = FragmentCardInfoBinding.bind(AppHost.find<CardInfoFragment>(activity)!!.requireView()).hint
        (hint.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(hint) }
        AppHost.settle()
        FragmentAgreementBinding.bind(AppHost.find<AgreementFragment>(activity)!!.requireView()).submit.tap()
        AppHost.settle()
        val form = FragmentRegistrationBinding.bind(AppHost.find<LoginCardFragment>(activity)!!.requireView())
        form.regEmailInput.setText("oleg@example.com")
        form.inputTwo.tap()
        AppHost.settle(5)
        (activity.supportFragmentManager.findFragmentByTag("dpd") as DatePickerDialog).apply { onDayOfMonthSelected(1991, 2, 8); notifyOnDateListener(); dismiss() }
        AppHost.settle(5)
        form.button.tap()
        AppHost.settle()

        val dialog = AppHost.find<RegistrationBonusDialog>(activity)
        assertNotNull("no welcome bonus dialog", dialog)
        assertEquals("Вам начислено 300 бонусов", dialog!!.binding.headerText.text.toString())
        val title = dialog.binding.titleText.text as Spanned
        // single() requires exactly one colour span in the title, and the text it covers must be
        // the bonus amount alone.
        val red = title.getSpans(0, title.length, ForegroundColorSpan::class.java).single()
        assertEquals("300 бонусов", title.subSequence(title.getSpanStart(red), title.getSpanEnd(red)).toString())
        dialog.binding.confirmButton.tap()
        AppHost.settle()
        assertNull(AppHost.find<RegistrationBonusDialog>(activity))
        // The addBonusCard call in the request log shows that the form reached the backend and did
        // not stop in the app.
        assertTrue(AppHost.backend.requests().contains("POST /api/user/addBonusCard"))
    }
}
