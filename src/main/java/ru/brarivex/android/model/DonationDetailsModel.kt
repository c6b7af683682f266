package ru.brarivex.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Donation screen data: the event's texts and images plus the amount to donate.
 */
@Parcelize
data class DonationDetailsModel(
    val screenTitle: String,
    val imageUrl: String,
    val title: String,
    val description: String,
    val link: String?,
    val accentColor: String?,
    val amount: Int
) : Parcelable
