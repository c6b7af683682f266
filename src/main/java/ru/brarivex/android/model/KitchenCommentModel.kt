/*
 * Selectable kitchen comment. Converting it to the domain KitchenComment keeps id and title and
 * drops isActive.
 */
package ru.brarivex.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.brarivex.android.domain.model.KitchenComment

@Parcelize
data class KitchenCommentModel(val id: Int, val title: String, var isActive: Boolean) : Parcelable {

    fun toKitchenComment() = KitchenComment(id, title)
}
