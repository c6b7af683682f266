/*
 * Holds the order-rating screen's photo list, which starts empty.
 */
package ru.brarivex.android.viewmodels.states

data class RatingOrderState(
    val listOfPhotoState: ListOfPhotoState = ListOfPhotoState.Empty
)
