/*
 * Gson request body that sends a single token under the key push_token.
 */
package ru.brarivex.android.data.net.requestbody

import com.google.gson.annotations.SerializedName

class PushTokenBody(@SerializedName("push_token") private val token: String)
