/*
 * Declares a mapper class with no members or conversion logic.
 */
package ru.brarivex.android.data.db.tags

class TagsDbModelMapper {
}
