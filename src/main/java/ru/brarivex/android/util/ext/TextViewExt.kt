/*
 * Animates a price TextView from the number it currently shows to a new number, and briefly
 * enlarges the view while it does so. parsePrice reads the shown number back from the text. A
 * counting animator then rewrites the text through the format string on every frame, while a scale
 * animator pulses the view over the same 500 ms. If anything throws, the final value is written at
 * once without animation.
 */
package ru.brarivex.android.util.ext

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.TextView
import ru.brarivex.android.util.Utility

fun TextView.changePriceWithAnimation(newNumber: Int, format: String) {
    try {
        val priceAmount = parsePrice(text.toString())

        // When the values are equal, nothing is animated and the text is left as it is.
        if (priceAmount == newNumber) return

        val valueAnimator = ValueAnimator.ofInt(priceAmount, newNumber).apply {
            addUpdateListener { updatePriceText(format, valueAnimator = it) }
            interpolator = LinearInterpolator()
        }

        // The scale goes from 1 up to 1.3 and back to 1, with easing at both ends.
        val scaleAnimator = ValueAnimator.ofFloat(1f, 1.3f, 1f).apply {
            addUpdateListener {
                scaleX = it.animatedValue as Float
                scaleY = it.animatedValue as Float
            }
            interpolator = AccelerateDecelerateInterpolator()
        }

        AnimatorSet().apply {
            playTogether(valueAnimator, scaleAnimator)
            duration = 500L
        }.start()
    } catch (ex: Exception) {
        // This fallback writes the same text that the last animation frame would produce.
        text = format.format(Utility.getNumberFormat().format(newNumber))
    }
}

private fun TextView.updatePriceText(format: String, valueAnimator: ValueAnimator) {
    text = format.format(Utility.getNumberFormat().format(valueAnimator.animatedValue as Int))
}

/**
 * Finds the first run of digits in the text and parses it with the shared number format. It
 * returns 0 when the text holds no digits.
 */
private fun parsePrice(text: String): Int {
    var numberStart = 0
    var numberEnd = 0

    while (numberStart < text.length && !text[numberStart].isDigit()) {
        numberStart++
    }

    numberEnd = numberStart

    while (numberEnd < text.length) {
        val nextSymbol = text[numberEnd]

        when {
            nextSymbol.isDigit() -> {}
            // A grouping separator counts as part of the number only when a digit follows it, so a
            // trailing separator ends the number.
            nextSymbol == FormatCompanion.groupingSeparator && text.getOrNull(numberEnd + 1)?.isDigit() == true -> {}
            else -> break
        }

        numberEnd++
    }

    return when {
        numberStart == numberEnd -> 0
        else -> {
            // If the parse returns null, the result is 0.
            Utility.getNumberFormat().parse(text.substring(numberStart, numberEnd))?.toInt() ?: 0
        }
    }
}
