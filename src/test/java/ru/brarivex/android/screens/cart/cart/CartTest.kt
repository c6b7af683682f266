package ru.brarivex.android.screens.cart.cart

import ru.brarivex.android.tap
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.MainActivity
import ru.brarivex.android.databinding.DialogPromoEventEditBinding
import ru.brarivex.android.databinding.FragmentCartBinding
import ru.brarivex.android.databinding.ItemProductInCartBinding
import ru.brarivex.android.screens.cart.CartHost
import ru.brarivex.android.view.dialog.PromoEventEditDialog

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CartTest {

    private lateinit var activity: MainActivity

    private fun openCart(vararg productIds: Int): FragmentCartBinding {
        activity = AppHost.launch().get()
        CartHost.signIn()
        CartHost.fillCart(*productIds)
        CartHost.openCart(activity)
        val fragment = CartHost.need<CartFragment>(activity)
        return FragmentCartBinding.bind(fragment.requireView())
    }

    private fun line(recycler: RecyclerView, name: String): ItemProductInCartBinding {
        for (row in AppHost.rows(recycler)) {
            val item = ItemProductInCartBinding.bind(row)
            if (item.nameText.text.toString() == name) return item
        }
        throw AssertionError("no line $name in ${AppHost.visibleTexts(recycler)}")
    }

    @Test
    fun quantitiesChangedAndItemsRemoved() {
        val cart = openCart(101, 104)
        line(cart.recyclerFirst, "Филадельфия").quantityBinding.btnAdd.tap()
        AppHost.settle()
        line(cart.recyclerFirst, "Ролл с огурцом").quantityBinding.btnReduce.tap()
        AppHost.settle()
        assertEquals(mapOf(101 to 2), CartHost.quantities())
        assertEquals("2", line(cart.recyclerFirst, "Филадельфия").quantityBinding.quantityText.text.toString())
        assertTrue(AppHost.visibleTexts(cart.recyclerFirst).none { it == "Ролл с огурцом" })
    }

    @Test
    fun promoCodeAppliedAndWrongOneRefused() {
        val cart = openCart(101)
        cart.editText.setText("NOPE")
        cart.button.tap()
        AppHost.settle()
        assertTrue(CartHost.backendCart().getAsJsonArray("promoevents").none { it.asJsonObject.get("promocode").let { c -> !c.isJsonNull && c.asString == "NOPE" } })
        cart.editText.setText("WELCOME10")
        cart.button.tap()
        AppHost.settle()
        val applied = CartHost.backendCart()
        assertTrue(applied.getAsJsonArray("promoevents").any { it.asJsonObject.get("id").asString == "1" })
        assertEquals(531f, applied.get("total_amount").asFloat)
        assertEquals("", cart.editText.text.toString())
        // the applied code is listed in the cart, and its row opens its editor, where it is refused
        AppHost.clickText(cart.extraLayout, "Скидка 10%")
        DialogPromoEventEditBinding.bind(CartHost.need<PromoEventEditDialog>(activity).requireView()).btnRefuse.tap()
        AppHost.settle()
        assertEquals("inactive", CartHost.backendCart().getAsJsonArray("promoevents").single { it.asJsonObject.get("id").asInt == 1 }.asJsonObject.get("status").asString)
    }
}
