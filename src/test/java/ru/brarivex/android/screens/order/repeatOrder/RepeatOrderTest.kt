/*
 * Checks the "order again" button on a delivered order's info screen against the server's cart.
 * Both tests sign in, get an order onto the backend and advance it three times, open its info
 * screen, tap the order button and let the app settle. They then read the result: the first reads
 * the cart over the API, the second reads the stop-list dialog and then the cart screen it leads
 * to.
 */
package ru.brarivex.android.screens.order.repeatOrder

import ru.brarivex.android.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.Screens
import ru.brarivex.android.screens.order.OrderSupport
import ru.brarivex.android.databinding.DialogRepeatOrderStopListBinding
import ru.brarivex.android.databinding.FragmentOrderInfoBinding
import ru.brarivex.android.databinding.ItemRepeatOrderBinding
import ru.brarivex.android.screens.cart.cart.CartFragment
import ru.brarivex.android.view.fragment.OrderInfoFragment

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RepeatOrderTest {

    /** "Order again" on a delivered order puts its products back into the (empty) cart. */
    @Test
    fun repeatPutsTheOrderBackIntoTheCart() {
        // Signs in with a fixed phone and places an order for product 102 through the app, keeping
        // its id for the backend and for the order screen.
        val activity = AppHost.launch().get()
        OrderSupport.signIn(activity, "+79001110004")
        val id = OrderSupport.placeOrder(activity, productId = 102)
        // The order is advanced three times before it is opened, so the screen shows the delivered
        // order this test is about.
        repeat(3) { AppHost.backend.advanceOrder(id) }
        AppHost.open(activity, Screens.orderInfoScreen(id, null, true))
        val info = AppHost.find<OrderInfoFragment>(activity)!!
        val binding = FragmentOrderInfoBinding.bind(info.requireView())
        // a delivered order can't be edited
        assertFalse(binding.additionalProductLayout.buttonView.isShown)
        // Taps "order again", then settles so the cart request has finished before the server is
        // queried.
        binding.orderNowButton.tap()
        AppHost.settle()

        // Reads the cart from the server with the token the sign-in saved, not from the screen, so
        // the check covers what the app actually sent. The whole cart JSON is the failure message.
        val cart = OrderSupport.get(OrderSupport.app(activity).appCache.token!!, "cart")
        val lines = cart.getAsJsonArray("products").map { it.asJsonObject }
        // Passes only if some cart line is product 102 with quantity 2.
        assertTrue(cart.toString(), lines.any { it.get("id").asInt == 102 && it.get("quantity").asInt == 2 })
    }

    /** Repeating an order whose product is now on the stop list names it, and goes on to the cart with the rest. */
    @Test
    fun stoppedProductIsNamedAndTheRestGoesToTheCart() {
        val activity = AppHost.launch().get()
        OrderSupport.signIn(activity, AppHost.freshPhone())
        val token = OrderSupport.app(activity).appCache.token!!
        // Builds the order through the cart API instead of the screens. It sets city 1 with
        // self-pickup at department 12, adds products 101 and 402 once each, and sends the cart to
        // get the order id.
        OrderSupport.post(token, "cart/city", """{"city_id":1}""")
        OrderSupport.post(token, "cart/delivery", """{"city_id":1,"delivery_type":"self","delivery_department_id":12}""")
        OrderSupport.post(token, "cart/product", """{"id":101,"quantity":1}""")
        OrderSupport.post(token, "cart/product", """{"id":402,"quantity":1}""")
        val id = OrderSupport.send(token)
        repeat(3) { AppHost.backend.advanceOrder(id) }
        // the user has since moved to Kazan, where the mochi is on the stop list
        OrderSupport.post(token, "cart/city", """{"city_id":2}""")
        OrderSupport.post(token, "cart/delivery", """{"city_id":2,"delivery_type":"self","delivery_department_id":21}""")
        AppHost.open(activity, Screens.orderInfoScreen(id, null, true))
        FragmentOrderInfoBinding.bind(AppHost.find<OrderInfoFragment>(activity)!!.requireView()).orderNowButton.tap()
        AppHost.settle()

        // Of the two products, only "Моти" is expected as a row of the stop-list dialog. Its
        // button must then lead on to the cart screen.
        val dialog = DialogRepeatOrderStopListBinding.bind(AppHost.find<RepeatOrderStopListDialog>(activity)!!.requireView())
        assertEquals(listOf("Моти"), AppHost.rows(dialog.recyclerView).map { ItemRepeatOrderBinding.bind(it).titleText.text.toString() })
        dialog.button.tap()
        AppHost.settle()
        assertNotNull(AppHost.find<CartFragment>(activity))
    }
}
