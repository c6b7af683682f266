/*
 * Lets a fragment declare its handler as a lazy delegate, so construction, which needs a context,
 * waits until first access.
 */
package ru.brarivex.android.util

import androidx.fragment.app.Fragment

fun Fragment.commonExceptionHandler(
	doAfterCheck: (Throwable) -> Boolean = { false },
	doBeforeCheck: (Throwable) -> Boolean = { false }
) = lazy { CommonExceptionHandler(this, doAfterCheck, doBeforeCheck) }
