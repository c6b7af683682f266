/*
 * Runs assertion and non-null checks only when BuildConfig.DEBUG is true; release builds skip
 * them.
 */
package ru.brarivex.android.util

import ru.brarivex.android.BuildConfig

inline fun debugAssert(value: Boolean, lazyMessage: () -> Any = {}) {
	if (BuildConfig.DEBUG) {
		assert(value, lazyMessage)
	}
}

inline fun debugAssertNotNull(value: Any?, lazyMessage: () -> Any) {
	if (BuildConfig.DEBUG) {
		requireNotNull(value, lazyMessage)
	}
}
