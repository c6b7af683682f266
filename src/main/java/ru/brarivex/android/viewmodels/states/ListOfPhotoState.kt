/*
 * Photo list state is either empty or an ordered set of photo URIs tagged Filled or Default.
 * Because it is a set, a URI appears at most once.
 */
package ru.brarivex.android.viewmodels.states

import android.net.Uri
import java.util.LinkedHashSet

sealed interface ListOfPhotoState {
    object Empty: ListOfPhotoState
    sealed class NotEmpty: ListOfPhotoState {
        /**
         * The photo URIs; insertion order is kept.
         */
        abstract val data: LinkedHashSet<Uri>

        data class Filled(override val data: LinkedHashSet<Uri>) : NotEmpty()

        data class Default(override val data: LinkedHashSet<Uri>) : NotEmpty()
    }
}
