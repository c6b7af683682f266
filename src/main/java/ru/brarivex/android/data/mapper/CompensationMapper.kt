/*
 * Converts compensations between entity and domain form in both directions. Id, amount and code
 * are copied unchanged, and a null entity list maps to an empty list.
 */
package ru.brarivex.android.data.mapper

import javax.inject.Inject
import javax.inject.Singleton
import ru.brarivex.android.data.entity.CompensationEntity
import ru.brarivex.android.domain.model.Compensation

@Singleton
class CompensationMapper @Inject constructor() {

    fun toCompensations(entities: List<CompensationEntity>?): List<Compensation> =
        entities?.map { toCompensation(it) }.orEmpty()

    fun toCompensationEntity(model: Compensation): CompensationEntity =
        CompensationEntity(model.id, model.amount, model.code)

    private fun toCompensation(entity: CompensationEntity) = Compensation(
        entity.id, entity.amount, entity.code
    )
}
