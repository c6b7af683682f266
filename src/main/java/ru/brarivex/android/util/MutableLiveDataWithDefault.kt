/*
 * Keeps a non-null value: getValue asserts non-null, and setValue drops null values and values
 * equal to the current one, so observers are not notified of repeats.
 */
package ru.brarivex.android.util

import androidx.lifecycle.MutableLiveData

class MutableLiveDataWithDefault<T>(defaultValue: T) : MutableLiveData<T>(defaultValue) {
    override fun getValue(): T {
        return super.getValue()!!
    }

    override fun setValue(value: T?) {
        if (value != null && value != this.value) {
            super.setValue(value)
        }
    }
}
