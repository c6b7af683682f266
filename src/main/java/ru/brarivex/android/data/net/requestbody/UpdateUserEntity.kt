/*
 * Serializes user profile fields for an update request under snake_case keys. Every field is
 * nullable, and birthdate is sent as a plain string rather than a Date.
 */
package ru.brarivex.android.data.net.requestbody

import com.google.gson.annotations.SerializedName

data class UpdateUserEntity(
    @SerializedName("email")
    private val email: String?,

    @SerializedName("sex")
    private var sex: Int?,

    @SerializedName("name")
    private var name: String?,

    @SerializedName("birthdate")
    private var birthdate: String?,

    @SerializedName("phone")
    private var phone: String?,

    @SerializedName("subscribe_sms")
    private var subscribeSms: Boolean?,

    @SerializedName("subscribe_email")
    private var subscribeEmail: Boolean?
)
