package ru.brarivex.android.screens.cart.info

import ru.brarivex.android.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.FragmentCartInfoBinding
import ru.brarivex.android.screens.cart.CartHost
import ru.brarivex.android.screens.cart.cart.CartFragment
import ru.brarivex.android.view.fragment.CartInfoFragment

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CartInfoTest {

    /** The catalog's cart bar shows the cart's sum and what the minimum order still needs, and opens the cart. */
    @Test
    fun cartBarShowsSumAndOpensCart() {
        val activity = AppHost.launch().get()
        CartHost.signIn()
        CartHost.fillCart(101)
        // back on the tabs after the start's routing, so the catalog opens without the start's banners
        activity.router.newRootScreen(Screens.mainTabsScreen())
        AppHost.settle()
        val bar = FragmentCartInfoBinding.bind(AppHost.find<CartInfoFragment>(activity)!!.requireView())
        assertEquals("590 ₽", bar.tvCartPrice.text.toString())
        assertEquals("До минимальной суммы ещё 110 ₽", bar.textFirst.text.toString())
        bar.layout.tap()
        AppHost.settle()
        assertNotNull(AppHost.find<CartFragment>(activity))
    }
}
