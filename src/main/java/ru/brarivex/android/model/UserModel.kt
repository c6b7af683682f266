/*
 * Parcelable user profile whose @Parcelize-generated code lets instances travel in Android
 * parcels.
 */
package ru.brarivex.android.model

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserModel(
    var name: String?,
    val sex: Int,
    var phone: String,
    var email: String?,
    var birthday: Date?,
    val subscribeSms: Boolean?,
    val subscribeEmail: Boolean?,
    val canChangeBirthday: Boolean
) : Parcelable {
    /**
     * Blank user: sex 0, empty phone, null optionals, birthday still changeable.
     */
    constructor() : this(
        null, 0, "", null, null, null, null, true
    )
}
