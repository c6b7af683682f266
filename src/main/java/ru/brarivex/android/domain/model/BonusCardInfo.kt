package ru.brarivex.android.domain.model

/**
 * Данные бонусной карты
 *  @param user данные по пользователю
 *  @param bonusProgram данные по бонусной программе
 */
data class BonusCardInfo(
    val user: User,// пользователь
    val bonusProgram: BonusProgram// бонусная программа
)
