/*
 * Keeps cart extras in the private "additional_cart_cache" SharedPreferences file as Gson JSON: a
 * map of Int to Int, the selected eco options, the default eco options, and a one-shot delete
 * tutorial flag. getAdditionalMap and getSelectedEcoOptions return null when their key is missing
 * or the JSON fails to decode. getEcoDefaultValues falls back to the built-in napkin, packet and
 * tools set in the same cases. Passing null to setSelectedEcoOptions writes that built-in set as
 * the stored defaults and clears the selection.
 */
package ru.brarivex.android.data.cache

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CartAdditionalCache(context: Context) {

    private val preferences: SharedPreferences = context.getSharedPreferences("additional_cart_cache", Context.MODE_PRIVATE)
    private val gsonLazy = lazy { Gson() }
    private val gson: Gson by gsonLazy

    /**
     * Fallback for getEcoDefaultValues and the set that saveDefaultEcoValues writes.
     */
    private val defaultEcoOptions = setOf("napkin", "packet", "tools")

    private fun saveDefaultEcoValues() {
        preferences.edit().putString(DEFAULT_ECO_VALUES_KEY, gson.toJson(defaultEcoOptions)).apply()
    }

    fun getEcoDefaultValues(): Set<String> {
        return preferences.getString(DEFAULT_ECO_VALUES_KEY, null)?.let { ecoDefaultValues ->
            runCatching {
                gson.fromJson<Set<String>>(ecoDefaultValues, object : TypeToken<Set<String>>() {}.type)
            }.getOrElse { defaultEcoOptions }
        } ?: defaultEcoOptions
    }

    fun getAdditionalMap(): Map<Int, Int>? {
        return preferences.getString(KEY_ADDITIONAL_MAP, null)?.let { additionalMap ->
            runCatching {
                gson.fromJson<Map<Int, Int>>(additionalMap, object : TypeToken<Map<Int, Int>>() {}.type)
            }.getOrElse { null }
        }
    }

    fun getSelectedEcoOptions(): List<String>? {
        return preferences.getString(KEY_SELECTED_ECO_OPTION_LIST, null)?.let { additionalTypes ->
            runCatching {
                // Saved from a Set but read as a List; both are JSON arrays, so the list keeps the
                // set's order at save time.
                gson.fromJson<List<String>>(additionalTypes, object : TypeToken<List<String>>() {}.type)
            }.getOrElse { null }
        }
    }

    /**
     * Reading consumes the flag: true on the first call, then false on every later call.
     */
    fun shouldShowDeleteTutorial(): Boolean {
        val show = preferences.getBoolean(KEY_DELETE_TUTORIAL, true)
        if (show) {
            preferences.edit().putBoolean(KEY_DELETE_TUTORIAL, false).apply()
        }
        return show
    }

    fun setAdditionalMap(map: Map<Int, Int>?) {
        if (map == null) {
            preferences.edit().remove(KEY_ADDITIONAL_MAP).apply()
        } else {
            preferences.edit().putString(KEY_ADDITIONAL_MAP, gson.toJson(map)).apply()
        }
    }

    fun setSelectedEcoOptions(ecoOptions: Set<String>?) {
        if (ecoOptions == null) {
            // Defaults are written before the selection is removed, so a later read finds the
            // defaults stored.
            saveDefaultEcoValues()
            preferences.edit().remove(KEY_SELECTED_ECO_OPTION_LIST).apply()
        } else {
            preferences.edit().putString(KEY_SELECTED_ECO_OPTION_LIST, gson.toJson(ecoOptions)).apply()
        }
    }

    companion object {
        private const val KEY_ADDITIONAL_MAP = "additional_map"
        private const val KEY_SELECTED_ECO_OPTION_LIST = "selected_eco_option_list"
        private const val DEFAULT_ECO_VALUES_KEY = "eco_default_values"
        private const val KEY_DELETE_TUTORIAL = "show_delete_tutorial"
    }
}
