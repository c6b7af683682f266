/*
 * Parcelable landing-screen row carrying a title, text and visibility flag, tagged CollapsibleItem
 * by default.
 */
package ru.brarivex.android.model.landing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.brarivex.android.model.LandingViewItem

@Parcelize
data class LandingCollapsibleItem(
    val title: String,
    val text: String,
    val isVisible: Boolean,
    override val landingViewType: LandingViewItem.Type = LandingViewItem.Type.CollapsibleItem
) : LandingViewItem, Parcelable
