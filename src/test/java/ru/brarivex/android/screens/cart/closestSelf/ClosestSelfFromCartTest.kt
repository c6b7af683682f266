package ru.brarivex.android.screens.cart.closestSelf

import ru.brarivex.android.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.MainActivity
import ru.brarivex.android.domain.model.OrderType
import ru.brarivex.android.databinding.DialogDeliveryClosestSelfBinding
import ru.brarivex.android.screens.cart.CartHost
import ru.brarivex.android.screens.delivery.DeliveryHost
import ru.brarivex.android.view.dialog.DeliveryClosestSelfDialog

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ClosestSelfFromCartTest {

    /** The order's time row offers the closest pickup point first; the one confirmed becomes the cart's. */
    @Test
    fun closestPickupOfferedInCheckout() {
        val activity = AppHost.launch().get()
        CartHost.signIn()
        CartHost.fillCart(101, 102)
        // eating in at Tverskaya, as the delivery screens choose it (which arms the offer again)
        DeliveryHost.choose(1, OrderType.Type.RESTAURANT, 11)
        pickupAtYakimanka(activity, "ул. Большая Якиманка, 22")
    }

    /** A delivery cart's time row offers the city's pickup points as well, each with its distance from the address. */
    @Test
    fun closestPickupOfferedForDeliveryCart() {
        val activity = AppHost.launch().get()
        CartHost.signIn()
        CartHost.fillCart(101, 102, offerSeen = false)
        pickupAtYakimanka(activity, "ул. Большая Якиманка, 22, 3.4 км")
    }

    /** The offer tells how much longer delivery takes: hours and minutes between the pickup time and the delivery time it shows, in words that fit the numbers, all of it in orange. */
    @Test
    @Config(qualifiers = "ru") // a phone in Russian, whose plural rules pick the words
    fun deliveryCartOfferTellsTheDelay() {
        val activity = AppHost.launch().get()
        CartHost.signIn()
        CartHost.fillCart(101, 102, offerSeen = false)
        CartHost.openCart(activity)
        CartHost.checkout(activity).deliveryTimeText.tap()
        AppHost.settle()
        val closest = DialogDeliveryClosestSelfBinding.bind(CartHost.need<DeliveryClosestSelfDialog>(activity).requireView())
        fun minutesOf(text: CharSequence) = Regex("(\\d\\d):(\\d\\d)$").find(text)!!.destructured.let { (h, m) -> h.toInt() * 60 + m.toInt() }
        // "Забрать к HH:mm" and "Доставка к HH:mm", past midnight as well
        val shown = (minutesOf(closest.cancelButton.text) - minutesOf(closest.confirmButton.text) + 24 * 60) % (24 * 60)
        val text = closest.deliveryDescriptionText.text
        val (hours, hoursWord, minutes, minutesWord) = Regex("Доставка займёт (\\d+) (\\S+) (\\d+) (\\S+)").matchEntire(text)?.destructured
            ?: throw AssertionError("deliveryDescriptionText: $text")
        // The delay counts whole minutes from the pickup time's seconds, which HH:mm drops: a minute less at most.
        assertTrue("$text for $shown min", hours.toInt() * 60 + minutes.toInt() in shown - 1..shown)
        fun word(n: Int, one: String, few: String, many: String) =
            if (n % 10 == 1 && n % 100 != 11) one else if (n % 10 in 2..4 && n % 100 !in 12..14) few else many
        assertEquals(word(hours.toInt(), "час", "часа", "часов"), hoursWord)
        assertEquals(word(minutes.toInt(), "минута", "минуты", "минут"), minutesWord)
        val span = (text as Spanned).getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        assertEquals("Доставка займёт ".length to text.length, text.getSpanStart(span) to text.getSpanEnd(span))
    }

    /** The checkout's time row tapped, and the pickup point whose row reads [row] confirmed; the checkout's address row then names it. */
    private fun pickupAtYakimanka(activity: MainActivity, row: String) {
        CartHost.openCart(activity)
        val checkout = CartHost.checkout(activity)
        checkout.deliveryTimeText.tap()
        AppHost.settle()
        val closest = DialogDeliveryClosestSelfBinding.bind(CartHost.need<DeliveryClosestSelfDialog>(activity).requireView())
        assertFalse(closest.confirmButton.isEnabled)
        AppHost.rows(closest.recyclerView)
        AppHost.clickText(closest.recyclerView, row)
        closest.confirmButton.tap()
        AppHost.settle()
        val cart = CartHost.backendCart()
        assertEquals("self", cart.get("delivery_type").asString)
        assertEquals(12, cart.get("delivery_department_id").asInt)
        assertEquals("Самовывоз: ул. Большая Якиманка, 22", checkout.deliveryAddressText.text.toString())
    }
}
