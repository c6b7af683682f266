/*
 * Maps kitchen comments to UI models with an active flag chosen by the caller, and joins comment
 * strings with commas.
 */
package ru.brarivex.android.model.domain_ext

import ru.brarivex.android.domain.model.KitchenComment
import ru.brarivex.android.model.KitchenCommentModel

fun List<String>.joinComments(): String =
    joinToString(separator = ", ")

fun KitchenComment.toKitchenCommentModel(isActive: Boolean): KitchenCommentModel = KitchenCommentModel(
    id = id,
    title = title,
    isActive = isActive
)
