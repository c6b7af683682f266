/*
 * Keeps app and session state in the private "app_cache" SharedPreferences file, plus a
 * "push_cache" file read for notification ints. Structured values are stored as Gson JSON strings,
 * and readers decode inside runCatching, so missing or undecodable JSON gives null or an empty
 * collection instead of an exception. Writes use apply(), which updates memory at once and writes
 * to disk in the background. Some values are computed on first read and then cached: uuid from
 * ANDROID_ID, and screen size in dp. isLaunched and the routing flag live in memory only.
 * clearUserData also clears the saved chat entity through ChatCache.
 */
package ru.brarivex.android.data.cache

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.WindowManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Calendar
import java.util.Date
import kotlin.math.abs
import kotlin.math.ceil
import ru.brarivex.android.domain.model.BingoTicket
import ru.brarivex.android.data.entity.UserEntity
import ru.brarivex.android.domain.model.GeoAddress

class AppCache(
    private val context: Context,
    private val chatCache: ChatCache
) {
    private val preferences: SharedPreferences = context.getSharedPreferences("app_cache", Context.MODE_PRIVATE)
    /**
     * Opened only on first use by removeNotificationValue or getNotificationInt.
     */
    private val notificationPreferences: SharedPreferences by lazy { context.getSharedPreferences("push_cache", Context.MODE_PRIVATE) }
    private val gsonLazy = lazy { Gson() }

    /**
     * Set by MainActivity when it is created; kept in memory only, so it is false in a new process
     * until then.
     */
    var isLaunched: Boolean = false

    /**
     * Set to true by the first read of isColdStart, so only that first read can return true.
     */
    private var isRouted = false

    // A cold start is the process's first routing after MainActivity's launch; reading it routes.
    val isColdStart: Boolean get() = (isLaunched && !isRouted).also { isRouted = true }
    /**
     * Gson is built on the first JSON read or write.
     */
    private val gson: Gson by gsonLazy

    private fun getAndroidId(): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    /**
     * Computes both sizes in dp and caches both, so one call fills in the value for the other
     * getter too.
     */
    private fun computeScreenDimension(isHeight: Boolean): Int {
        val displayMetrics = DisplayMetrics()
        val windowsManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowsManager.defaultDisplay.getMetrics(displayMetrics)
        // Pixels divided by density, rounded up: 1080 px at density 2.75 gives 392.7, stored as
        // 393.
        val screenWidth = ceil((displayMetrics.widthPixels / displayMetrics.density).toDouble()).toInt()
        val screenHeight = ceil((displayMetrics.heightPixels / displayMetrics.density).toDouble()).toInt()
        preferences.edit().putInt(KEY_SCREEN_HEIGHT, screenHeight).apply()
        preferences.edit().putInt(KEY_SCREEN_WIDTH, screenWidth).apply()
        return if (isHeight) screenHeight else screenWidth
    }

    /**
     * The first read stores ANDROID_ID under KEY_UUID; later reads return the stored value even if
     * ANDROID_ID changes.
     */
    val uuid: String get() {
        return preferences.getString(KEY_UUID, null) ?: run {
            val androidId = getAndroidId()
            preferences.edit().putString(KEY_UUID, androidId).apply()
            androidId
        }
    }

    var isYearReviewVisited: Boolean
        get() = preferences.getBoolean(KEY_YEARREVIEW_VISITED, false)
        set(visited) = preferences.edit().putBoolean(KEY_YEARREVIEW_VISITED, visited).apply()

    /**
     * False until setFirstLaunch(true) has been called; a missing key reads as false.
     */
    fun isFirstLaunch(): Boolean = preferences.getBoolean(KEY_FIRST_LAUNCH, false)

    var isAppMetricaFirstProfSent: Boolean
        get() = preferences.getBoolean(KEY_APP_METRICA_FIRST_PROF_SEND, false)
        set(metricaSend) = preferences.edit().putBoolean(KEY_APP_METRICA_FIRST_PROF_SEND, metricaSend).apply()

    /**
     * endTime is 0 when never set, so this is true until a future end time is stored.
     */
    val isEndTimeReached: Boolean get() {
        val currentTime = System.currentTimeMillis()
        val endTime = this.endTime
        return endTime <= currentTime
    }

    fun removeNotificationValue(key: String?) {
        notificationPreferences.edit().remove(key).apply()
    }

    /**
     * Null removes the key; getBingoTickets then returns an empty list.
     */
    fun setBingoTickets(tickets: List<BingoTicket>?) {
        if (tickets == null) {
            preferences.edit().remove(KEY_BINGO_TICKETS).apply()
        } else {
            val ticketsString = gson.toJson(tickets)
            preferences.edit().putString(KEY_BINGO_TICKETS, ticketsString).apply()
        }
    }

    /**
     * Null when no user is stored or the JSON can't be decoded into UserEntity.
     */
    var user: UserEntity?
        get() = preferences.getString(KEY_USER, null)?.let { userString ->
            runCatching {
                gson.fromJson(userString, UserEntity::class.java)
            }.getOrNull()
        }
        set(user) {
        if (user == null) {
            preferences.edit().remove(KEY_USER).apply()
        } else {
            preferences.edit().putString(KEY_USER, gson.toJson(user)).apply()
        }
    }

    var cityId: Int
        get() = preferences.getInt(KEY_CITY_ID, CITY_NOT_DEFINED)
        set(cityId) = preferences.edit().putInt(KEY_CITY_ID, cityId).apply()

    var deliveryType: String
        get() = preferences.getString(KEY_CART_DELIVERY_TYPE, "") ?: ""
        set(type) = preferences.edit().putString(KEY_CART_DELIVERY_TYPE, type).apply()

    var cartAddress: GeoAddress?
        get() {
        return preferences.getString(KEY_CART_ADDRESS, null)?.let {
            runCatching {
                gson.fromJson<GeoAddress>(
                    it,
                    object : TypeToken<GeoAddress>() {}.type
                )
            }.getOrElse { null }
        }
        }
        set(address) {
        // An address with a NaN coordinate is not stored, and any saved address is removed.
        if (address == null || address.lat.isNaN() || address.lng.isNaN()) {
            preferences.edit().remove(KEY_CART_ADDRESS).apply()
        } else {
            preferences.edit().putString(KEY_CART_ADDRESS, gson.toJson(address)).apply()
        }
    }

    fun storeAnalyticParams(value: Map<String, String>) {
        preferences.edit().putString(KEY_ANALYTIC_PARAMS, gson.toJson(value)).apply()
    }

    /**
     * Setting null calls putString with null, which removes the key in SharedPreferences.
     */
    var cartToken: String?
        get() = preferences.getString(KEY_CART_TOKEN, null)
        set(token) = preferences.edit().putString(KEY_CART_TOKEN, token).apply()

    var cartEmail: String?
        get() = preferences.getString(KEY_CART_EMAIL, null)
        set(email) = preferences.edit().putString(KEY_CART_EMAIL, email).apply()

    fun setFirstLaunch(value: Boolean) {
        preferences.edit().putBoolean(KEY_FIRST_LAUNCH, value).apply()
    }

    var orderOnlineId: String?
        get() = preferences.getString(KEY_ORDER_ONLINE_ID, null)
        set(orderId) = preferences.edit().putString(KEY_ORDER_ONLINE_ID, orderId).apply()

    var pushToken: String?
        get() = preferences.getString(KEY_PUSH_TOKEN, null)
        set(token) = preferences.edit().putString(KEY_PUSH_TOKEN, token).apply()

    var tempName: String?
        get() = preferences.getString(KEY_TEMP_NAME, null)
        set(name) = preferences.edit().putString(KEY_TEMP_NAME, name).apply()

    var tempPhone: String?
        get() = preferences.getString(KEY_TEMP_PHONE, null)
        set(phone) = preferences.edit().putString(KEY_TEMP_PHONE, phone).apply()

    var token: String?
        get() = preferences.getString(KEY_TOKEN, null)
        set(token) = preferences.edit().putString(KEY_TOKEN, token).apply()

    fun isTutorialShown(): Boolean = preferences.getBoolean(KEY_TUTORIAL, false)

    fun setTutorialShown() {
        preferences.edit().putBoolean(KEY_TUTORIAL, true).apply()
    }

    /**
     * Writes the sentinel instead of removing the key; cityId reads -1 in both cases.
     */
    fun resetCityId() {
        preferences.edit().putInt(KEY_CITY_ID, CITY_NOT_DEFINED).apply()
    }

    fun setAppRateClickTime() {
        preferences.edit().putLong(KEY_APP_RATE_CLICK, Date().time).apply()
    }

    /**
     * True when the rate prompt was never clicked, or when at least 90 whole days have passed
     * since the last click.
     */
    fun shouldShowAppRate(): Boolean {
        val lastClickTime = preferences.getLong(KEY_APP_RATE_CLICK, -1)
        if (lastClickTime == -1L) return true

        val lastClickCalendar = Calendar.getInstance()
        lastClickCalendar.time = Date(lastClickTime)
        val freshCalendar = Calendar.getInstance()
        val diff = abs(freshCalendar.timeInMillis - lastClickCalendar.timeInMillis)
        // Integer division by 86,400,000 ms drops partial days: 89 days and 23 hours counts as 89,
        // giving false.
        val daysDiff = diff / (1000 * 60 * 60 * 24)
        return daysDiff >= 90
    }

    /**
     * Only identity and session fields are cleared; city, cart fields and tokens for push and cart
     * stay.
     */
    fun clearUserData() {
        user = null
        token = null
        tempPhone = null
        tempName = null
        chatCache.saveChatEntity(null)
    }

    /**
     * Empty map when nothing is stored or the JSON doesn't decode as a string-to-string map.
     */
    val analyticParams: Map<String, String> get() {
        return preferences.getString(KEY_ANALYTIC_PARAMS, null)?.let { paramsJson ->
            runCatching {
                gson.fromJson<Map<String, String>>(paramsJson, object : TypeToken<Map<String, String>>() {}.type)
            }.getOrElse { emptyMap() }
        } ?: emptyMap()
    }

    fun getBingoTickets(): List<BingoTicket> {
        return preferences.getString(KEY_BINGO_TICKETS, null)?.let { bingoTicketsString ->
            runCatching {
                gson.fromJson<List<BingoTicket>>(bingoTicketsString, object : TypeToken<List<BingoTicket>>() {}.type)
            }.getOrElse { emptyList() }
        } ?: emptyList()
    }

    var endTime: Long
        get() = preferences.getLong(KEY_END_TIME, 0)
        set(endTime) = preferences.edit().putLong(KEY_END_TIME, endTime).apply()

    val lastUpdaterNotificationTime: Long
        get() = preferences.getLong(KEY_LAST_UPDATER_NOTIFICATION_TIME, 0)

    /**
     * contains() tells "not stored" (null) from a stored value, which is returned as is.
     */
    fun getNotificationInt(key: String?): Int? {
        return if (notificationPreferences.contains(key)) {
            notificationPreferences.getInt(key, -1)
        } else {
            null
        }
    }

    /**
     * -1 means not cached yet; the first call computes and stores both dimensions.
     */
    fun getScreenHeight(): Int {
        val height = preferences.getInt(KEY_SCREEN_HEIGHT, -1)
        return if (height == -1) computeScreenDimension(true) else height
    }

    fun getScreenWidth(): Int {
        val dimension = preferences.getInt(KEY_SCREEN_WIDTH, -1)
        return if (dimension == -1) computeScreenDimension(false) else dimension
    }

    companion object {
        /**
         * Public sentinel for "no city chosen"; cityId returns it when the key is absent.
         */
        const val CITY_NOT_DEFINED = -1

        private const val KEY_END_TIME = "end_time_key"
        private const val KEY_APP_RATE_CLICK = "app_rate_click"
        private const val KEY_FIRST_LAUNCH = "first_launch"
        private const val KEY_APP_METRICA_FIRST_PROF_SEND = "app_metrica_first_prof_send"
        private const val KEY_ORDER_ONLINE_ID = "order_online_id"
        private const val KEY_PUSH_TOKEN = "push_token"
        private const val KEY_LAST_UPDATER_NOTIFICATION_TIME = "last_updater_notification_time"
        private const val KEY_SCREEN_HEIGHT = "screen_height"
        private const val KEY_SCREEN_WIDTH = "screen_width"
        private const val KEY_TEMP_NAME = "temp_name"
        private const val KEY_TEMP_PHONE = "temp_phone"
        private const val KEY_TOKEN = "token"
        private const val KEY_TUTORIAL = "tutorial"
        private const val KEY_USER = "user"
        private const val KEY_CART_EMAIL = "cart_email"
        private const val KEY_CART_TOKEN = "cart_token"
        private const val KEY_CART_DELIVERY_TYPE = "key_delivery_type"
        private const val KEY_CART_ADDRESS = "cart_comment"
        private const val KEY_CITY_ID = "key_city"
        private const val KEY_BINGO_TICKETS = "bingo_tickets"
        private const val KEY_ANALYTIC_PARAMS = "analytic_params"
        private const val KEY_UUID = "key_uuid"
        private const val KEY_YEARREVIEW_VISITED = "year_review_visited"
    }
}
