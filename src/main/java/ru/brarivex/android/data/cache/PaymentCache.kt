/*
 * Keeps the user's payment choices in a private SharedPreferences file as Gson JSON: the combined
 * SelectPaymentType, a selected card and a selected SBP member, each under its own key. Each save
 * method writes JSON for a non-null value and removes the key for null. Both load methods then
 * return null, either for a missing key or for JSON that no longer parses.
 */
package ru.brarivex.android.data.cache

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.domain.model.sbp.SbpMember

class PaymentCache(context: Context) {

    companion object {
        private const val KEY_SELECTED_CARD = "payment_cache.selected_card"
        private const val KEY_SELECTED_SBP_APP = "payment_cache.selected_sbp_app"

        private const val KEY_CART_PAY_TYPE = "payment_cache.cart_pay_type"
    }

    private val prefs = context.getSharedPreferences(
        "payment_cache",
        Context.MODE_PRIVATE
    )

    /**
     * These TypeToken objects capture the full target type for Gson's fromJson and are built once
     * per cache instance.
     */
    private val paymentTypeToken = object : TypeToken<SelectPaymentType>() {}.type
    private val cardToken = object : TypeToken<User.UserPaymentCard>() {}.type
    private val itemType = object : TypeToken<SbpMember>() {}.type

    private val gson by lazy { Gson() }

    /**
     * Load payment type from cache
     */
    fun loadPaymentType(): SelectPaymentType? {
        val json = prefs.getString(KEY_CART_PAY_TYPE, null) ?: return null
        // The stored SelectPaymentType embeds its own card and SBP member, so it is read
        // independently of the separately stored card and SBP member keys.
        return runCatching { gson.fromJson<SelectPaymentType>(json, paymentTypeToken) }.getOrNull()
    }

    /**
     * Load sbpMember from cache
     */
    fun loadSbpMember(): SbpMember? {
        val json = prefs.getString(KEY_SELECTED_SBP_APP, null) ?: return null
        return runCatching { gson.fromJson<SbpMember>(json, itemType) }.getOrNull()
    }

    fun savePaymentType(type: SelectPaymentType?) {
        if (type != null) {
            prefs.edit()
                .putString(KEY_CART_PAY_TYPE, gson.toJson(type))
                .apply()
        } else {
            prefs.edit().remove(KEY_CART_PAY_TYPE).apply()
        }
    }

    /**
     * Save selected card to cache
     */
    fun saveCard(value: User.UserPaymentCard?) {
        if (value != null) {
            prefs.edit()
                .putString(KEY_SELECTED_CARD, gson.toJson(value))
                .apply()
        } else {
            prefs.edit().remove(KEY_SELECTED_CARD).apply()
        }
    }

    /**
     * Save selected sbpMember to cache
     */
    fun saveSbpMember(value: SbpMember?) {
        if (value != null) {
            prefs.edit()
                .putString(KEY_SELECTED_SBP_APP, gson.toJson(value))
                .apply()
        } else {
            prefs.edit().remove(KEY_SELECTED_SBP_APP).apply()
        }
    }
}
