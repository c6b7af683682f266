/*
 * Deletes saved payment cards from the profile's fourth card. Cards are attached to a phone on the
 * backend before that phone signs in, and each deletion goes through a row's icon, a confirm
 * dialog and its confirm button. The tests then compare the list's rows, the server's
 * "user/getCards" masks and the empty-state message.
 */
package ru.brarivex.android.screens.profile

import ru.brarivex.android.tap
import android.view.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.DialogConfirmDeleteBinding
import ru.brarivex.android.databinding.FragmentPaymentMethodsBinding
import ru.brarivex.android.databinding.FragmentProfileBinding
import ru.brarivex.android.databinding.ListItemSettingsPaymentsBinding
import ru.brarivex.android.screens.order.OrderSupport
import ru.brarivex.android.screens.profile.main.ProfileFragment
import ru.brarivex.android.screens.profile.payments.PaymentMethodsFragment

/** A saved payment card deleted from the profile's card list. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PaymentMethodsTest {

    @Test
    fun cardIsDeleted() {
        val activity = AppHost.launch().get()
        // Two cards are bound to the phone on the backend before sign-in, so the list opens with
        // both.
        AppHost.backend.addPaymentCard("+79005551701", "4276 **** **** 1111", "visa")
        AppHost.backend.addPaymentCard("+79005551701", "5469 **** **** 2222", "mastercard")
        OrderSupport.signIn(activity, "+79005551701")
        AppHost.open(activity, Screens.profileScreen())
        FragmentProfileBinding.bind(AppHost.find<ProfileFragment>(activity)!!.requireView()).fourthCard.root.tap()
        AppHost.settle()
        val list = FragmentPaymentMethodsBinding.bind(AppHost.find<PaymentMethodsFragment>(activity)!!.requireView()).recyclerView
        // the rows the screen shows (AppHost.rows lays the list out wider than the window)
        val first = (0 until list.childCount).map { ListItemSettingsPaymentsBinding.bind(list.getChildAt(it)) }.single { it.label.text.endsWith("1111") }
        // The row's leading icon opens the delete confirmation rather than deleting at once.
        first.leadingIcon.tap()
        AppHost.settle()
        DialogConfirmDeleteBinding.bind(AppHost.find<ConfirmDeleteDialog>(activity)!!.requireView()).confirmButton.tap()
        AppHost.settle()
        // The screen shows a short label, "**2222", while the server keeps the full mask. The
        // confirmation must also have closed.
        assertEquals(listOf("**2222"), AppHost.rows(list).map { ListItemSettingsPaymentsBinding.bind(it).label.text.toString() })
        val cards = OrderSupport.get(OrderSupport.app(activity).appCache.token!!, "user/getCards").getAsJsonArray("cards")
        assertEquals(listOf("5469 **** **** 2222"), cards.map { it.asJsonObject.get("mask").asString })
        assertEquals(null, AppHost.find<ConfirmDeleteDialog>(activity))
    }

    /** Deleting the only card leaves no row, and the empty message shows, also after a trip to the catalog and back. */
    @Test
    fun lastCardIsDeleted() {
        val activity = AppHost.launch().get()
        AppHost.backend.addPaymentCard("+79005551702", "4276 **** **** 3333", "visa")
        OrderSupport.signIn(activity, "+79005551702")
        AppHost.open(activity, Screens.profileScreen())
        FragmentProfileBinding.bind(AppHost.find<ProfileFragment>(activity)!!.requireView()).fourthCard.root.tap()
        AppHost.settle()
        val screen = FragmentPaymentMethodsBinding.bind(AppHost.find<PaymentMethodsFragment>(activity)!!.requireView())
        // Only one card is bound, so child 0 is that card's row.
        ListItemSettingsPaymentsBinding.bind(screen.recyclerView.getChildAt(0)).leadingIcon.tap()
        AppHost.settle()
        DialogConfirmDeleteBinding.bind(AppHost.find<ConfirmDeleteDialog>(activity)!!.requireView()).confirmButton.tap()
        AppHost.settle()
        assertEquals(0, AppHost.rows(screen.recyclerView).size)
        // With no rows, the empty message view must be shown.
        assertTrue(screen.textView.isShown)
        // the empty message's button opens the catalog; back from it, the deleted card stays gone
        screen.button.tap()
        AppHost.settle()
        // Back is sent as a down and an up key event, the pair a real press gives.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        AppHost.settle()
        // The payments fragment is looked up and bound again after the trip to the catalog, and
        // its list must still have no rows.
        assertEquals(0, AppHost.rows(FragmentPaymentMethodsBinding.bind(AppHost.find<PaymentMethodsFragment>(activity)!!.requireView()).recyclerView).size)
    }
}
