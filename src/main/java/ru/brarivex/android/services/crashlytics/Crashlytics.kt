/*
 * Declares an empty interface that gives implementers no members.
 */
package ru.brarivex.android.services.crashlytics

interface Crashlytics
