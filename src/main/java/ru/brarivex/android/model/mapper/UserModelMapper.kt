/*
 * Converts user profiles and payment cards between domain and presentation models.
 */
package ru.brarivex.android.model.mapper

import ru.brarivex.android.domain.model.PaymentCard
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.model.PaymentCardModel
import ru.brarivex.android.model.UserModel

class UserModelMapper {

    /**
     * Cards are always empty on the way back to the domain.
     */
    fun toDomainUser(model: UserModel) = User(
        name = model.name,
        email = model.email,
        phone = model.phone,
        sex = model.sex,
        birthday = model.birthday,
        subscribedSms = model.subscribeSms,
        subscribedEmail = model.subscribeEmail,
        cards = emptyList()
    )

    /**
     * canChangeBirthday is true when the user has no flags or the flag is null.
     */
    fun toModel(domainUser: User) = UserModel(
        name = domainUser.name,
        sex = domainUser.sex,
        phone = domainUser.phone,
        email = domainUser.email,
        birthday = domainUser.birthday,
        subscribeSms = domainUser.subscribedSms,
        subscribeEmail = domainUser.subscribedEmail,
        canChangeBirthday = domainUser.flags?.canChangeBirthday ?: true
    )

    /**
     * Null gives null. A card with an id becomes PaymentCard(id.toInt()). Without an id, both
     * token and isSaveCard must be non-null, or !! throws NullPointerException.
     */
    fun toDomainPaymentCard(paymentCard: PaymentCardModel?) = paymentCard?.let { model ->
        model.id?.let { PaymentCard(it.toInt()) } ?: PaymentCard(model.token!!, model.isSaveCard!!)
    }

    fun toPaymentCardModel(paymentCard: PaymentCard) = PaymentCardModel(
        id = paymentCard.id,
        token = paymentCard.token,
        isSaveCard = paymentCard.saveCard
    )
}
