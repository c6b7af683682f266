/*
 * Reads typed Parcelable and Serializable values from a Bundle. From API 33 (Tiramisu) on it uses
 * the class-checked getter, and below that the deprecated untyped one.
 */
package ru.brarivex.android.util.ext

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

inline fun <reified T : Parcelable> Bundle.getParcelableArrayCompat(key: String?, clazz: Class<T>): Array<out Parcelable>? {
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        @Suppress("DEPRECATION")
        getParcelableArray(key)
    } else {
        getParcelableArray(key, clazz)
    }
}

inline fun <reified T : Parcelable> Bundle.getParcelableCompat(key: String?, clazz: Class<T>): T? {
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        @Suppress("DEPRECATION")
        this.getParcelable<T?>(key)
    } else {
        getParcelable(key, clazz)
    }
}

inline fun <reified T : Parcelable> Bundle.getParcelableArrayListCompat(key: String?, clazz: Class<T>): List<T?>? {
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        // Below Tiramisu, elements that are not T become null instead of failing, so the list
        // keeps the array's length.
        @Suppress("DEPRECATION")
        getParcelableArray(key)?.map { it as? T }
    } else {
        getParcelableArray(key, clazz)?.toList()
    }
}

inline fun <reified T : Serializable> Bundle.getSerializableCompat(key: String?, clazz: Class<T>): T? {
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        // The as? cast returns null for a stored value of another type instead of throwing.
        @Suppress("DEPRECATION")
        this.getSerializable(key) as? T
    } else {
        getSerializable(key, clazz)
    }
}
