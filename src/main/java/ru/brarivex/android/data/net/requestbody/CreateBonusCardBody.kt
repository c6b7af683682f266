/*
 * Request body registering a bonus card from the user's phone, email, birthdate, name and optional
 * verify type.
 */
package ru.brarivex.android.data.net.requestbody

import com.google.gson.annotations.SerializedName
import java.util.Date

data class CreateBonusCardBody (
    @SerializedName("phone")            private val phone: String,
    @SerializedName("email")            private val email: String,
    @SerializedName("birthdate")        private val birthdate: Date,
    @SerializedName("name")             private val name: String,
    @SerializedName("verify_type")      private val verifyType: String?,
    @SerializedName("bonus_register")   private val value: Boolean = true
)
