/*
 * Describes a bonus program: its ordered levels, header texts and the page id of its agreement.
 */
package ru.brarivex.android.domain.model

/**
 * Бонусная программа
 */
data class BonusProgram(
    val levels: List<BonusProgramLevel>,
    val title: String,
    val subtitle: String,
    val agreementLinkTitle: String,
    val agreementPageId: Int
) {

    /**
     * Both sum bounds are nullable, so a level may lack a minimum or a maximum.
     */
    data class BonusProgramLevel(
        val title: String,
        val percent: Int,
        val minSum: Int?,
        val maxSum: Int?
    )
}
