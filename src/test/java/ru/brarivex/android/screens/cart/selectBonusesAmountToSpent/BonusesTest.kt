package ru.brarivex.android.screens.cart.selectBonusesAmountToSpent

import ru.brarivex.android.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.databinding.DialogSelectBonusesAmountToSpentBinding
import ru.brarivex.android.screens.cart.CartHost

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BonusesTest {

    @Test
    fun bonusesSpentOnTheOrder() {
        val activity = AppHost.launch().get()
        CartHost.signInWithBonuses(300)
        CartHost.fillCart(102, 103)
        CartHost.openCart(activity)
        val details = CartHost.checkout(activity)
        details.bonusesLayout.tap()
        AppHost.settle()
        val bonuses = DialogSelectBonusesAmountToSpentBinding.bind(CartHost.need<SelectBonusesAmountToSpentDialog>(activity).requireView())
        // an amount typed in the field; the title names the most that can be spent, not the amount
        bonuses.editText.setText("200")
        assertEquals("Можно списать до 300 бонусов", bonuses.titleText.text.toString())
        bonuses.button.tap()
        AppHost.settle()
        val cart = CartHost.backendCart()
        assertEquals(200, cart.get("paid_by_bonuses").asInt)
        assertEquals(640f, cart.get("total_amount").asFloat)
    }
}
