/*
 * Checks ModifiersUtil.formatPriceText. It prints the current price in rubles and a zero price as
 * the free label. A nonzero second value is appended after two spaces as a struck-through old
 * price, also after the free label.
 */
package ru.brarivex.android.util

import android.app.Application
import android.text.Spanned
import android.text.style.StrikethroughSpan
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ModifiersUtilTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun discountedPriceShowsTheOldPriceStruckThrough() {
        // The result is cast to Spanned to read its spans. The old price is printed from its
        // Double, hence 150.0, and the strike covers just that part, not the two spaces before it.
        val text = ModifiersUtil.formatPriceText(context, 100, 150.0) as Spanned
        assertEquals("100 ₽  150.0 ₽", text.toString())
        val strike = text.getSpans(0, text.length, StrikethroughSpan::class.java).single()
        assertEquals("150.0 ₽", text.subSequence(text.getSpanStart(strike), text.getSpanEnd(strike)).toString())
    }

    @Test
    fun priceWithoutDiscountIsPlainOrFree() {
        assertEquals("100 ₽", ModifiersUtil.formatPriceText(context, 100, 0.0).toString())
        assertEquals("Бесплатно", ModifiersUtil.formatPriceText(context, 0, 0.0).toString())
        assertEquals("Бесплатно  150.0 ₽", ModifiersUtil.formatPriceText(context, 0, 150.0).toString())
    }
}
