/*
 * Keeps one process-wide correction between the device clock and server time: syncClock records it
 * from a server timestamp, and getCurrentDate adds it to device time. Until a sync stores it, the
 * offset stays zero.
 */
package ru.brarivex.android.data.utility

import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

object AdjustedDate {

    private val offsetMillis: AtomicLong = AtomicLong(0)
    private val syncPending = AtomicBoolean(true)

    private fun applyOffset(res: Date): Date = Date(res.time + offsetMillis.get())

    // Stores the server offset once, only when the device clock is more than three minutes ahead
    fun syncClock(serverTime: Date) {
        // A device clock that is behind or within three minutes leaves the flag set, so later
        // calls keep checking.
        if (syncPending.get()) {
            val clientTime = Date()
            if (clientTime.time - serverTime.time > 1000 * 60 * 3) {
                // The offset is negative here: device 1,000,000 ms and server 700,000 ms give
                // -300,000, pulling getCurrentDate back.
                offsetMillis.set(serverTime.time - clientTime.time)
                syncPending.set(false)
            }
        }
    }

    fun getOffsetMillis(): Long = offsetMillis.get()

    fun getCurrentDate(): Date = applyOffset(Date())

}
