package spay.sdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Coroutine scope the SDK runs its background work in. It is created on first use and dropped on
 * session reset, so the next use starts a fresh one.
 */
object SdkScope {

    object Holder {
        @JvmField
        val lock = Any()

        @JvmField
        var current: CoroutineScope? = null
    }

    @JvmStatic
    fun get(): CoroutineScope = synchronized(Holder.lock) {
        Holder.current ?: CoroutineScope(SupervisorJob() + Dispatchers.IO).also { Holder.current = it }
    }
}
