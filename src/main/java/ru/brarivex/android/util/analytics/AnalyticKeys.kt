/*
 * Declares AnalyticKeys, an object that has no members.
 */
package ru.brarivex.android.util.analytics

object AnalyticKeys
