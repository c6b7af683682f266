package ru.brarivex.android.screens.delivery

import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import ru.brarivex.android.AppHost
import ru.brarivex.android.BrarivexApplication
import ru.brarivex.android.domain.model.OrderType
import java.net.HttpURLConnection
import java.net.URL

/** The delivery jobs' part of a run: a city and delivery type chosen, and the cart as the backend holds it. */
object DeliveryHost {

    private val cache get() = ApplicationProvider.getApplicationContext<BrarivexApplication>().applicationComponent.getAppCache()

    /** A city chosen before, as the delivery screen leaves it: pickup at [departmentId] in [cityId]. */
    fun pickupIn(cityId: Int, departmentId: Int) = choose(cityId, OrderType.Type.SELF, departmentId)

    fun choose(cityId: Int, type: OrderType.Type, departmentId: Int) {
        val component = ApplicationProvider.getApplicationContext<BrarivexApplication>().applicationComponent
        component.getCartRepository().selectCartDelivery(cityId, type, null, departmentId, false).blockingGet()
    }

    /** The cart the backend holds for this device (or the signed-in user). */
    fun backendCart(): JsonObject {
        val connection = URL(AppHost.backend.baseUrl() + "cart").openConnection() as HttpURLConnection
        connection.setRequestProperty("uuid", cache.uuid)
        cache.token?.let { connection.setRequestProperty("Authorization", it) }
        return connection.inputStream.use { JsonParser.parseReader(it.reader()).asJsonObject }
    }
}
