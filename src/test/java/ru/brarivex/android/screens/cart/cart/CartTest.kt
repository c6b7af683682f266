/*
 * Robolectric tests that drive the cart screen through its own views. Each test launches the app,
 * signs in, fills the cart and opens it, then taps buttons, types codes or swipes rows. It then
 * checks the backend's copy of the cart and what the list still shows. The helpers are used in a
 * set order: openCart stores the activity that later dialog lookups need, line finds a row by its
 * dish name, and swipeLeft feeds a gesture one event at a time while frame draws the window
 * between events. Taps are followed by AppHost.settle before results are read.
 */
package ru.brarivex.android.screens.cart.cart

import ru.brarivex.android.tap
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import java.util.concurrent.TimeUnit
import ru.brarivex.android.AppHost
import ru.brarivex.android.MainActivity
import ru.brarivex.android.databinding.DialogAdditionalProductsBinding
import ru.brarivex.android.databinding.DialogPromoEventEditBinding
import ru.brarivex.android.databinding.FragmentCartBinding
import ru.brarivex.android.databinding.ItemAdditionalBinding
import ru.brarivex.android.databinding.ItemProductInCartBinding
import ru.brarivex.android.databinding.ListCartGroupAdditionalBinding
import ru.brarivex.android.screens.cart.CartHost
import ru.brarivex.android.screens.cart.additionalProductsDialog.AdditionalProductsDialog
import ru.brarivex.android.screens.cart.cartitem.CartItemDialog
import ru.brarivex.android.view.dialog.PromoEventEditDialog

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CartTest {

    /**
     * Set by openCart or directly by a test; reading it before either throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity

    private fun openCart(vararg productIds: Int): FragmentCartBinding {
        activity = AppHost.launch().get()
        CartHost.signIn()
        // The cart is filled before the screen opens, so the fragment's first list already holds
        // the products; openCart(101, 104) gives the two lines the swipe and quantity tests use.
        CartHost.fillCart(*productIds)
        CartHost.openCart(activity)
        val fragment = CartHost.need<CartFragment>(activity)
        // requireView throws if the fragment has no view yet, so a cart screen that failed to open
        // fails here.
        return FragmentCartBinding.bind(fragment.requireView())
    }

    private fun line(recycler: RecyclerView, name: String): ItemProductInCartBinding {
        // Only rows AppHost.rows returns are searched, and the name must equal nameText exactly.
        for (row in AppHost.rows(recycler)) {
            val item = ItemProductInCartBinding.bind(row)
            if (item.nameText.text.toString() == name) return item
        }
        // The failure lists the list's visible texts, so a misspelt or missing name shows what was
        // there instead.
        throw AssertionError("no line $name in ${AppHost.visibleTexts(recycler)}")
    }

    /** A frame of the window, drawn as the display draws one (the swipe moves its row as the list draws). */
    private fun frame(view: View) {
        // The main looper's clock moves one 16 ms display frame, so callbacks posted for the next
        // frame run before the draw.
        shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS)
        val root = view.rootView
        // Bitmap.createBitmap throws for a zero width or height, so the root must already be laid
        // out.
        root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
    }

    /** A finger put on the shown part of [row] and drawn left across most of it through [list], then lifted. */
    private fun swipeLeft(list: RecyclerView, row: View) {
        // the list scrolled to the row first, as a finger scrolls it
        row.requestRectangleOnScreen(Rect(0, 0, row.width, row.height), true)
        // Idling lets the requested scroll land before the row's visible part is measured.
        shadowOf(Looper.getMainLooper()).idle()
        val shown = Rect()
        // getGlobalVisibleRect is false for a row wholly off screen, and the test stops here
        // rather than swiping empty space.
        assertTrue(row.getGlobalVisibleRect(shown))
        val at = IntArray(2).also { list.getLocationOnScreen(it) }
        // The centre of the row's shown part minus the list's top gives a y inside the list; a
        // shown centre at 500 with the list at 200 gives 300.
        val y = shown.exactCenterY() - at[1]
        // Eleven x positions from 90% to 10% of the row's width in 8% steps: a row at left 0 and
        // 1000 wide gives 900, 820, … down to 100.
        val xs = (0..10).map { row.left + row.width * (0.9f - 0.08f * it) }
        val start = SystemClock.uptimeMillis()
        xs.forEachIndexed { i, x ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; xs.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            // Every event shares the same down time and is stamped 16 ms after the previous one,
            // so the gesture spans 160 ms; each is recycled once dispatched.
            MotionEvent.obtain(start, start + 16L * i, action, x, y, 0).also { list.dispatchTouchEvent(it) }.recycle()
            frame(list)
        }
        // Thirty more frames move the clock about 480 ms, so the released row can finish moving
        // before settle.
        repeat(30) { frame(list) }
        AppHost.settle()
    }

    @Test
    fun aLineSwipedLeftLeavesTheCart() {
        val cart = openCart(101, 104)
        // The swiped row is picked from the list's attached children by its name, not by position.
        val rows = (0 until cart.recyclerFirst.childCount).map { cart.recyclerFirst.getChildAt(it) }
        swipeLeft(cart.recyclerFirst, rows.first { ItemProductInCartBinding.bind(it).nameText.text.toString() == "Филадельфия" })
        // Only 104 remains, at 1, so the swipe removed just the Филадельфия line, product 101.
        assertEquals(mapOf(104 to 1), CartHost.quantities())
        assertTrue(AppHost.visibleTexts(cart.recyclerFirst).none { it == "Филадельфия" })
        // the swipe opened no dish card on its way
        assertNull(AppHost.find<CartItemDialog>(activity))
    }

    /** The extras before checkout: two different sauces chosen fill the two free ones, and the button asks for the free cutlery still open. */
    @Test
    fun extrasHeaderCountsEverySauceChosen() {
        val cart = openCart(102, 103)
        cart.footerLayout.tap()
        AppHost.settle()
        val extras = DialogAdditionalProductsBinding.bind(CartHost.need<AdditionalProductsDialog>(activity).requireView())
        for (sauce in listOf("Соевый соус", "Имбирь")) {
            // The extras list mixes layouts; binding a row that lacks the binding's views throws,
            // runCatching turns that into null, and firstNotNullOf moves on to the next row,
            // throwing if no row has the sauce.
            AppHost.rows(extras.productList).firstNotNullOf { row ->
                runCatching { ItemAdditionalBinding.bind(row) }.getOrNull()?.takeIf { it.titleText.text.toString() == sauce }
            }.quantityControls.btnAdd.tap()
            AppHost.settle()
        }
        val sauces = AppHost.rows(extras.productList).firstNotNullOf { row ->
            runCatching { ListCartGroupAdditionalBinding.bind(row) }.getOrNull()?.takeIf { it.label.text.toString() == "Соусы" }
        }
        // Two sauces chosen out of two free ones.
        assertEquals("2 из 2", sauces.freeProgress.binding.message.text.toString())
        assertEquals("Выберите ещё 4", extras.closeButton.text.toString())
    }

    @Test
    fun quantitiesChangedAndItemsRemoved() {
        val cart = openCart(101, 104)
        line(cart.recyclerFirst, "Филадельфия").quantityBinding.btnAdd.tap()
        AppHost.settle()
        line(cart.recyclerFirst, "Ролл с огурцом").quantityBinding.btnReduce.tap()
        AppHost.settle()
        // Филадельфия went from 1 to 2, and Ролл с огурцом went from 1 to 0, which drops it from
        // the map entirely.
        assertEquals(mapOf(101 to 2), CartHost.quantities())
        assertEquals("2", line(cart.recyclerFirst, "Филадельфия").quantityBinding.quantityText.text.toString())
        assertTrue(AppHost.visibleTexts(cart.recyclerFirst).none { it == "Ролл с огурцом" })
    }

    /** A line at its most (lemonade, at most 10) can be taken down by one but not up. */
    @Test
    fun aLineAtItsMostCanBeReduced() {
        activity = AppHost.launch().get()
        CartHost.signIn()
        CartHost.fillCart(302)
        // The quantity is set to 10 by a request rather than ten taps, and the cart screen opens
        // only afterwards, so it first shows the line at its most.
        CartHost.post("cart/product", """{"id": 302, "quantity": 10}""")
        CartHost.fillCart()
        CartHost.openCart(activity)
        val cart = FragmentCartBinding.bind(CartHost.need<CartFragment>(activity).requireView())
        val quantity = line(cart.recyclerFirst, "Лимонад").quantityBinding
        // a finger reaches only an enabled button
        assertTrue(quantity.btnReduce.isEnabled)
        assertFalse(quantity.btnAdd.isEnabled)
        quantity.btnReduce.tap()
        AppHost.settle()
        // 10 less one tap gives 9.
        assertEquals(mapOf(302 to 9), CartHost.quantities())
    }

    @Test
    fun promoCodeAppliedAndWrongOneRefused() {
        val cart = openCart(101)
        cart.editText.setText("NOPE")
        cart.button.tap()
        AppHost.settle()
        // The promocode field can be JSON null, and Gson's asString throws on JsonNull, so null is
        // checked first.
        assertTrue(CartHost.backendCart().getAsJsonArray("promoevents").none { it.asJsonObject.get("promocode").let { c -> !c.isJsonNull && c.asString == "NOPE" } })
        cart.editText.setText("WELCOME10")
        cart.button.tap()
        AppHost.settle()
        val applied = CartHost.backendCart()
        assertTrue(applied.getAsJsonArray("promoevents").any { it.asJsonObject.get("id").asString == "1" })
        // Product 101 alone sums to 590, the same cart the cart bar test reads; ten percent off
        // that gives 531.
        assertEquals(531f, applied.get("total_amount").asFloat)
        assertEquals("", cart.editText.text.toString())
        // the applied code is listed in the cart, and its row opens its editor, where it is refused
        AppHost.clickText(cart.extraLayout, "Скидка 10%")
        DialogPromoEventEditBinding.bind(CartHost.need<PromoEventEditDialog>(activity).requireView()).btnRefuse.tap()
        AppHost.settle()
        // single throws unless exactly one promo has id 1; refusing leaves it listed with status
        // inactive rather than removing it.
        assertEquals("inactive", CartHost.backendCart().getAsJsonArray("promoevents").single { it.asJsonObject.get("id").asInt == 1 }.asJsonObject.get("status").asString)
    }
}
