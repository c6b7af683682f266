/*
 * Checks formatPhoneNumber. A ten-digit number gets the +7 prefix, its first three digits in
 * brackets and the rest in dashed groups. Nine digits or a null string throw
 * IllegalStateException.
 */
package ru.brarivex.android.util.ext

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StringExtTest {

    @Test
    fun phoneNumberIsShownWithTheCountryCodeAndGroups() {
        assertEquals("+7 (900) 123-45-67", "9001234567".formatPhoneNumber())
    }

    @Test
    fun phoneNumberOfAnotherLengthIsRefused() {
        assertThrows(IllegalStateException::class.java) { "900123456".formatPhoneNumber() }
        assertThrows(IllegalStateException::class.java) { (null as String?).formatPhoneNumber() }
    }
}
