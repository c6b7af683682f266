package ru.brarivex.android.screens.order

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import ru.brarivex.android.AppHost
import ru.brarivex.android.BrarivexApplication
import ru.brarivex.android.MainActivity
import java.util.Date

/**
 * What the order tests share: a user signed in through the app's own sign-in (SMS code), and an
 * order checked out on the backend with that user's token (pickup, cash).
 */
object OrderSupport {

    private val client = OkHttpClient()

    fun app(activity: MainActivity) = activity.application as BrarivexApplication

    /** Has an SMS code sent and confirms it through the app's user repository, as the login screen does. */
    fun signIn(activity: MainActivity, phone: String) {
        val users = app(activity).applicationComponent.getUserRepository()
        // the code is sent as the login screen's socket asks for it (that path is sign-in's)
        post("", "user/register", """{"phone":"$phone","verify_type":"sms"}""")
        users.confirmLogin(phone, AppHost.backend.lastSmsCode(phone), null).blockingGet()
        // statuses move only when a test moves them
        AppHost.backend.setAutoAdvance(false)
        AppHost.settle(10)
    }

    /** Checks out a delivery to an address near Moscow's centre, paid in cash; returns the order id. */
    fun placeDeliveryOrder(activity: MainActivity): Int =
        checkout(activity, """{"city_id":1,"delivery_type":"delivery","delivery_address":{"street":"Тверская","house":"1","lat":55.757,"lon":37.615}}""", 101)

    /** The order as the backend holds it. */
    fun backendOrder(activity: MainActivity, id: Int): JsonObject = get(app(activity).appCache.token!!, "orders/details/$id")

    /** Checks out two rolls for pickup at an all-day department, paid in cash; returns the order id. */
    fun placeOrder(activity: MainActivity, productId: Int = 101): Int =
        checkout(activity, """{"city_id":1,"delivery_type":"self","delivery_department_id":12}""", productId)

    /** Checks out a pickup order (as [placeOrder]) whose desired time is [due]; returns the order id. */
    fun placeOrderDueAt(activity: MainActivity, due: Date): Int {
        val token = app(activity).appCache.token!!
        post(token, "cart/city", """{"city_id":1}""")
        post(token, "cart/delivery", """{"city_id":1,"delivery_type":"self","delivery_department_id":12}""")
        post(token, "cart/deliveryTime", """{"desired_time":"${due.toInstant()}"}""")
        return placeOrder(activity)
    }

    private fun checkout(activity: MainActivity, delivery: String, productId: Int): Int {
        val token = app(activity).appCache.token!!
        post(token, "cart/city", """{"city_id":1}""")
        post(token, "cart/delivery", delivery)
        post(token, "cart/product", """{"id":$productId,"quantity":2}""")
        return send(token)
    }

    /** Checks out the cart the backend holds for [token], paid in cash; returns the order id. */
    fun send(token: String): Int {
        post(token, "cart/payment", """{"type":"cash"}""")
        val sent = post(token, "cart/send", "{}")
        check(sent.get("success").asBoolean) { sent.toString() }
        return sent.get("number").asString.filter(Char::isDigit).toInt()
    }

    fun post(token: String, path: String, body: String): JsonObject {
        val request = Request.Builder()
            .url(AppHost.backend.baseUrl() + path)
            .header("Authorization", token)
            .post(body.toRequestBody("application/json".toMediaType()))
            .build()
        client.newCall(request).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    fun get(token: String, path: String): JsonObject {
        val request = Request.Builder().url(AppHost.backend.baseUrl() + path).header("Authorization", token).build()
        client.newCall(request).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    fun texts(activity: MainActivity): List<String> = AppHost.visibleTexts(activity.window.decorView)

    /** Whether [text] shows while the app settles, as a snack bar does for a moment. */
    fun showsText(activity: MainActivity, text: String): Boolean = (1..40).any { AppHost.settle(1); text in texts(activity) }
}
