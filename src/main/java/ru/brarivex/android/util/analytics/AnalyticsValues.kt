/*
 * Declares AnalyticsValues as an empty singleton object with no members.
 */
package ru.brarivex.android.util.analytics

object AnalyticsValues
