/*
 * Builds the main tabs' user and bonus-card display data from the domain User. EMPTY values stand
 * in when there is no user or no card. UserInfo's secondary constructor marks the user as
 * authorized and passes the card through BonusCardInfo.fromUserCard, which also formats the status
 * line.
 */
package ru.brarivex.android.viewmodels.states

import ru.brarivex.android.domain.model.User

object MainTabsState {
    data class BonusCardInfo(
        val code: String?,
        val bonuses: Int,
        val status: String?,
        val bonusesReceived: Double?,
        val hasRegistrationBonus: Boolean
    ) {

        companion object {
            /**
             * Int.MIN_VALUE in bonuses marks an unknown bonus count, both here and when parsing
             * fails.
             */
            val EMPTY = BonusCardInfo(null, Int.MIN_VALUE, null, null, false)
            fun fromUserCard(userCard: User.Card?): BonusCardInfo {
                if (userCard == null) return EMPTY
                // The status line joins the card status and the percent, dropping a zero fraction,
                // so a percent of 5.0 prints as "5%". hasRegistrationBonus is true only when the
                // income reason is APP_FIRST_REGISTER.
                return BonusCardInfo(
                    userCard.code,
                    // Unparsable bonus values fall back to Int.MIN_VALUE.
                    try {
                        userCard.bonuses?.toInt() ?: Int.MIN_VALUE
                    } catch (e: Exception) {
                        Int.MIN_VALUE
                    },
                    "${userCard.status} статус | ${
                        if (userCard.percent.toDouble() - userCard.percent.toInt() == 0.0)
                            userCard.percent.toInt()
                        else userCard.percent
                    }%",
                    userCard.bonusesIncome?.bonuses,
                    userCard.bonusesIncome?.reason == User.BonusesIncomeReason.APP_FIRST_REGISTER
                )
            }

        }

    }

    data class UserInfo(
        val isAuth: Boolean,
        val userName: String?,
        val hasReferral: Boolean,
        val hasLottery: Boolean,
        val hasBingo: Boolean,
        val bonusCard: BonusCardInfo,
        val phone: String?,
        val qrCode: String?,
        val isFirstLogin: Boolean = false
    ) {
        companion object {
            val EMPTY = UserInfo(false, null, false, false, false, BonusCardInfo.EMPTY, null, null, false)
        }

        /**
         * hasLottery and hasBingo are false when flags are null, and isFirstLogin keeps its
         * default of false.
         */
        constructor(user: User) : this(
            isAuth = true,
            userName = user.name,
            hasReferral = user.referral != null,
            hasLottery = user.flags?.hasLottery == true,
            hasBingo = user.flags?.hasBingo == true,
            bonusCard = BonusCardInfo.fromUserCard(user.card),
            phone = user.phone,
            qrCode = user.card?.qrCodeUrl,
        )
    }
}
