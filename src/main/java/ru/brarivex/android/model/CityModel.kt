/*
 * Parcelable city choice; as a plain class, it compares by identity.
 */
package ru.brarivex.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class CityModel(
    val cityId: Int,
    val name: String,
    val isSelected: Boolean
) : Parcelable
