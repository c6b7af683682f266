/*
 * Declares an empty interface with no members to implement.
 */
package ru.brarivex.android.services

interface MobileServiceFactory
