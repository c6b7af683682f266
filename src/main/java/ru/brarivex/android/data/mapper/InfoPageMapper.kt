/*
 * Maps info page entities to domain InfoPage models by copying id, title and content. The list
 * input here is non-nullable.
 */
package ru.brarivex.android.data.mapper

import javax.inject.Inject
import javax.inject.Singleton
import ru.brarivex.android.data.entity.InfoPageEntity
import ru.brarivex.android.domain.model.InfoPage

@Singleton
class InfoPageMapper @Inject constructor() {

    fun toInfoPages(list: List<InfoPageEntity>) = list.map { toInfoPage(it) }

    fun toInfoPage(entity: InfoPageEntity) = InfoPage(entity.id, entity.title, entity.content)
}
