/*
 * Holds a product or group to be rated. Its score and visible fields are vars that change in
 * place.
 */
package ru.brarivex.android.domain.model

data class RatingProduct(
    val id: Int,
    val parentId: Int?,
    val name: String,
    val photo: String?,
    var score: Int?,
    val isGroup: Boolean,
    var visible: Boolean,
    val canScore: Boolean
) {
    companion object
}
