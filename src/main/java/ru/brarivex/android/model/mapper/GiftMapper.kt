/*
 * Declares an empty mapper class with no members.
 */
package ru.brarivex.android.model.mapper

class GiftMapper
