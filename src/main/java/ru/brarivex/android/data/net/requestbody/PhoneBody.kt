/*
 * Holds one private lateinit phone field with no constructor or setter, so only reflection, as
 * Gson uses, can fill it.
 */
package ru.brarivex.android.data.net.requestbody

import com.google.gson.annotations.SerializedName

class PhoneBody {

    @SerializedName("phone")
    private lateinit var phone: String
}
