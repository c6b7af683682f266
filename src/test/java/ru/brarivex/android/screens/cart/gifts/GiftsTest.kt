/*
 * Robolectric tests for the gift offered once the cart passes a threshold. The shared helper fills
 * four products and taps checkout, which opens the gift's promo dialog instead of going on. One
 * test applies the gift there and checks that checkout then goes on. The other refuses it first
 * and applies it later from the cart's promotions row. Both look in the backend cart for product
 * 105 flagged as a gift.
 */
package ru.brarivex.android.screens.cart.gifts

import ru.brarivex.android.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.MainActivity
import ru.brarivex.android.databinding.DialogPromoEventEditBinding
import ru.brarivex.android.databinding.FragmentCartBinding
import ru.brarivex.android.screens.cart.CartHost
import ru.brarivex.android.screens.cart.additionalProductsDialog.AdditionalProductsDialog
import ru.brarivex.android.screens.cart.cart.CartFragment
import ru.brarivex.android.view.dialog.PromoEventEditDialog

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GiftsTest {

    /** A signed-in user's cart past the gift's threshold, its checkout tapped. */
    private fun checkoutPastThreshold(activity: MainActivity): FragmentCartBinding {
        CartHost.signIn()
        CartHost.fillCart(101, 102, 103, 104)
        CartHost.openCart(activity)
        val cart = FragmentCartBinding.bind(CartHost.need<CartFragment>(activity).requireView())
        // This tap is what raises the gift dialog, and callers rely on it being open when the
        // helper returns.
        cart.footerLayout.tap()
        AppHost.settle()
        return cart
    }

    /** A cart past the gift's threshold asks for the gift at checkout; once taken, checkout goes on. */
    @Test
    fun giftTakenAtCheckout() {
        val activity = AppHost.launch().get()
        val cart = checkoutPastThreshold(activity)
        val gift = DialogPromoEventEditBinding.bind(CartHost.need<PromoEventEditDialog>(activity).requireView())
        assertEquals("Мини-ролл с лососем", gift.giftNameText.text.toString())
        gift.btnApply.tap()
        AppHost.settle()
        val products = CartHost.backendCart().getAsJsonArray("products").map { it.asJsonObject }
        // The gift counts only as product 105 with gift true, so a paid 105 would fail; the
        // product list is the failure message.
        assertTrue(products.toString(), products.any { it.get("id").asInt == 105 && it.get("gift").asBoolean })
        assertNull(AppHost.find<PromoEventEditDialog>(activity))
        // A second checkout tap no longer stops at the gift.
        cart.footerLayout.tap()
        AppHost.settle()
        assertNull(AppHost.find<PromoEventEditDialog>(activity))
        // need fails unless the extras dialog opened, which is how checkout goes on.
        CartHost.need<AdditionalProductsDialog>(activity)
    }

    /** A refused gift can still be taken: its offer opened again from the cart's promotions row and applied. */
    @Test
    fun refusedGiftTakenFromPromotions() {
        val activity = AppHost.launch().get()
        val cart = checkoutPastThreshold(activity)
        // Refusing closes the dialog, but the offer stays reachable by its name in the promotions
        // row.
        DialogPromoEventEditBinding.bind(CartHost.need<PromoEventEditDialog>(activity).requireView()).btnRefuse.tap()
        AppHost.settle()
        AppHost.clickText(cart.indicatorRecycler, "Ролл в подарок")
        DialogPromoEventEditBinding.bind(CartHost.need<PromoEventEditDialog>(activity).requireView()).btnApply.tap()
        AppHost.settle()
        val products = CartHost.backendCart().getAsJsonArray("products").map { it.asJsonObject }
        assertTrue(products.toString(), products.any { it.get("id").asInt == 105 && it.get("gift").asBoolean })
    }
}
