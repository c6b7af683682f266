/*
 * Sets the LiveData value only when the argument is non-null and differs from the current value,
 * so observers are not notified again for an equal value.
 */
package ru.brarivex.android.util.ext

import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.setValueIfChanged(arg: T?) {
    if (arg != null && arg != value) {
        value = arg
    }
}
