/*
 * Declares a RuntimeException subtype that takes no message or cause.
 */
package ru.brarivex.android.util.errors

class DefaultException : RuntimeException()
