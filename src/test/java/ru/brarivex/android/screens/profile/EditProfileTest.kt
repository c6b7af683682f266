/*
 * Tests the profile's account actions against the server. These are setting the birthday once,
 * choosing gender, refusing an empty field, logging out, deleting the account and surviving a
 * rotation. Helpers sign in and open the profile, then open its edit screen from the second card.
 * turn moves a NumberPicker the way a user's scroll does, and drawn renders a view to a bitmap so
 * two looks can be compared pixel by pixel. Results are read back over the API with the saved
 * token, or from the app cache's token.
 */
package ru.brarivex.android.screens.profile

import ru.brarivex.android.tap
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.NumberPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.MainActivity
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.DialogBirthdayEditBinding
import ru.brarivex.android.databinding.DialogDeleteProfileBinding
import ru.brarivex.android.databinding.DialogExitBinding
import ru.brarivex.android.databinding.FragmentEditProfileBinding
import ru.brarivex.android.databinding.FragmentProfileBinding
import ru.brarivex.android.screens.order.OrderSupport
import ru.brarivex.android.screens.profile.edit.EditBirthdayDialog
import ru.brarivex.android.screens.profile.edit.EditProfileFragment
import ru.brarivex.android.screens.profile.main.DeleteProfileDialog
import ru.brarivex.android.screens.profile.main.ExitDialog
import ru.brarivex.android.screens.profile.main.ProfileFragment
import ru.brarivex.android.view.fragment.MainTabsFragment

/** The profile's account jobs: the birthday set once, log out, and the account deleted. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class EditProfileTest {

    /**
     * Signs in as phone, opens the profile and returns its binding, so callers can tap its cards
     * and buttons.
     */
    private fun openProfile(activity: MainActivity, phone: String): FragmentProfileBinding {
        OrderSupport.signIn(activity, phone)
        AppHost.open(activity, Screens.profileScreen())
        return FragmentProfileBinding.bind(AppHost.find<ProfileFragment>(activity)!!.requireView())
    }

    /** The profile's edit screen, opened from its card, as [phone]'s user. */
    private fun openEdit(activity: MainActivity, phone: String): FragmentEditProfileBinding {
        openProfile(activity, phone).secondCard.root.tap()
        AppHost.settle()
        return FragmentEditProfileBinding.bind(AppHost.find<EditProfileFragment>(activity)!!.requireView())
    }

    /** Turns [picker] to [value] as a user's scroll does: the value, then its listener. */
    private fun turn(picker: NumberPicker, value: Int) {
        // NumberPicker's value setter does not call its change listener, so the old value is kept
        // first. The listener is then called through the Robolectric shadow with the old and new
        // values.
        val old = picker.value
        picker.value = value
        shadowOf(picker).onValueChangeListener.onValueChange(picker, old, value)
    }

    /**
     * Renders the view at its current laid-out size into a new ARGB_8888 bitmap.
     * Bitmap.createBitmap throws if the view has a zero width or height.
     */
    private fun drawn(view: View): Bitmap =
        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }

    @Test
    fun birthdayIsSetOnce() {
        val activity = AppHost.launch().get()
        val edit = openEdit(activity, "+79005551601")
        // emailField gets the name and surnameField gets the address (ProfileTest shows that field
        // titled "Email"). emptyNameIsRefused shows that saving is refused with emailField empty.
        edit.emailField.editField.setText("Ольга")
        edit.surnameField.editField.setText("olga@example.com")
        // The edit button of nameField opens the birthday dialog. The chosen date is then shown in
        // nameField.
        edit.nameField.editButton.tap()
        AppHost.settle()
        val dialog = DialogBirthdayEditBinding.bind(AppHost.find<EditBirthdayDialog>(activity)!!.requireView())
        // The picker months run from 0 to 11, as the maxValue check shows, so 4 is May. The server
        // therefore stores 1990-05-15.
        turn(dialog.yearPicker, 1990)
        turn(dialog.monthPicker, 4)
        turn(dialog.dayPicker, 15)
        assertEquals(11, dialog.monthPicker.maxValue)
        dialog.confirmButton.tap()
        AppHost.settle()
        assertTrue(edit.nameField.editField.text.toString(), edit.nameField.editField.text.contains("1990"))
        edit.saveButton.tap()
        AppHost.settle()
        val user = OrderSupport.get(OrderSupport.app(activity).appCache.token!!, "user/profile")
        assertTrue(user.toString(), user.get("birthdate").asString.startsWith("1990-05-15"))
        // Once the date is saved, the server flags the birthdate as no longer changeable, and the
        // reopened screen hides its edit button.
        assertFalse(user.getAsJsonObject("flags").get("can_change_birthdate").asBoolean)
        // set once: the screen opened again offers no birthday edit
        AppHost.open(activity, Screens.profileScreen())
        FragmentProfileBinding.bind(AppHost.find<ProfileFragment>(activity)!!.requireView()).secondCard.root.tap()
        AppHost.settle()
        val again = FragmentEditProfileBinding.bind(AppHost.find<EditProfileFragment>(activity)!!.requireView())
        assertTrue(again.nameField.editField.text.toString(), again.nameField.editField.text.contains("1990"))
        assertFalse(again.nameField.editButton.isShown)
    }

    /** The two gender choices exclude each other, as a user picks one after the other. */
    @Test
    fun oneGenderChecked() {
        val activity = AppHost.launch().get()
        val edit = openEdit(activity, "+79005551604")
        // Male is tapped first and female second, so only the later choice may stay checked.
        edit.maleRadio.tap()
        edit.femaleRadio.tap()
        assertTrue(edit.femaleRadio.isChecked)
        assertFalse(edit.maleRadio.isChecked)
    }

    /** The gender saved is drawn as chosen, as it was when tapped, when the edit screen opens again. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun savedGenderShownOnReopening() {
        val activity = AppHost.launch().get()
        val edit = openEdit(activity, AppHost.freshPhone())
        edit.emailField.editField.setText("Ольга")
        edit.surnameField.editField.setText("olga@example.com")
        // NATIVE graphics mode makes draw produce real pixels. The radio is captured before and
        // after the tap, and the two images must differ, or the final sameAs would prove nothing.
        val unchosen = drawn(edit.femaleRadio)
        edit.femaleRadio.tap()
        val chosen = drawn(edit.femaleRadio)
        edit.saveButton.tap()
        AppHost.settle()
        // The start icon leaves the edit screen for the profile. The second card then opens a new
        // edit screen, whose radio must look like the chosen one.
        edit.toolbar.startIcon.tap()
        AppHost.settle()
        FragmentProfileBinding.bind(AppHost.find<ProfileFragment>(activity)!!.requireView()).secondCard.root.tap()
        AppHost.settle()
        val again = FragmentEditProfileBinding.bind(AppHost.find<EditProfileFragment>(activity)!!.requireView())
        assertFalse(unchosen.sameAs(chosen))
        assertTrue(drawn(again.femaleRadio).sameAs(chosen))
    }

    /** The name ("Фамилия") left empty: saving is refused with words for it. */
    @Test
    fun emptyNameIsRefused() {
        val activity = AppHost.launch().get()
        val edit = openEdit(activity, AppHost.freshPhone())
        edit.emailField.editField.setText("")
        edit.surnameField.editField.setText("olga@example.com")
        // There is no settle after the tap: the refusal text must show at once, and the edit
        // screen must stay resumed.
        edit.saveButton.tap()
        assertTrue(OrderSupport.showsText(activity, "Укажите фамилию"))
        assertTrue(AppHost.find<EditProfileFragment>(activity)!!.isResumed)
    }

    @Test
    fun logOutForgetsTheUser() {
        val activity = AppHost.launch().get()
        // The secondary button opens the exit dialog. Confirming it must clear the cached token
        // and close the profile.
        openProfile(activity, "+79005551602").secondaryButton.tap()
        AppHost.settle()
        DialogExitBinding.bind(AppHost.find<ExitDialog>(activity)!!.requireView()).confirmButton.tap()
        AppHost.settle()
        assertNull(OrderSupport.app(activity).appCache.token)
        assertNull(AppHost.find<ProfileFragment>(activity))
    }

    @Test
    fun deletedAccountIsGone() {
        val activity = AppHost.launch().get()
        val profile = openProfile(activity, "+79005551603")
        // The token is taken before deleting, because afterwards the app cache holds none. The
        // server is then asked with the old token, and the profile it returns must have no
        // "profile_id".
        val token = OrderSupport.app(activity).appCache.token!!
        profile.button.tap()
        AppHost.settle()
        DialogDeleteProfileBinding.bind(AppHost.find<DeleteProfileDialog>(activity)!!.requireView()).secondButton.tap()
        AppHost.settle()
        assertFalse(OrderSupport.get(token, "user/profile").has("profile_id"))
        assertNull(OrderSupport.app(activity).appCache.token)
    }

    /** The device turned while the edit screen is open: the app comes back to its main tabs. */
    @Test
    fun deviceTurnsWhileTheEditScreenIsOpen() {
        // The controller is kept because recreate replaces the activity. controller.get()
        // afterwards returns the new instance, whose main tabs fragment must be resumed.
        val controller = AppHost.launch()
        openEdit(controller.get(), AppHost.freshPhone())
        controller.recreate()
        AppHost.settle()
        assertTrue(AppHost.find<MainTabsFragment>(controller.get())!!.isResumed)
    }
}
