/*
 * Declares an empty marker interface with no members.
 */
package ru.brarivex.android.viewmodels

interface NavigationEvent
