package ru.brarivex.android.view.dialog

import ru.brarivex.android.tap
import org.robolectric.Shadows.shadowOf
import ru.brarivex.android.AppHost
import ru.brarivex.android.MainActivity
import ru.brarivex.android.databinding.DialogAdditionalProductsBinding
import ru.brarivex.android.databinding.DialogDateTimePickerBinding
import ru.brarivex.android.databinding.DialogOrderDetailsBinding
import ru.brarivex.android.databinding.FragmentCartBinding
import ru.brarivex.android.databinding.ItemAdditionalBinding
import ru.brarivex.android.screens.cart.additionalProductsDialog.AdditionalProductsDialog
import ru.brarivex.android.screens.cart.CartHost
import ru.brarivex.android.screens.cart.cart.CartFragment
import ru.brarivex.android.screens.cart.selectDateTime.SelectDateTimeDialog
import ru.brarivex.android.view.fragment.PaymentsHost

/** The payment jobs' way to the order's details: a signed-in user's cart checked out with [payment] chosen. */
object PaymentCheckout {

    fun details(activity: MainActivity, payment: String, savedCard: String? = null): OrderDetailsDialog {
        CartHost.signIn()
        // a card the user saved earlier
        savedCard?.let { AppHost.backend.addPaymentCard(CartHost.phone, it, "mastercard"); CartHost.refreshUser() }
        PaymentsHost.fillCart(activity)
        CartHost.openCart(activity)
        FragmentCartBinding.bind(AppHost.find<CartFragment>(activity)!!.requireView()).footerLayout.tap()
        AppHost.settle()
        // the extras come first: one soy sauce, then on to the order's details
        val extras = DialogAdditionalProductsBinding.bind(AppHost.find<AdditionalProductsDialog>(activity)!!.requireView())
        AppHost.rows(extras.productList).firstNotNullOf { row ->
            runCatching { ItemAdditionalBinding.bind(row) }.getOrNull()?.takeIf { it.titleText.text.toString() == "Соевый соус" }
        }.quantityControls.btnAdd.tap()
        AppHost.settle()
        extras.closeButton.tap()
        AppHost.settle()
        val details = AppHost.find<OrderDetailsDialog>(activity)!!
        // a delivery order needs a time: tomorrow, the day picker turned by one day past today
        DialogOrderDetailsBinding.bind(details.requireView()).deliveryTimeText.tap()
        AppHost.settle()
        val time = DialogDateTimePickerBinding.bind(AppHost.find<SelectDateTimeDialog>(activity)!!.requireView())
        time.firstPicker.value = 2
        shadowOf(time.firstPicker).onValueChangeListener.onValueChange(time.firstPicker, 1, 2)
        AppHost.settle()
        time.btnSubmit.tap()
        AppHost.settle()
        DialogOrderDetailsBinding.bind(details.requireView()).paymentTypeLayout.tap()
        AppHost.settle()
        AppHost.clickText(AppHost.find<SelectPaymentTypeDialog>(activity)!!.requireView(), payment)
        // an online payment sends its receipt to the address typed here
        DialogOrderDetailsBinding.bind(details.requireView()).etMail.setText("guest@example.com")
        AppHost.settle(10)
        return details
    }

    fun pay(details: OrderDetailsDialog) {
        DialogOrderDetailsBinding.bind(details.requireView()).loadingButton.tap()
        AppHost.settle()
    }

    /** Settles until [text] shows in the details' window (its snackbars stay up for a few seconds only); returns what shows. */
    fun awaitText(details: OrderDetailsDialog, text: String): List<String> {
        var texts = emptyList<String>()
        repeat(40) {
            AppHost.settle(1)
            texts = AppHost.visibleTexts(details.requireDialog().window!!.decorView)
            if (text in texts) return texts
        }
        return texts
    }
}
