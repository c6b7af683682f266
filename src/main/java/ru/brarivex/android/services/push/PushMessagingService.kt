/*
 * Declares an interface with no members other than an empty companion object.
 */
package ru.brarivex.android.services.push

interface PushMessagingService {
    companion object
}
