package ru.brarivex.android.view.fragment

import ru.brarivex.android.AppHost
import ru.brarivex.android.MainActivity
import ru.brarivex.android.model.PaymentTypeModel
import ru.brarivex.android.screens.cart.CartHost
import ru.brarivex.android.screens.order.OrderSupport

/** The payment jobs' part of a run: a signed-in user's delivery order with its courier on the way. */
object PaymentsHost {

    /** Online card payment as the order's tips_payment offers it, with the card SDK's public id. */
    val onlineType = PaymentTypeModel("online", "Картой онлайн", "pk_test_brarivex", "cloud", false)

    fun mainTabs(activity: MainActivity): MainTabsFragment = AppHost.find<MainTabsFragment>(activity) ?: AppHost.mainTabs(activity)

    /** Delivery in the first city and two rolls in the cart, as CartHost puts them; returns the user's token. */
    fun fillCart(activity: MainActivity): String {
        CartHost.fillCart(101, 104)
        return OrderSupport.app(activity).appCache.token!!
    }

    /** Signs in, checks out a delivery order in cash and moves it on until its courier is on the way. */
    fun orderOnTheWay(activity: MainActivity): Int {
        CartHost.signIn()
        val token = fillCart(activity)
        val orderId = OrderSupport.send(token)
        while (AppHost.backend.advanceOrder(orderId) != 80) Unit
        AppHost.settle(10)
        return orderId
    }
}
