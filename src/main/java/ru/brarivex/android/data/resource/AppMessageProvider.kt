/*
 * Formats text from Android string resource ids held by ExceptionType or KnownEcoOption.Resource,
 * passing any arguments to Context.getString.
 */
package ru.brarivex.android.data.resource

import android.content.Context

class AppMessageProvider(context: Context) {

    private val appContext = context

    fun formatMessage(type: ExceptionType, vararg args: Any?): String {
        return appContext.getString(type.resource, *args)
    }

    fun formatResourceMessage(type: KnownEcoOption.Resource, vararg args: Any?): String {
        return appContext.getString(type.value, *args)
    }

}
