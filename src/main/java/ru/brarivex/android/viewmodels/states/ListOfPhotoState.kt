package ru.brarivex.android.viewmodels.states

import java.util.LinkedHashSet

sealed interface ListOfPhotoState {
    object Empty: ListOfPhotoState
    sealed class NotEmpty: ListOfPhotoState {
        /**
         * The set is star-projected, so elements read as Any?, and insertion order is kept.
         */
        abstract val data: LinkedHashSet<*>

        data class Filled(override val data: LinkedHashSet<*>) : NotEmpty()

        data class Default(override val data: LinkedHashSet<*>) : NotEmpty()
    }
}
