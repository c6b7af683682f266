package ru.brarivex.android.screens.cart

import ru.brarivex.android.tap
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import ru.brarivex.android.AppHost
import ru.brarivex.android.BrarivexApplication
import ru.brarivex.android.MainActivity
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.DialogAdditionalProductsBinding
import ru.brarivex.android.databinding.DialogOrderDetailsBinding
import ru.brarivex.android.databinding.FragmentCartBinding
import ru.brarivex.android.domain.model.GeoAddress
import ru.brarivex.android.domain.model.OrderType
import ru.brarivex.android.domain.model.user.LoginType
import ru.brarivex.android.screens.cart.additionalProductsDialog.AdditionalProductsDialog
import ru.brarivex.android.screens.cart.cart.CartFragment
import ru.brarivex.android.screens.order.OrderSupport
import ru.brarivex.android.view.dialog.OrderDetailsDialog
import ru.brarivex.android.view.dialog.SelectPaymentTypeDialog

/** The cart jobs' part of a run: a signed-in user with a cart, and the cart flow opened. */
object CartHost {

    /** The phone of the user signed in last; each run signs in a new one, as the backend outlives a test. */
    var phone = ""

    private val component get() = ApplicationProvider.getApplicationContext<BrarivexApplication>().applicationComponent

    /** Signs in through the app's own repository, with the code the backend sent. */
    fun signIn() {
        phone = AppHost.freshPhone()
        val users = component.getUserRepository()
        users.loginWithPhone(phone, LoginType.SMS).blockingGet()
        users.confirmLogin(phone, AppHost.backend.lastSmsCode(phone), null).blockingGet()
    }

    /** Signs in, gets a bonus card and [bonuses] on it, as the user's profile then shows them. */
    fun signInWithBonuses(bonuses: Int) {
        signIn()
        post("user/addBonusCard", """{"name": "Иван", "birthdate": "1990-05-01T00:00:00Z"}""")
        AppHost.backend.setBonuses(phone, bonuses)
        refreshUser()
    }

    /** Delivery in the first city (open all day), and one of each product; the closest-pickup offer as [offerSeen]. */
    fun fillCart(vararg productIds: Int, offerSeen: Boolean = true) {
        val cart = component.getCartRepository()
        val address = GeoAddress(null, 1, "Москва", "Тверская улица", "7", 55.7601, 37.6187, null, null, "1", null, false, null, null, null, null)
        cart.selectCartDelivery(1, OrderType.Type.DELIVERY, address, null, false).blockingGet()
        productIds.forEach { post("cart/product", """{"id": $it, "quantity": 1}""") }
        cart.refreshCart(false).blockingGet()
        // The closest-pickup offer this choice arms is taken as seen, so the time row opens the
        // time picker.
        if (offerSeen) cart.setNeedsRefresh(false)
    }

    /** The user's profile fetched again, as the app does when it refreshes the user. */
    fun refreshUser() {
        component.getUserRepository().getUserCards().blockingGet()
    }

    fun openCart(activity: MainActivity) {
        activity.router.navigateTo(Screens.cartFlowScreen())
        AppHost.settle()
    }

    /** Taps the open cart's checkout and closes the extras that come first; returns the order's details. */
    fun checkout(activity: MainActivity): DialogOrderDetailsBinding {
        FragmentCartBinding.bind(need<CartFragment>(activity).requireView()).footerLayout.tap()
        AppHost.settle()
        DialogAdditionalProductsBinding.bind(need<AdditionalProductsDialog>(activity).requireView()).closeButton.tap()
        AppHost.settle()
        return DialogOrderDetailsBinding.bind(need<OrderDetailsDialog>(activity).requireView())
    }

    /** Cash chosen on the order's details, then the pay button tapped. */
    fun payInCash(activity: MainActivity, details: DialogOrderDetailsBinding) {
        details.paymentTypeLayout.tap()
        AppHost.settle()
        AppHost.clickText(need<SelectPaymentTypeDialog>(activity).requireView(), "Наличными")
        details.loadingButton.tap()
        AppHost.settle()
    }

    /** The cart as the backend holds it for the signed-in user. */
    fun backendCart(): JsonObject = get("cart")

    fun quantities(): Map<Int, Int> = backendCart().getAsJsonArray("products")
        .map { it.asJsonObject }
        .filter { !it.get("is_donation").asBoolean }
        .associate { it.get("id").asInt to it.get("quantity").asInt }

    inline fun <reified T : Fragment> need(activity: FragmentActivity): T = AppHost.find<T>(activity)
        ?: throw AssertionError("no ${T::class.java.simpleName} among ${AppHost.all(activity.supportFragmentManager).map { it.javaClass.simpleName }}")

    /** A POST to the backend as the signed-in user (the catalog's part, not under test here). */
    fun post(path: String, json: String): JsonObject = OrderSupport.post(component.getAppCache().token!!, path, json)

    /** A GET of the backend as the signed-in user. */
    fun get(path: String): JsonObject = OrderSupport.get(component.getAppCache().token!!, path)
}
