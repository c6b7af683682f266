/*
 * Converts work-time entities into domain WorkTime values, renaming day to dayOfWeek; a null list
 * gives an empty list.
 */
package ru.brarivex.android.data.mapper

import ru.brarivex.android.data.entity.WorkTimeEntity
import ru.brarivex.android.domain.model.WorkTime

class WorkTimeMapper {
    fun toWorkTimes(items: List<WorkTimeEntity>?): List<WorkTime> =
        items?.map { item ->
            WorkTime(
                dayOfWeek = item.day,
                isFullDay = item.isFullDay,
                start = item.start,
                end = item.end,
            )
        } ?: listOf()
}
