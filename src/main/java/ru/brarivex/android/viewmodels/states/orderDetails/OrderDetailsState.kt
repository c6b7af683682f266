/*
 * Holds the immutable state of an order-details screen and builds each new state from a Cart.
 * Model is a data class whose with… methods each return a copy with one section replaced, so a
 * caller can chain them, for example withDeliveryAddress, then withPayment, then withDeliveryTime.
 * Payment goes from cart.paymentTypes through createSelectedTypeInfo to resolvePaymentTitle.
 * Delivery time goes from resolveDeliveryTime to findDefaultDeliveryTime, and both check against
 * ScheduleModel. The nested types all have defaults, so Model() with no arguments is a complete
 * empty state.
 */
package ru.brarivex.android.viewmodels.states.orderDetails

import java.util.Date
import java.util.TimeZone
import ru.brarivex.android.data.cache.SelectPaymentType
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.model.Compensation
import ru.brarivex.android.domain.model.DeliveryAddress
import ru.brarivex.android.domain.model.GeoAddress
import ru.brarivex.android.domain.model.OrderType
import ru.brarivex.android.domain.model.PaymentType
import ru.brarivex.android.domain.model.cart.PaymentMessage
import ru.brarivex.android.domain.model.cart.ScheduleModel
import ru.brarivex.android.util.Utility

object OrderDetailsState {
    /**
     * Every with… method leaves the receiver untouched and returns a new Model, so the caller must
     * keep the returned value.
     */
    data class Model(
        val bonusInfo: BonusInfo = BonusInfo(),
        val costInfo: CostInfo = CostInfo(),
        val mail: Mail = Mail.Content(),
        val deliveryAddress: DeliveryAddress? = null,
        val payment: Payment? = null,
        val deliveryTime: Date? = null,
        val schedule: List<ScheduleModel>? = null,
        val compensationInfo: CompensationInfo = CompensationInfo(),
        val displayTimeZone: TimeZone? = null,
    ) {
        fun withDeliveryAddress(
            cart: Cart,
            cacheAddress: GeoAddress?,
            departmentsList: List<DeliveryAddress>
        ): Model {
            val address = pickDeliveryAddress(
                cart = cart,
                cacheAddress = cacheAddress,
                departmentsList = departmentsList
            )
            // If no address can be picked, the current deliveryAddress is kept rather than
            // cleared.
            return address?.let { copy(deliveryAddress = it) } ?: this
        }

        fun withPayment(
            cart: Cart,
            selectPayment: SelectPaymentType?,
            cashSelectedTypeInfo: SelectedTypeInfo.Cash = SelectedTypeInfo.Cash(),
            newCardSelectedTypeInfo: SelectedTypeInfo.NewCard? = SelectedTypeInfo.NewCard(),
            googleToken: String? = null
        ): Model {
            // Only an enabled cart payment type whose payType equals the selected type counts.
            // When there is no match, payment is replaced by a Payment that holds only the cart's
            // message, which drops any earlier type, title and selection.
            val paymentType = cart.paymentTypes
                ?.firstOrNull { it.payType == selectPayment?.type && !it.disabled }
                ?: return copy(
                    payment = OrderDetailsState.Payment(
                        onlyOnlineMessage = cart.paymentMessage
                    )
                )
            // If selectPayment is null, the match can only be a type whose payType is null. No
            // selected-type info is built then, and the title falls back to that type's own title.
            val selectedTypeInfo = selectPayment?.let {
                createSelectedTypeInfo(
                    cart = cart,
                    type = paymentType.payType,
                    selectPayment = selectPayment,
                    cashSelectedTypeInfo = cashSelectedTypeInfo,
                    newCardSelectedTypeInfo = newCardSelectedTypeInfo,
                    googleToken = googleToken
                )
            }
            return copy(
                payment = OrderDetailsState.Payment(
                    paymentType = paymentType,
                    title = resolvePaymentTitle(selectedTypeInfo, paymentType.title),
                    selectedTypeInfo = selectedTypeInfo,
                    onlyOnlineMessage = cart.paymentMessage
                )
            )
        }

        fun withSchedule(cart: Cart): Model = copy(schedule = cart.schedule)

        /**
         * Changes only the selected id and keeps the compensation list and the flag.
         */
        fun withCompensationId(selectedCompensationId: Int?): Model =
            copy(compensationInfo = compensationInfo.copy(selectedCompensationId = selectedCompensationId))

        /**
         * Time and time zone are set together so the chosen time is shown in the cart's zone.
         */
        fun withDeliveryTime(cart: Cart): Model = copy(
            deliveryTime = resolveDeliveryTime(cart),
            displayTimeZone = cart.displayTimeZone
        )

        fun withMailError(): Model = copy(mail = Mail.Error)

        /**
         * Clears only the flags and keeps availableBonuses and the applied amount.
         */
        fun withBonusReset(): Model = copy(
            bonusInfo = bonusInfo.copy(
                isLoading = false,
                isApplied = false,
            )
        )

        /**
         * Replaces the whole BonusInfo. isApplied follows the cart, so paidByBonuses 0 gives false
         * and 150 gives true.
         */
        fun withAvailableBonuses(cart: Cart, availableBonuses: Int): Model = copy(
            bonusInfo = BonusInfo(
                isLoading = false,
                isApplied = cart.paidByBonuses > 0,
                availableBonuses = availableBonuses,
                currentAppliedBonusesAmount = cart.paidByBonuses
            )
        )

        /**
         * Keeps the other bonus fields while the loading flag is up.
         */
        fun withBonusLoading(): Model = copy(bonusInfo = bonusInfo.copy(isLoading = true))

        fun withCompensation(
            isUserHasCompensation: Boolean,
            compensationList: List<Compensation>,
            selectedCompensationId: Int?
        ): Model = copy(
            compensationInfo = CompensationInfo(
                isUserHasCompensation = isUserHasCompensation,
                compensationList = compensationList,
                selectedCompensationId = selectedCompensationId
            )
        )

        /**
         * Sets hasUserMail from the email check on the new value, unlike withMailValue.
         */
        fun withValidatedMailValue(value: String): Model = copy(
            mail = Mail.Content(hasUserMail = Utility.isValidEmail(value), value = value)
        )

        /**
         * Keeps the existing hasUserMail while typing; coming out of Error, the state restarts as
         * not valid.
         */
        fun withMailValue(value: String): Model = copy(
            mail = when (val c = mail) {
                is Mail.Content -> c.copy(value = value)
                Mail.Error -> Mail.Content(hasUserMail = false, value = value)
            }
        )

        private fun findDefaultDeliveryTime(cart: Cart): Date? {
            if (cart.deliveryTime != null) return cart.deliveryTime
            // Without a schedule or a minimum delivery time there is no default.
            val schedule = cart.schedule ?: return null
            val date = cart.minimumDeliveryTime ?: return null
            // A minimum time outside the schedule is moved into it by adjustToSchedule; a minimum
            // time already inside the schedule yields null.
            return if (!ScheduleModel.isAvailable(date, schedule)) {
                ScheduleModel.adjustToSchedule(date, schedule)
            } else {
                null
            }
        }

        private fun resolveDeliveryTime(cart: Cart): Date? {
            val deliveryTime = cart.deliveryTime
            // The cart's own time is kept only when the schedule accepts it; otherwise a default
            // is looked for.
            return if (deliveryTime != null &&
                ScheduleModel.isAvailable(deliveryTime, cart.schedule)
            ) {
                cart.deliveryTime
            } else {
                findDefaultDeliveryTime(cart)
            }
        }

        private fun createSelectedTypeInfo(
            cart: Cart,
            type: PaymentType.Type?,
            selectPayment: SelectPaymentType,
            cashSelectedTypeInfo: SelectedTypeInfo.Cash,
            newCardSelectedTypeInfo: SelectedTypeInfo.NewCard?,
            googleToken: String?
        ): SelectedTypeInfo? {
            // ONLINE prefers a saved card and falls back to the new-card info, which may be null.
            // SBP prefers a chosen bank app and falls back to the web flow. CASH is derived from
            // the cart, and any other type gets no info.
            return when (type) {
                PaymentType.Type.ONLINE -> selectPayment.card?.let { SelectedTypeInfo.SavedCard(it) }
                    ?: newCardSelectedTypeInfo

                PaymentType.Type.SBP -> selectPayment.sbpApp?.let { SelectedTypeInfo.SbpApp(it) }
                    ?: SelectedTypeInfo.SbpWeb
                PaymentType.Type.GPAY -> SelectedTypeInfo.GooglePay(googleToken = googleToken)
                PaymentType.Type.TALDAVEL -> SelectedTypeInfo.TaldaVel
                PaymentType.Type.CASH -> cashSelectedTypeInfo.withCart(cart = cart)
                else -> null
            }
        }

        private fun resolvePaymentTitle(
            selectedTypeInfo: SelectedTypeInfo?,
            defaultTitle: String?
        ): String? = when (selectedTypeInfo) {
            is SelectedTypeInfo.SavedCard -> {
                // For a card of type VISA with a mask ending in 1234, the title becomes "VISA
                // 1234". If the mask is shorter than four characters, the whole mask is used.
                val card = selectedTypeInfo.card
                "${card.type} ${card.mask.takeLast(4)}"
            }

            is SelectedTypeInfo.SbpApp -> "СБП ${selectedTypeInfo.sbpMember.bankName}"
            else -> defaultTitle
        }

        private fun pickDeliveryAddress(
            cart: Cart,
            cacheAddress: GeoAddress?,
            departmentsList: List<DeliveryAddress>
        ): DeliveryAddress? = when (cart.orderType) {
            // Pickup and restaurant orders take the department whose id equals the cart's; if none
            // matches, the result is null.
            OrderType.Type.RESTAURANT,
            OrderType.Type.SELF -> {
                departmentsList.find { it.departmentId == cart.departmentId }
            }

            OrderType.Type.DELIVERY -> {
                // A delivery order needs cart.cityId set whenever cart.address is. The !! throws
                // otherwise.
                val cartAddress = cart.address ?: return null
                // When the cart address is at the same location as the cached one, the cached
                // instance is used, so its data is kept; otherwise a copy of the cart address is
                // stored.
                DeliveryAddress(
                    cityId = cart.cityId!!,
                    address =
                        if (cartAddress.isSameLocation(cacheAddress)) cacheAddress!!
                        else cartAddress.copy()
                )
            }

            else -> null
        }

        /**
         * Updates only the applied amount and leaves the flags and available bonuses alone.
         */
        fun withSpentBonuses(cart: Cart) = copy(
            bonusInfo = bonusInfo.copy(currentAppliedBonusesAmount = cart.paidByBonuses)
        )

        /**
         * Discounted total, pre-discount total and gained bonuses all come straight from the cart.
         */
        fun withCostInfo(cart: Cart) = copy(
            costInfo = CostInfo(
                priceWithDiscount = cart.totalAmount,
                totalPrice = cart.totalAmountBeforeDiscount,
                bonuses = cart.bonusesGained
            )
        )
    }

    /**
     * Content carries the typed value and whether it counts as valid; Error is a marker with no
     * value, set by withMailError.
     */
    sealed interface Mail {
        data class Content(val hasUserMail: Boolean = true, val value: String = "") : Mail
        object Error : Mail
    }

    /**
     * Starts with nothing loading, nothing applied and zero amounts.
     */
    data class BonusInfo(
        val isLoading: Boolean = false,
        val isApplied: Boolean = false,
        val availableBonuses: Int = 0,
        val currentAppliedBonusesAmount: Int = 0,
    )

    /**
     * A Payment with only onlyOnlineMessage set means no selected type matched the cart.
     */
    data class Payment(
        val paymentType: PaymentType? = null,
        val title: String? = null,
        val selectedTypeInfo: SelectedTypeInfo? = null,
        val onlyOnlineMessage: PaymentMessage? = null
    )

    /**
     * selectedCompensationId is null when nothing is chosen.
     */
    data class CompensationInfo(
        val isUserHasCompensation: Boolean = false,
        val compensationList: List<Compensation> = emptyList(),
        val selectedCompensationId: Int? = null
    )

    /**
     * All three amounts are whole numbers taken from the cart and start at zero.
     */
    data class CostInfo(
        val priceWithDiscount: Int = 0,
        val totalPrice: Int = 0,
        val bonuses: Int = 0
    )
}
