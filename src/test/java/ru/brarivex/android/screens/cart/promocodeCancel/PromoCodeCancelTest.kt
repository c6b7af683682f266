package ru.brarivex.android.screens.cart.promocodeCancel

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
import ru.brarivex.android.databinding.DialogConfirmPromoCodeCancelBinding
import ru.brarivex.android.databinding.DialogPromocodeCancelBinding
import ru.brarivex.android.databinding.FragmentCartBinding
import ru.brarivex.android.screens.cart.CartHost
import ru.brarivex.android.screens.cart.ConfirmPromoCodeCancelDialog
import ru.brarivex.android.screens.cart.cart.CartFragment
import ru.brarivex.android.screens.cart.selectBonusesAmountToSpent.SelectBonusesAmountToSpentDialog

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PromoCodeCancelTest {

    /** Bonuses don't go with a promo code: tapping them offers to cancel the active code (PIZZA20 kept over WELCOME10), and confirming cancels it so the bonuses open next. */
    @Test
    fun promoCodeCancelledForBonuses() {
        val activity = AppHost.launch().get()
        askChoice(activity) { CartHost.signInWithBonuses(300) }.second.loadingButton.tap()
        AppHost.settle()
        val details = CartHost.checkout(activity)
        details.bonusesLayout.tap()
        AppHost.settle()
        val confirm = DialogConfirmPromoCodeCancelBinding.bind(CartHost.need<ConfirmPromoCodeCancelDialog>(activity).requireView())
        confirm.secondButton.tap()
        AppHost.settle()
        assertEquals("inactive", statuses()[3])
        details.bonusesLayout.tap()
        AppHost.settle()
        CartHost.need<SelectBonusesAmountToSpentDialog>(activity)
    }

    /** WELCOME10 applied, then PIZZA20 entered: the choice between the two opens. */
    private fun askChoice(activity: MainActivity, signIn: () -> Unit = { CartHost.signIn() }): Pair<FragmentCartBinding, DialogPromocodeCancelBinding> {
        signIn()
        CartHost.fillCart(101, 201)
        CartHost.openCart(activity)
        val cart = FragmentCartBinding.bind(CartHost.need<CartFragment>(activity).requireView())
        cart.editText.setText("WELCOME10")
        cart.button.tap()
        AppHost.settle()
        cart.editText.setText("PIZZA20")
        cart.button.tap()
        AppHost.settle()
        return cart to DialogPromocodeCancelBinding.bind(CartHost.need<PromocodeCancelDialog>(activity).requireView())
    }

    private fun statuses() = CartHost.backendCart().getAsJsonArray("promoevents").map { it.asJsonObject }
        .associate { it.get("id").asInt to it.get("status").asString }

    /** A second code that does not go with the first asks which to keep; "Выбрать" keeps the new one and cancels the old one. */
    @Test
    fun conflictingCodeReplacesTheFirst() {
        val activity = AppHost.launch().get()
        val choice = askChoice(activity).second
        assertEquals("Выбрать «Пицца −20%» вместо «Скидка 10%» или оставить «Скидка 10%»?", choice.secondTextView.text.toString())
        choice.loadingButton.tap()
        AppHost.settle()
        val status = statuses()
        assertEquals("inactive", status[1])
        assertEquals("active", status[3])
        assertNull(AppHost.find<PromocodeCancelDialog>(activity))
    }

    /** "Оставить" keeps the first code: the new one is cancelled and leaves the applied list. */
    @Test
    fun keepingTheFirstCodeDropsTheNewOne() {
        val activity = AppHost.launch().get()
        val (cart, choice) = askChoice(activity)
        choice.btnRefuse.tap()
        AppHost.settle()
        val status = statuses()
        assertEquals("active", status[1])
        assertEquals("inactive", status[3])
        val applied = AppHost.visibleTexts(cart.extraLayout)
        assertTrue(applied.toString(), "Скидка 10%" in applied && "Пицца −20%" !in applied)
    }
}
