/*
 * Tests the order-editing screen, EditOrderFragment. Each test signs in through OrderSupport,
 * places a pickup order on the backend, moves its status on with the test backend, and opens the
 * order screen. Tapping the button in the order screen's additional-products block opens the edit
 * screen. The tests change a quantity there and save with the bottom button. The result is checked
 * twice: in the "Изменения сохранены" text, caught with showsText while the app settles, and in
 * the backend order's additional_products JSON.
 */
package ru.brarivex.android.screens.order.editOrder

import ru.brarivex.android.tap
import android.view.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.Screens
import ru.brarivex.android.screens.order.OrderSupport
import ru.brarivex.android.databinding.FragmentEditOrderBinding
import ru.brarivex.android.databinding.FragmentOrderInfoBinding
import ru.brarivex.android.databinding.ItemAdditionalBinding
import ru.brarivex.android.view.fragment.OrderInfoFragment

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class EditOrderTest {

    /** The order screen's edit button while the order cooks: one additional product added and saved changes the order, and the order screen shows it. */
    @Test
    fun addedAdditionalProductIsSavedWhileTheOrderCooks() {
        val activity = AppHost.launch().get()
        OrderSupport.signIn(activity, "+79001110005")
        val id = OrderSupport.placeOrder(activity)
        // advanceOrder's result is compared with 200, so a failed status move stops the test
        // before any screen opens.
        assertEquals(200, AppHost.backend.advanceOrder(id)) // cooking
        AppHost.open(activity, Screens.orderInfoScreen(id, null, false))
        FragmentOrderInfoBinding.bind(AppHost.find<OrderInfoFragment>(activity)!!.requireView()).additionalProductLayout.buttonView.tap()
        AppHost.settle()
        val fragment = AppHost.find<EditOrderFragment>(activity)!!
        val binding = FragmentEditOrderBinding.bind(fragment.requireView())
        val list = binding.rvAdditionalProducts
        // Binding a row of another layout as ItemAdditionalBinding throws, and runCatching turns
        // that into null. firstNotNullOf takes the first row that binds and throws if none does.
        val item = (0 until list.childCount).firstNotNullOf {
            runCatching { ItemAdditionalBinding.bind(list.getChildAt(it)) }.getOrNull()
        }
        item.quantityControls.btnAdd.tap()
        AppHost.settle(10)
        binding.bottomButtonLayout.tap()
        // back on the order screen, which says so
        assertTrue(OrderSupport.showsText(activity, "Изменения сохранены"))

        val additional = OrderSupport.backendOrder(activity, id).getAsJsonArray("additional_products")
        // The check looks for the substring "selected_count":1 anywhere in the array's JSON text,
        // and prints that text on failure.
        assertTrue(additional.toString(), additional.toString().contains("\"selected_count\":1"))
        // and the order screen lists the extra in its additional products block
        val block = FragmentOrderInfoBinding.bind(AppHost.find<OrderInfoFragment>(activity)!!.requireView()).additionalProductLayout.recyclerView
        // The block must show exactly two texts: the product's name and its count.
        assertEquals(listOf("Соевый соус", "1 шт."), AppHost.visibleTexts(block))
    }

    /** The back key on edit order closes it, back onto the order screen. */
    @Test
    fun backKeyClosesEditOrder() {
        val activity = AppHost.launch().get()
        OrderSupport.signIn(activity, AppHost.freshPhone())
        val id = OrderSupport.placeOrder(activity)
        AppHost.open(activity, Screens.orderInfoScreen(id, null, false))
        FragmentOrderInfoBinding.bind(AppHost.find<OrderInfoFragment>(activity)!!.requireView()).additionalProductLayout.buttonView.tap()
        AppHost.settle()
        assertTrue(AppHost.find<EditOrderFragment>(activity)!!.requireView().isShown)

        // The back key is sent as a down event followed by an up event.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        AppHost.settle()
        assertNull(AppHost.find<EditOrderFragment>(activity))
        // The edit screen must be gone and the order screen shown again.
        assertTrue(AppHost.find<OrderInfoFragment>(activity)!!.requireView().isShown)
    }

    /** An order holding more sauces than its free count: the edit screen takes one away, and the saved order holds one less. */
    @Test
    fun sauceOverTheFreeCountIsTakenAway() {
        val activity = AppHost.launch().get()
        OrderSupport.signIn(activity, AppHost.freshPhone())
        val token = OrderSupport.app(activity).appCache.token!!
        OrderSupport.post(token, "cart/city", """{"city_id":1}""")
        OrderSupport.post(token, "cart/delivery", """{"city_id":1,"delivery_type":"self","delivery_department_id":12}""")
        // One roll here, where placeOrder would add two.
        OrderSupport.post(token, "cart/product", """{"id":101,"quantity":1}""")
        // three soy sauces, one more than the sauces' free count
        OrderSupport.post(token, "cart/additionalProducts", """{"additional_products":{"901":3}}""")
        // send sets cash payment, checks out the cart and returns the order number's digits as the
        // id.
        val id = OrderSupport.send(token)
        assertEquals(200, AppHost.backend.advanceOrder(id)) // cooking
        AppHost.open(activity, Screens.orderInfoScreen(id, null, false))
        FragmentOrderInfoBinding.bind(AppHost.find<OrderInfoFragment>(activity)!!.requireView()).additionalProductLayout.buttonView.tap()
        AppHost.settle()
        val binding = FragmentEditOrderBinding.bind(AppHost.find<EditOrderFragment>(activity)!!.requireView())
        val list = binding.rvAdditionalProducts
        // Of the rows that bind as additional products, takes the first whose title is "Соевый
        // соус".
        val sauce = (0 until list.childCount).firstNotNullOf {
            runCatching { ItemAdditionalBinding.bind(list.getChildAt(it)) }.getOrNull()?.takeIf { it.titleText.text.toString() == "Соевый соус" }
        }
        // The screen shows the 3 sauces posted for product 901.
        assertEquals("3", sauce.quantityControls.quantityText.text.toString())
        sauce.quantityControls.btnReduce.tap()
        AppHost.settle(10)
        binding.bottomButtonLayout.tap()
        assertTrue(OrderSupport.showsText(activity, "Изменения сохранены"))

        val additional = OrderSupport.backendOrder(activity, id).getAsJsonArray("additional_products")
        // One tap of reduce takes 3 down to 2, and the backend order must show a selected_count of
        // 2.
        assertTrue(additional.toString(), additional.toString().contains("\"selected_count\":2"))
    }
}
