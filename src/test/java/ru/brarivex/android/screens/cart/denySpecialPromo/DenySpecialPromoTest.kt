package ru.brarivex.android.screens.cart.denySpecialPromo

import android.os.Bundle
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.databinding.DialogDenySpecialPromoConfirmationBinding
import ru.brarivex.android.screens.cart.CartHost
import ru.brarivex.android.screens.cart.cart.CartFragment
import ru.brarivex.android.view.dialog.DenySpecialPromoConfirmationDialog
import ru.brarivex.android.view.dialog.PromoEventEditDialog

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DenySpecialPromoTest {

    /** Refusing a special offer is confirmed to the promo editor's listener under its contract. */
    @Test
    fun refusalConfirmedToTheEditor() {
        val activity = AppHost.launch().get()
        CartHost.signIn()
        CartHost.fillCart(101)
        CartHost.openCart(activity)
        val cart = CartHost.need<CartFragment>(activity)
        val results = mutableListOf<Bundle>()
        cart.childFragmentManager.setFragmentResultListener(PromoEventEditDialog.CONTRACT_KEY, cart) { _, bundle -> results += bundle }
        DenySpecialPromoConfirmationDialog().apply {
            arguments = bundleOf("dialog_deny_special_promo_confirmation.image_uri" to AppHost.backend.baseUrl() + "img/fund.png")
        }.show(cart.childFragmentManager, "DenySpecialPromoConfirmationDialog")
        AppHost.settle()
        DialogDenySpecialPromoConfirmationBinding.bind(CartHost.need<DenySpecialPromoConfirmationDialog>(activity).requireView()).button.performClick()
        AppHost.settle()
        assertEquals(listOf(true), results.map { it.getBoolean("dialog_deny_special_promo_confirmation.user_confirm") })
    }
}
