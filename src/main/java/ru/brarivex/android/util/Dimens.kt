/*
 * Holds spacing sizes converted once from dp with dpToPxInt, plus helpers that read system-bar or
 * keyboard insets and add spacing to them.
 */
package ru.brarivex.android.util

import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import ru.brarivex.android.util.ext.dpToPxInt

object Dimens {
	val space8: Int = 8.dpToPxInt()
	val space16: Int = 16.dpToPxInt()
	val space32: Int = 32.dpToPxInt()
	val space20: Int = 20.dpToPxInt()
	val space40: Int = 40.dpToPxInt()

	/** [additionalSpace] - Extra space added to the bottom system inset */
	fun bottomInsetPlus(
		insets: WindowInsetsCompat,
		additionalSpace: Int
	) = getSystemInsets(insets).bottom + additionalSpace

	/**
	 * Reads the ime inset, not the system bars, so the result is the keyboard height.
	 */
	fun getBottomInset(insets: WindowInsetsCompat) =
		insets.getInsets(WindowInsetsCompat.Type.ime()).bottom

	/**
	 * With the default, a 63 px status bar gives 63 + space16.
	 */
	fun topInsetPlus(
		insets: WindowInsetsCompat,
		additionalSpace: Int = space16
	) = getSystemInsets(insets).top + additionalSpace

	fun getSystemInsets(insets: WindowInsetsCompat): Insets =
		insets.getInsets(WindowInsetsCompat.Type.systemBars())
}
