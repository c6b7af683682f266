/*
 * Runs the bonus card flow end to end. First the user signs in from the side menu with a phone
 * number and an SMS code, which is read from the backend's last SMS to that number. Then the
 * agreement is accepted and the card form is filled with name, email and birth date. After submit,
 * the test checks the request, that the form has closed, and that the stored user in the app_cache
 * preferences holds the typed name and email.
 */
package ru.brarivex.android.view.fragment

import ru.brarivex.android.tap
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.FragmentAgreementBinding
import ru.brarivex.android.databinding.FragmentInputCodeBinding
import ru.brarivex.android.databinding.FragmentInputPhoneBinding
import ru.brarivex.android.databinding.FragmentNavigationBinding
import ru.brarivex.android.databinding.FragmentRegistrationBinding
import ru.brarivex.android.view.activity.AddBonusCardFlowFragment
import ru.brarivex.android.view.fragment.register.InputCodeFragment
import ru.brarivex.android.view.fragment.register.InputPhoneFragment
import ru.brarivex.android.view.fragment.register.SelectCodeTypeFragment

/** Bonus card: a signed-in user accepts the agreement and fills the card form; the profile goes to the server. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LoginCardTest {

    @Test
    fun cardFormSendsProfile() {
        val activity = AppHost.launch().get()
        val fm = activity.supportFragmentManager
        SideMenu.open(activity)
        // After the side menu opens, the tabs' action button is tapped to start sign-in.
        FragmentNavigationBinding.bind(AppHost.all(fm).filterIsInstance<MainTabsFragment>().single().requireView()).actionButton.tap()
        AppHost.settle(10)
        // The phone is typed without its country digit, while the code is later asked for under
        // 79001234568.
        FragmentInputPhoneBinding.bind(AppHost.all(fm).filterIsInstance<InputPhoneFragment>().single().requireView()).etPhone.setText("9001234568")
        AppHost.settle(10)
        // Walks up from the СМС text to the first ancestor that has a click listener and taps that
        // ancestor.
        generateSequence<View>(AppHost.findText(AppHost.all(fm).filterIsInstance<SelectCodeTypeFragment>().single().requireView(), "СМС")) { it.parent as? View }
            .first { it.hasOnClickListeners() }.tap()
        AppHost.settle(10)
        val code = AppHost.backend.lastSmsCode("79001234568")!!
        // One digit of the code goes into each field, and each field is focused before its text is
        // set. The code must have at least as many digits as there are fields.
        AppHost.edits(FragmentInputCodeBinding.bind(AppHost.all(fm).filterIsInstance<InputCodeFragment>().single().requireView()).passwordView)
            .forEachIndexed { i, field -> field.requestFocus(); field.setText(code[i].toString()) }
        AppHost.settle()

        activity.router.navigateTo(Screens.addBonusCardScreen())
        AppHost.settle(10)
        // The agreement is pushed on the flow fragment's own router, not on the activity's.
        AppHost.all(fm).filterIsInstance<AddBonusCardFlowFragment>().single().router.navigateTo(Screens.userAgreementScreen(true))
        AppHost.settle()
        FragmentAgreementBinding.bind(AppHost.all(fm).filterIsInstance<AgreementFragment>().single().requireView()).submit.tap()
        AppHost.settle()
        val form = FragmentRegistrationBinding.bind(AppHost.all(fm).filterIsInstance<LoginCardFragment>().single().requireView())
        form.regNameInput.setText("Анна")
        form.regEmailInput.setText("anna@example.com")
        // Tapping inputTwo must open the date picker, which is then found under the tag dpd.
        form.inputTwo.tap()
        AppHost.settle(5)
        (fm.findFragmentByTag("dpd") as DatePickerDialog).apply { onDayOfMonthSelected(1990, 4, 15); notifyOnDateListener(); dismiss() }
        // The picker gets its date directly and notifies its listener before it is dismissed, and
        // only then is the button checked.
        AppHost.settle(5)
        // With name, email and date set, the form's button must be enabled.
        assertTrue(form.button.isEnabled)
        form.button.tap()
        AppHost.settle()
        assertTrue(AppHost.backend.requests().contains("POST /api/user/addBonusCard"))
        assertTrue(AppHost.all(fm).none { it is LoginCardFragment })
        // The stored user is read as raw text from the app_cache preferences under the key user
        // and checked for the typed values.
        val user = activity.getSharedPreferences("app_cache", Context.MODE_PRIVATE).getString("user", null)!!
        assertTrue(user.contains("Анна") && user.contains("anna@example.com"))
    }
}
