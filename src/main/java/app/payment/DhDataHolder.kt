package app.payment

import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps data read once by its hash key, so later requests for the same key reuse it.
 */
class DhDataHolder {

    private val data = ConcurrentHashMap<Int, String>()

    fun getOrPut(name: String, load: () -> String?): String? {
        val key = HashUtils.combineHash(name, 0, 31)
        data[key]?.let { return it }
        val value = load() ?: return null
        data[key] = value
        return value
    }
}
