/*
 * Converts a bonus program entity into the domain BonusProgram. Title, subtitle and agreement
 * fields are copied, and each level entity is mapped to a level model in the same order. The class
 * is stateless, and the level list is taken as non-null.
 */
package ru.brarivex.android.data.mapper

import javax.inject.Inject
import javax.inject.Singleton
import ru.brarivex.android.data.entity.BonusProgramEntity
import ru.brarivex.android.domain.model.BonusProgram

@Singleton
class BonusProgramEntityMapper
@Inject
constructor() {

    private fun mapLevels(entities: List<BonusProgramEntity.BonusProgramLevelEntity>)
            : List<BonusProgram.BonusProgramLevel> {
        val levels = mutableListOf<BonusProgram.BonusProgramLevel>()
        entities.forEach {
            levels.add(mapLevel(it))
        }
        return levels
    }

    private fun mapLevel(entity: BonusProgramEntity.BonusProgramLevelEntity)
            : BonusProgram.BonusProgramLevel {
        // Min and max sums are copied without any check that they are ordered.
        return BonusProgram.BonusProgramLevel(entity.title, entity.percent, entity.minSum, entity.maxSum)
    }

    fun mapBonusProgram(entity: BonusProgramEntity): BonusProgram {
        return BonusProgram(mapLevels(entity.levels),
                entity.title,
                entity.subtitle,
                entity.agreementLinkTitle,
                entity.agreementPageId
        )
    }
}
