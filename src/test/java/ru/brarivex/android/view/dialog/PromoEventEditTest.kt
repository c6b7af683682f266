/*
 * Checks the gift-event flow at checkout: a cart of products 101, 102 and 202 brings up the promo
 * editor before anything else, and applying it adds the offered gift to the backend's cart.
 */
package ru.brarivex.android.view.dialog

import ru.brarivex.android.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.databinding.DialogPromoEventEditBinding
import ru.brarivex.android.databinding.FragmentCartBinding
import ru.brarivex.android.screens.cart.CartHost
import ru.brarivex.android.screens.cart.cart.CartFragment

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PromoEventEditTest {

    /** A cart that reaches the gift event's amount opens its editor; applying it puts the gift in the cart. */
    @Test
    fun giftOfferedByTheCartIsTaken() {
        val activity = AppHost.launch().get()
        CartHost.signIn()
        CartHost.fillCart(101, 102, 202)
        CartHost.openCart(activity)
        // the checkout button: the gift not yet chosen comes first
        FragmentCartBinding.bind(AppHost.find<CartFragment>(activity)!!.requireView()).footerLayout.tap()
        AppHost.settle()

        val dialog = AppHost.find<PromoEventEditDialog>(activity)
            ?: throw AssertionError(AppHost.all(activity.supportFragmentManager).map { it.javaClass.simpleName }.toString())
        val binding = DialogPromoEventEditBinding.bind(dialog.requireView())
        assertTrue(AppHost.visibleTexts(binding.root).contains("Ролл в подарок"))
        assertEquals("Мини-ролл с лососем", binding.giftNameText.text.toString())
        binding.btnApply.tap()
        AppHost.settle()

        // single fails unless exactly one product is marked as a gift, and that product's id must
        // be 105.
        val gift = CartHost.backendCart().getAsJsonArray("products").map { it.asJsonObject }.single { it.get("gift").asBoolean }
        assertEquals(105, gift.get("id").asInt)
        // This passes both when the dialog is gone and when it is still found but no longer added.
        assertTrue(AppHost.find<PromoEventEditDialog>(activity)?.isAdded != true)
    }
}
