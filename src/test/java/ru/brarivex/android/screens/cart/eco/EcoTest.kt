/*
 * A Robolectric test opens the packaging editor from the cart's eco row, switches on the paper bag
 * option and confirms. It then checks the editor's running total and the options and cost saved in
 * the backend cart.
 */
package ru.brarivex.android.screens.cart.eco

import ru.brarivex.android.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.databinding.DialogEcoBinding
import ru.brarivex.android.databinding.FragmentCartBinding
import ru.brarivex.android.databinding.ListItemEcoOptionBinding
import ru.brarivex.android.screens.cart.CartHost
import ru.brarivex.android.screens.cart.cart.CartFragment
import ru.brarivex.android.view.dialog.EcoDialog

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class EcoTest {

    /** The packaging options picked in their editor go to the order, a paid one with its price. */
    @Test
    fun paperBagAddedToTheOrder() {
        val activity = AppHost.launch().get()
        CartHost.signIn()
        CartHost.fillCart(101)
        CartHost.openCart(activity)
        FragmentCartBinding.bind(CartHost.need<CartFragment>(activity).requireView()).ecoOptions.contentLayout.tap()
        AppHost.settle()
        val eco = DialogEcoBinding.bind(CartHost.need<EcoDialog>(activity).requireView())
        // Rows are matched by prefix, so any text after the option's name does not matter; first
        // throws if no row matches.
        val bag = AppHost.rows(eco.rvOptions).map { ListItemEcoOptionBinding.bind(it) }
            .first { it.valueText.text.startsWith("Бумажный пакет") }
        // The switch is set in code, and settle lets the editor recount its total.
        bag.toggle.isChecked = true
        AppHost.settle()
        assertEquals("Итого: 15", eco.titleText.text.toString())
        // The title both shows the total and, when tapped, confirms the choice and closes the
        // editor.
        eco.titleText.tap()
        AppHost.settle()
        val cart = CartHost.backendCart()
        // Exactly one option id is saved, and its cost of 15 equals the total the editor showed.
        assertEquals("[\"paper_bag\"]", cart.getAsJsonArray("eco_options").toString())
        assertEquals(15, cart.get("eco_options_cost").asInt)
        assertNull(AppHost.find<EcoDialog>(activity))
    }
}
