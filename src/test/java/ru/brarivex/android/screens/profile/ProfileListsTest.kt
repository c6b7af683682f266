/*
 * Tests the profile's address and payment card lists against data put on the server before the
 * screens open. Addresses are posted with the signed-in token, and cards are bound to the phone on
 * the backend before sign-in. Each test opens the profile through the main tabs' router and taps a
 * card to reach a list. It then checks rows, deletes through the confirm dialog, or rotates the
 * device while that dialog is open.
 */
package ru.brarivex.android.screens.profile

import ru.brarivex.android.tap
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.MainActivity
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.DialogConfirmDeleteBinding
import ru.brarivex.android.databinding.FragmentAddressesSettingsBinding
import ru.brarivex.android.databinding.FragmentPaymentMethodsBinding
import ru.brarivex.android.databinding.ListItemSettingsPaymentsBinding
import ru.brarivex.android.screens.profile.payments.PaymentMethodsFragment
import ru.brarivex.android.screens.profile.addresses.AddressesFragment
import ru.brarivex.android.databinding.FragmentProfileBinding
import ru.brarivex.android.databinding.ListItemSettingsAddressBinding
import ru.brarivex.android.screens.order.OrderSupport
import ru.brarivex.android.screens.profile.main.ProfileFragment
import ru.brarivex.android.view.fragment.MainTabsFragment

/** The profile's lists: saved addresses and payment cards. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProfileListsTest {

    /**
     * Unlike the other profile tests' helpers, this one does not sign in, so the caller must sign
     * in first.
     */
    private fun openProfile(activity: MainActivity): FragmentProfileBinding {
        AppHost.mainTabs(activity).flowRouter.navigateTo(Screens.profileScreen())
        AppHost.settle()
        return FragmentProfileBinding.bind(AppHost.find<ProfileFragment>(activity)!!.requireView())
    }

    @Test
    fun savedAddressIsListedAndDeleted() {
        val activity = AppHost.launch().get()
        OrderSupport.signIn(activity, "+79005550201")
        val token = OrderSupport.app(activity).appCache.token!!
        // The address is saved over the API with the token, before the addresses screen is opened,
        // so the list loads it.
        OrderSupport.post(token, "address/edit", """{"city_id":1,"street":"Тверская улица","house":"7","lat":55.7601,"lon":37.6187}""")
        openProfile(activity).firstCard.root.tap()
        AppHost.settle()
        val list = FragmentAddressesSettingsBinding.bind(AppHost.find<AddressesFragment>(activity)!!.requireView()).recyclerView
        // the row the screen shows (AppHost.rows lays the list out wider than the window)
        val row = ListItemSettingsAddressBinding.bind((0 until list.childCount).map { list.getChildAt(it) }.single())
        assertTrue(row.title.text.toString(), row.title.text.contains("Тверская"))
        // The row's button opens the delete confirmation. Confirming must leave the server's
        // "result" array empty.
        row.button.tap()
        AppHost.settle()
        DialogConfirmDeleteBinding.bind(AppHost.find<ConfirmDeleteDialog>(activity)!!.requireView()).confirmButton.tap()
        AppHost.settle()
        assertEquals(0, OrderSupport.get(token, "address").getAsJsonArray("result").size())
        // the empty list's add button opens the catalog; back from it, the deleted address stays gone
        FragmentAddressesSettingsBinding.bind(AppHost.find<AddressesFragment>(activity)!!.requireView()).button.tap()
        AppHost.settle()
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        AppHost.settle()
        assertEquals(0, AppHost.rows(FragmentAddressesSettingsBinding.bind(AppHost.find<AddressesFragment>(activity)!!.requireView()).recyclerView).size)
    }

    @Test
    fun paymentCardsAreListed() {
        val activity = AppHost.launch().get()
        // a card bound before this sign-in comes with the user the app saves
        AppHost.backend.addPaymentCard("+79005550202", "4276 **** **** 1234", "visa")
        // The phone signs in only after its card is bound.
        OrderSupport.signIn(activity, "+79005550202")
        openProfile(activity).fourthCard.root.tap()
        AppHost.settle()
        val list = FragmentPaymentMethodsBinding.bind(AppHost.find<PaymentMethodsFragment>(activity)!!.requireView()).recyclerView
        val labels = AppHost.rows(list).map { ListItemSettingsPaymentsBinding.bind(it).label.text.toString() }
        // single() also requires that exactly one card row is listed.
        assertTrue(labels.toString(), labels.single().contains("1234"))
    }

    /** The device turned while an address's delete confirmation is open: the app comes back to its main tabs, and the confirmation, still shown, closes when confirmed. */
    @Test
    fun deviceTurnsWhileAnAddressDeleteIsConfirmed() {
        // The controller is kept because recreate replaces the activity. The turned activity is
        // read from it afterwards.
        val controller = AppHost.launch()
        val activity = controller.get()
        OrderSupport.signIn(activity, "+79005550203")
        val token = OrderSupport.app(activity).appCache.token!!
        OrderSupport.post(token, "address/edit", """{"city_id":1,"street":"Тверская улица","house":"9","lat":55.7601,"lon":37.6187}""")
        openProfile(activity).firstCard.root.tap()
        AppHost.settle()
        val list = FragmentAddressesSettingsBinding.bind(AppHost.find<AddressesFragment>(activity)!!.requireView()).recyclerView
        // The row of the one posted address is child 0, and its button opens the confirmation
        // before the rotation.
        ListItemSettingsAddressBinding.bind(list.getChildAt(0)).button.tap()
        AppHost.settle()
        controller.recreate()
        AppHost.settle()
        val turned = controller.get()
        assertTrue(AppHost.find<MainTabsFragment>(turned)!!.isResumed)
        // the confirmation is still shown; confirming closes it
        DialogConfirmDeleteBinding.bind(AppHost.find<ConfirmDeleteDialog>(turned)!!.requireView()).confirmButton.tap()
        AppHost.settle()
        // After confirming in the turned activity, no confirmation dialog may remain.
        assertNull(AppHost.find<ConfirmDeleteDialog>(turned))
    }
}
