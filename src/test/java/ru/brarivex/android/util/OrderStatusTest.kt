/*
 * Checks Order.OrderStatusTemplate.Interval.isWithinInterval. Both bounds are inclusive, so 0 and
 * 30 pass for Interval(0, 30) while -1 and 31 fail. A null bound leaves that side open out to
 * Int.MIN_VALUE or Int.MAX_VALUE.
 */
package ru.brarivex.android.util

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.brarivex.android.domain.model.Order

class OrderStatusTest {

    @Test
    fun statusIntervalIncludesBothBoundsAndLeavesANullSideOpen() {
        val interval = Order.OrderStatusTemplate.Interval(0, 30)
        assertTrue(interval.isWithinInterval(0))
        assertTrue(interval.isWithinInterval(30))
        assertFalse(interval.isWithinInterval(31))
        assertFalse(interval.isWithinInterval(-1))
        assertTrue(Order.OrderStatusTemplate.Interval(null, 10).isWithinInterval(Int.MIN_VALUE))
        assertTrue(Order.OrderStatusTemplate.Interval(10, null).isWithinInterval(Int.MAX_VALUE))
    }
}
