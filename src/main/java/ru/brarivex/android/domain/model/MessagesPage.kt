/*
 * Declares an empty MessagesPage class with no fields or members.
 */
package ru.brarivex.android.domain.model

class MessagesPage
