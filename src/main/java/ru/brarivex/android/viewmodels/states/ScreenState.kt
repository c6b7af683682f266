/*
 * Screen UI states; only Error and Success carry data, and both values are nullable.
 */
package ru.brarivex.android.viewmodels.states

sealed interface ScreenState {
    object Default: ScreenState
    object Loading: ScreenState
    data class Error(val throwable: Throwable?): ScreenState
    object Exit: ScreenState
    data class Success(val message: String?): ScreenState
}
