/*
 * Converts user data both ways between the entity types and the domain User, and converts lottery
 * tickets one way. toUser and toEntity are the entry points, and each hands nested parts to
 * private extension pairs that mirror each other: card, flags, referral, payment cards, socket
 * info and bonuses income. Compensations in both directions go through the injected
 * compensationMapper. Nullable nested objects stay null in both directions, except flags, which
 * always yield an object. Some converters rename fields or change how a value is represented, so a
 * round trip does not always give back the same data.
 */
package ru.brarivex.android.data.mapper

import javax.inject.Singleton
import ru.brarivex.android.data.entity.BonusesIncomeEntity
import ru.brarivex.android.data.entity.LotteryTicketEntity
import ru.brarivex.android.data.entity.UserEntity
import ru.brarivex.android.data.entity.user.ReferralEntity
import ru.brarivex.android.domain.model.LotteryTicket
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.domain.model.user.Referral

/**
 * Holds no state besides compensationMapper, so a single instance can serve every conversion.
 */
@Singleton
class UserMapper(
    private val compensationMapper: CompensationMapper
) {
    /**
     * Builds the domain User with birthdate renamed to birthday. A null card, referral or socket
     * entity gives null, null payment cards give an empty list, and null flags give the default
     * Flags built in toFlags.
     */
    fun toUser(entity: UserEntity): User = User(
        profileId = entity.profileId,
        name = entity.name,
        phone = entity.phone,
        email = entity.email,
        sex = entity.sex,
        registerDate = entity.registerDate,
        birthday = entity.birthdate,
        card = entity.card.toCard(),
        subscribedEmail = entity.subscribedEmail,
        subscribedSms = entity.isSubscribedSms(),
        flags = toFlags(entity.flags),
        referral = entity.referral.toReferral(),
        compensations = compensationMapper.toCompensations(entity.compensations),
        cards = entity.cards.toUserPaymentCards(),
        socketInfo = entity.socket.toOrdersSocketInfo(),
    )

    /**
     * Reverse of toUser. A null compensations list stays null; otherwise each item is converted
     * and collected into a mutable list. Flags are always written as a non-null FlagsEntity.
     */
    fun toEntity(model: User): UserEntity = UserEntity(
        profileId = model.profileId,
        phone = model.phone,
        name = model.name,
        sex = model.sex,
        email = model.email,
        birthdate = model.birthday,
        registerDate = model.registerDate,
        card = model.card?.toCardEntity(),
        subscribedSms = model.subscribedSms,
        subscribedEmail = model.subscribedEmail,
        flags = model.flags.toFlagsEntity(),
        referral = model.referral?.toReferralEntity(),
        compensations = model.compensations?.map(compensationMapper::toCompensationEntity)?.toMutableList(),
        cards = model.cards.map { card -> card.toPaymentCardEntity() },
        socket = model.socketInfo.toOrdersSocketInfoEntity()
    )

    /**
     * Copies each ticket field by field; an empty input gives an empty list.
     */
    fun toLotteryTickets(entities: List<LotteryTicketEntity>): List<LotteryTicket> =
        entities.map { entity ->
            LotteryTicket(
                id = entity.id,
                number = entity.number,
                creationDate = entity.creationDate,
                orderId = entity.orderId,
                imageUrl = entity.imageUrl,
                destinationUrl = entity.destinationUrl,
            )
        }

    /**
     * Keeps only the last four characters of the stored mask behind a star, so "4111111111111111"
     * becomes "*1111". A mask shorter than four characters is kept whole. The system match is
     * exact and case-sensitive, so "Visa" or any unknown value becomes UNDEFINED.
     */
    private fun UserEntity.PaymentCardEntity.toUserPaymentCard(): User.UserPaymentCard =
        User.UserPaymentCard(
            id = this.id,
            mask = "*" + this.mask.takeLast(4),
            type = when (this.system) {
                "visa" -> User.CardTypes.VISA
                "mastercard" -> User.CardTypes.MASTERCARD
                "mir" -> User.CardTypes.MIR
                else -> User.CardTypes.UNDEFINED
            },
            isDefault = this.isDefault,
        )

    /**
     * Writes the already shortened mask and the lowercased enum name. VISA becomes "visa" and
     * reads back as VISA, and UNDEFINED becomes "undefined" and reads back as UNDEFINED. Reading
     * "*1111" back gives "*1111" again, because its last four characters are "1111".
     */
    private fun User.UserPaymentCard.toPaymentCardEntity(): UserEntity.PaymentCardEntity {
        return UserEntity.PaymentCardEntity(
            id = this.id,
            mask = this.mask,
            system = this.type.name.lowercase(),
            default = this.isDefault,
        )
    }

    /**
     * Member extension, so it can only be called with a UserMapper in scope; a null list gives an
     * empty list, never null.
     */
    fun List<UserEntity.PaymentCardEntity>?.toUserPaymentCards(): List<User.UserPaymentCard> =
        this?.map {
            it.toUserPaymentCard()
        } ?: listOf()

    /**
     * Copies the loyalty card field by field; bonusesIncome goes through toBonusesIncome, so a
     * missing income stays null.
     */
    private fun UserEntity.CardEntity?.toCard(): User.Card? = if (this != null) {
        User.Card(
            code = code,
            bonuses = bonuses,
            status = status,
            percent = percent,
            isOldProgram = isOldProgram,
            nextStatusSum = nextStatusSum,
            sumToKeepStatus = sumToKeepStatus,
            nextStatusDays = nextStatusDays,
            nextStatusMinSum = nextStatusMinSum,
            currentSum = currentSum,
            currentStatusMinSum = currentStatusMinSum,
            qrCodeUrl = qrCodeUrl,
            bonusesIncome = this.bonusesIncome.toBonusesIncome()
        )
    } else {
        null
    }

    /**
     * Mirror of toCard; the income reason is written as its enum constant name rather than the
     * string originally received.
     */
    private fun User.Card?.toCardEntity(): UserEntity.CardEntity? {
        return this?.let {
            UserEntity.CardEntity(
                code = code,
                bonuses = bonuses,
                status = status,
                percent = percent,
                nextStatusSum = nextStatusSum,
                sumToKeepStatus = sumToKeepStatus,
                nextStatusDays = nextStatusDays,
                nextStatusMinSum = nextStatusMinSum,
                isOldProgram = isOldProgram,
                currentSum = currentSum,
                currentStatusMinSum = currentStatusMinSum,
                qrCodeUrl = qrCodeUrl,
                bonusesIncome = this.bonusesIncome.toEntity(),
            )
        }
    }

    /**
     * A missing flags object defaults disableChat to true. A present object with a null
     * disableChat gives false, so the two cases are not interchangeable.
     */
    private fun toFlags(entity: UserEntity.FlagsEntity?): User.Flags =
        when (entity) {
            // With no flags object, every boolean is false except disableChat, and both unrated
            // fields are null.
            null -> User.Flags(
                hasCurrentOrders = false,
                hasHistoryOrders = false,
                unratedOrder = null,
                hasBingo = false,
                hasLottery = false,
                disableChat = true,
                canChangeBirthday = false,
                unratedOrdersCount = null,
            )

            else -> User.Flags(
                hasCurrentOrders = entity.hasCurrentOrders,
                hasHistoryOrders = entity.hasHistoryOrders,
                unratedOrder = entity.unratedOrder,
                hasBingo = entity.hasBingo ?: false,
                hasLottery = entity.hasLottery ?: false,
                disableChat = entity.disableChat ?: false,
                canChangeBirthday = entity.canChangeBirthday ?: false,
                unratedOrdersCount = entity.unratedOrdersCount,
            )
        }

    /**
     * The two order flags default to false. The other optional flags stay null, so a null Flags
     * writes an entity that toFlags reads back with disableChat false.
     */
    private fun User.Flags?.toFlagsEntity(): UserEntity.FlagsEntity = UserEntity.FlagsEntity(
        hasCurrentOrders = this?.hasCurrentOrders ?: false,
        hasHistoryOrders = this?.hasHistoryOrders ?: false,
        unratedOrder = this?.unratedOrder,
        hasBingo = this?.hasBingo,
        hasLottery = this?.hasLottery,
        disableChat = this?.disableChat,
        canChangeBirthday = this?.canChangeBirthday,
        unratedOrdersCount = this?.unratedOrdersCount,
    )

    /**
     * Maps description to text; the other three fields keep their names.
     */
    private fun ReferralEntity?.toReferral(): Referral? =
        this?.let {
            Referral(
                title = it.title,
                text = it.description,
                promocode = it.promocode,
                shareMessage = it.shareMessage
            )
        }

    /**
     * Mirror of toReferral: text goes back into description.
     */
    private fun Referral?.toReferralEntity(): ReferralEntity? =
        this?.let {
            ReferralEntity(
                title = it.title,
                description = it.text,
                promocode = it.promocode,
                shareMessage = it.shareMessage
            )
        }

    /**
     * Copies hash and url; a missing socket entity stays null.
     */
    private fun UserEntity.OrdersSocketInfoEntity?.toOrdersSocketInfo(): User.OrdersSocketInfo? =
        this?.let {
            User.OrdersSocketInfo(
                hash = this.hash,
                url = this.url
            )
        }

    private fun User.OrdersSocketInfo?.toOrdersSocketInfoEntity(): UserEntity.OrdersSocketInfoEntity? =
        this?.let {
            UserEntity.OrdersSocketInfoEntity(
                hash = this.hash,
                url = this.url
            )
        }

    /**
     * The reason string is parsed by User.BonusesIncomeReason.fromString, which decides how
     * unknown values are handled.
     */
    private fun BonusesIncomeEntity?.toBonusesIncome(): User.BonusesIncome? {
        return this?.let {
            User.BonusesIncome(
                bonuses = it.bonuses,
                reason = it.reason.toBonusesIncomeReason(),
                title = it.title,
            )
        }
    }

    private fun String.toBonusesIncomeReason(): User.BonusesIncomeReason =
        User.BonusesIncomeReason.fromString(this)


    /**
     * Writes the reason through name, so the stored string is the enum constant's identifier.
     */
    private fun User.BonusesIncome?.toEntity(): BonusesIncomeEntity? {
        return this?.let {
            BonusesIncomeEntity(
                bonuses = it.bonuses,
                reason = it.reason.name,
                title = it.title,
            )
        }
    }
}
