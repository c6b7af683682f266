/*
 * Forwards java.util.logging records to android.util.Log. publish filters each record through
 * isLoggable, builds a tag from the logger name, maps the level with toAndroidLevel, and then
 * picks the matching Log call with or without the throwable. install must be called with an
 * instance to make the root logger hand records here.
 */
package ru.brarivex.android.data.utility

import android.util.Log
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogManager
import java.util.logging.LogRecord

/**
 * java.util.logging handler that writes each record to android.util.Log, under the record's
 * logger name as tag (cut to 23 characters).
 */
class AndroidLoggingHandler : Handler() {

    override fun publish(record: LogRecord) {
        if (!isLoggable(record)) return
        val name = record.loggerName ?: "java.util.logging"
        // Keeps the last 23 characters, so a 30-character name drops its first 7 and the most
        // specific part of the name stays.
        val tag = if (name.length > 23) name.substring(name.length - 23) else name
        // A record without a message is logged as an empty string.
        val message = record.message ?: ""
        val thrown = record.thrown
        // With the JUL values, SEVERE (1000) maps to ERROR, WARNING (900) to WARN and INFO (800)
        // to INFO. CONFIG (700) and everything below it fall to DEBUG.
        when (toAndroidLevel(record.level)) {
            Log.ERROR -> if (thrown != null) Log.e(tag, message, thrown) else Log.e(tag, message)
            Log.WARN -> if (thrown != null) Log.w(tag, message, thrown) else Log.w(tag, message)
            Log.INFO -> if (thrown != null) Log.i(tag, message, thrown) else Log.i(tag, message)
            else -> if (thrown != null) Log.d(tag, message, thrown) else Log.d(tag, message)
        }
    }

    /**
     * Log writes at once, so there is nothing buffered to flush or release.
     */
    override fun flush() {}

    override fun close() {}

    companion object {

        /**
         * Makes the handler the only one of the root logger.
         */
        fun install(handler: AndroidLoggingHandler) {
            val rootLogger = LogManager.getLogManager().getLogger("")
            // handlers yields an array copy, so removing handlers inside this loop does not
            // disturb the iteration.
            rootLogger.handlers.forEach { rootLogger.removeHandler(it) }
            rootLogger.addHandler(handler)
        }

        private fun toAndroidLevel(level: Level): Int {
            val value = level.intValue()
            return when {
                value >= Level.SEVERE.intValue() -> Log.ERROR
                value >= Level.WARNING.intValue() -> Log.WARN
                value >= Level.INFO.intValue() -> Log.INFO
                else -> Log.DEBUG
            }
        }
    }
}
