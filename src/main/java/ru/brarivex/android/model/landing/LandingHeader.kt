/*
 * Parcelable landing-screen header holding a title, description and image URL, tagged Header by
 * default.
 */
package ru.brarivex.android.model.landing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.brarivex.android.model.LandingViewItem

@Parcelize
data class LandingHeader(
    val title: String,
    val description: String,
    val imageUrl: String,
    override val landingViewType: LandingViewItem.Type = LandingViewItem.Type.Header
) : LandingViewItem, Parcelable
