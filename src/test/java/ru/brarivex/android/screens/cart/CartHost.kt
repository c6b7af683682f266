package ru.brarivex.android.screens.cart

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import ru.brarivex.android.AppHost
import ru.brarivex.android.BrarivexApplication
import ru.brarivex.android.MainActivity
import ru.brarivex.android.Screens
import ru.brarivex.android.domain.model.GeoAddress
import ru.brarivex.android.domain.model.OrderType
import ru.brarivex.android.domain.model.user.LoginType
import java.net.HttpURLConnection
import java.net.URL

/** The cart jobs' part of a run: a signed-in user with a cart, and the cart flow opened. */
object CartHost {

    /** The phone of the user signed in last; each run signs in a new one, as the backend outlives a test. */
    var phone = ""

    private val component get() = ApplicationProvider.getApplicationContext<BrarivexApplication>().applicationComponent

    /** Signs in through the app's own repository, with the code the backend sent. */
    fun signIn() {
        phone = "79" + (System.nanoTime() % 1_000_000_000).toString().padStart(9, '0')
        val users = component.getUserRepository()
        users.loginWithPhone(phone, LoginType.SMS).blockingGet()
        users.confirmLogin(phone, AppHost.backend.lastSmsCode(phone), null).blockingGet()
    }

    /** Delivery in the first city (open all day), and one of each product. */
    fun fillCart(vararg productIds: Int) {
        val cart = component.getCartRepository()
        val address = GeoAddress(null, 1, "Москва", "Тверская улица", "7", 55.7601, 37.6187, null, null, "1", null, false, null, null, null, null)
        cart.selectCartDelivery(1, OrderType.Type.DELIVERY, address, null, false).blockingGet()
        productIds.forEach { post("cart/product", """{"id": $it, "quantity": 1}""") }
        cart.refreshCart(false).blockingGet()
        // The closest-pickup offer this choice arms belongs to the delivery screens (and its dialog
        // injects only from MainComponent): taken as seen, so the time row opens the time picker.
        cart.setNeedsRefresh(false)
    }

    /** The user's profile fetched again, as the app does when it refreshes the user. */
    fun refreshUser() {
        component.getUserRepository().getUserCards().blockingGet()
    }

    fun openCart(activity: MainActivity) {
        activity.router.navigateTo(Screens.cartFlowScreen())
        AppHost.settle()
    }

    /** The cart as the backend holds it for the signed-in user. */
    fun backendCart(): JsonObject {
        return get("cart").asJsonObject
    }

    fun quantities(): Map<Int, Int> = backendCart().getAsJsonArray("products")
        .map { it.asJsonObject }
        .filter { !it.get("is_donation").asBoolean }
        .associate { it.get("id").asInt to it.get("quantity").asInt }

    inline fun <reified T : Fragment> find(activity: FragmentActivity): T? = find(activity.supportFragmentManager.fragments)

    inline fun <reified T : Fragment> need(activity: FragmentActivity): T = find<T>(activity)
        ?: throw AssertionError("no ${T::class.java.simpleName} among ${names(activity.supportFragmentManager.fragments)}")

    fun names(fragments: List<Fragment>): List<String> =
        fragments.flatMap { listOf(it.javaClass.simpleName) + names(it.childFragmentManager.fragments) }

    fun <T> findIn(fragments: List<Fragment>, type: Class<T>): T? {
        for (f in fragments) {
            if (type.isInstance(f)) return type.cast(f)
            findIn(f.childFragmentManager.fragments, type)?.let { return it }
        }
        return null
    }

    inline fun <reified T> find(fragments: List<Fragment>): T? = findIn(fragments, T::class.java)

    /** The rows a list shows, laid out on a tall screen. */
    fun rows(recycler: RecyclerView): List<View> {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST))
        recycler.layout(0, 0, 1080, recycler.measuredHeight)
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
    }

    /** Taps what a user taps to pick the row showing [text]: the nearest clickable view around it. */
    fun clickText(root: View, text: String) {
        var view: View? = findText(root, text) ?: throw AssertionError("no \"$text\" in ${AppHost.visibleTexts(root)}")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        AppHost.settle()
    }

    private fun findText(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /** A POST to the backend as the signed-in user (the catalog's part, not under test here). */
    fun post(path: String, json: String): JsonElement {
        val connection = URL(AppHost.backend.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Authorization", component.getAppCache().token)
        connection.outputStream.use { it.write(json.toByteArray()) }
        return connection.inputStream.use { JsonParser.parseReader(it.reader()) }
    }

    /** A GET of the backend as the signed-in user. */
    fun get(path: String): JsonElement {
        val connection = URL(AppHost.backend.baseUrl() + path).openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", component.getAppCache().token)
        return connection.inputStream.use { JsonParser.parseReader(it.reader()) }
    }
}
