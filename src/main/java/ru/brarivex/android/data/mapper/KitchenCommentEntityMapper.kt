/*
 * Maps kitchen comment entities to domain models, lowercasing each title with Kotlin's
 * locale-independent lowercase(). A null list yields null rather than an empty list.
 */
package ru.brarivex.android.data.mapper

import javax.inject.Inject
import javax.inject.Singleton
import ru.brarivex.android.data.entity.KitchenCommentEntity
import ru.brarivex.android.domain.model.KitchenComment

@Singleton
class KitchenCommentEntityMapper @Inject constructor() {

    fun toKitchenComments(entities: List<KitchenCommentEntity>?) =
        entities?.map { toKitchenComment(it) }

    private fun toKitchenComment(entity: KitchenCommentEntity) =
        KitchenComment(entity.id, entity.title.lowercase())
}
