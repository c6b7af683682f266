/*
 * Singleton object that declares no members, so it offers no behavior.
 */
package ru.brarivex.android.domain.common

object MathUtility
