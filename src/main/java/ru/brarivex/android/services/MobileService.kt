/*
 * Defines a suspending call that obtains a push token for a given context.
 */
package ru.brarivex.android.services

import android.content.Context

interface MobileService {
    suspend fun fetchToken(context: Context): String
}
