package ru.brarivex.android.view.dialog

import ru.brarivex.android.tap
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.databinding.DialogAdditionalProductsBinding
import ru.brarivex.android.databinding.DialogDateTimePickerBinding
import ru.brarivex.android.databinding.DialogOrderDetailsBinding
import ru.brarivex.android.databinding.ItemAdditionalBinding
import ru.brarivex.android.databinding.FragmentCartBinding
import ru.brarivex.android.screens.cart.CartHost
import ru.brarivex.android.screens.cart.additionalProductsDialog.AdditionalProductsDialog
import ru.brarivex.android.screens.cart.cart.CartFragment
import ru.brarivex.android.screens.cart.selectDateTime.SelectDateTimeDialog
import ru.brarivex.android.view.fragment.CatalogFragment
import ru.brarivex.android.view.fragment.MainTabsFragment

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CheckoutTest {

    @Test
    fun orderCreatedFromTheCart() {
        val activity = AppHost.launch().get()
        CartHost.signIn()
        CartHost.fillCart(102, 103)
        CartHost.openCart(activity)
        FragmentCartBinding.bind(CartHost.need<CartFragment>(activity).requireView()).footerLayout.tap()
        AppHost.settle()
        // the extras come first: one soy sauce, then on to the order's details
        val extras = CartHost.need<AdditionalProductsDialog>(activity).requireView()
        val extrasBinding = DialogAdditionalProductsBinding.bind(extras)
        AppHost.rows(extrasBinding.productList).firstNotNullOf { row ->
            runCatching { ItemAdditionalBinding.bind(row) }.getOrNull()?.takeIf { it.titleText.text.toString() == "Соевый соус" }
        }.quantityControls.btnAdd.tap()
        AppHost.settle()
        extrasBinding.closeButton.tap()
        AppHost.settle()
        val details = DialogOrderDetailsBinding.bind(CartHost.need<OrderDetailsDialog>(activity).requireView())
        // a time for tomorrow: the day picker turned by one day past today
        details.deliveryTimeText.tap()
        AppHost.settle()
        val time = DialogDateTimePickerBinding.bind(CartHost.need<SelectDateTimeDialog>(activity).requireView())
        time.firstPicker.value = 2
        shadowOf(time.firstPicker).onValueChangeListener.onValueChange(time.firstPicker, 1, 2)
        AppHost.settle()
        time.btnSubmit.tap()
        AppHost.settle()
        CartHost.payInCash(activity, details)
        val orders = CartHost.get("orders/list").asJsonObject.getAsJsonArray("orders")
        assertEquals(AppHost.backend.requests().takeLast(10).toString(), 1, orders.size())
        assertEquals(emptyMap<Int, Int>(), CartHost.quantities())
        // and the app moves on from the sheet to the order
        assertNull(AppHost.find<OrderDetailsDialog>(activity))
    }

    /** An order at the default time, as soon as possible: the time row left as it is. */
    @Test
    fun orderedAsSoonAsPossible() {
        val activity = AppHost.launch().get()
        CartHost.signIn()
        CartHost.fillCart(102, 103)
        CartHost.openCart(activity)
        val details = CartHost.checkout(activity)
        // the earliest estimate: at a time today, or with its date when it falls after midnight
        assertTrue(details.deliveryTimeText.text.toString(), Regex("(Как можно скорее, к |.+ в )\\d\\d:\\d\\d").matches(details.deliveryTimeText.text))
        CartHost.payInCash(activity, details)
        assertEquals(1, CartHost.get("orders/list").asJsonObject.getAsJsonArray("orders").size())
        assertNull(AppHost.find<OrderDetailsDialog>(activity))
    }

    /** Paying online with a mistyped e-mail stops at the e-mail's error line, which says what is wrong. */
    @Test
    fun badMailShowsItsError() {
        val activity = AppHost.launch().get()
        val details = PaymentCheckout.details(activity, "Картой онлайн")
        val binding = DialogOrderDetailsBinding.bind(details.requireView())
        binding.etMail.setText("guest@example")
        AppHost.settle()
        PaymentCheckout.pay(details)
        assertTrue(binding.tvMailError.isShown)
        assertEquals("Неверный email", binding.tvMailError.text.toString())
    }

    /** A delivery cart under the minimum: checkout's alert "Сменить адрес" leaves the cart for the tabs' catalog. */
    @Test
    fun minimumSumAlertLeadsToTheCatalog() {
        val activity = AppHost.launch().get()
        CartHost.signIn()
        CartHost.fillCart(101)
        CartHost.openCart(activity)
        val details = CartHost.checkout(activity)
        CartHost.payInCash(activity, details)
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last().getButton(AlertDialog.BUTTON_POSITIVE).tap()
        AppHost.settle()
        assertNull(AppHost.find<CartFragment>(activity))
        assertNotNull(AppHost.find<MainTabsFragment>(activity)!!.childFragmentManager.fragments.filterIsInstance<CatalogFragment>().firstOrNull())
    }
}
