/*
 * Declares an empty mapper class with no members or behaviour.
 */
package ru.brarivex.android.data.db.category

class CategoryDbMapper
