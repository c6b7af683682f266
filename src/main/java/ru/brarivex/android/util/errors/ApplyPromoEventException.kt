/*
 * Declares an ExceptionForUser subtype built from a single message string.
 */
package ru.brarivex.android.util.errors

class ApplyPromoEventException(message: String) : ExceptionForUser(message)
