/*
 * Flow-fragment graph for the cart flow, depending on FlowComponent and extending it. It fills the
 * injected fields of the cart fragment, the cart flow fragment, the delivery selection screens and
 * many dialogs for promotions, promo codes, bonuses, date and time, payment type, cards, SBP, stop
 * lists and donation. Several of these types also have inject methods in MainComponent or
 * LaunchComponent, so the same screen can be injected from whichever flow hosts it.
 */
package ru.brarivex.android.di.component

import dagger.Component
import ru.brarivex.android.di.PerFlowFragment
import ru.brarivex.android.screens.cart.ConfirmPromoCodeCancelDialog
import ru.brarivex.android.screens.cart.additionalProductsDialog.AdditionalProductsDialog
import ru.brarivex.android.screens.cart.cart.CartFragment
import ru.brarivex.android.screens.cart.cart.PromotionsDialog
import ru.brarivex.android.screens.cart.cartitem.CartItemDialog
import ru.brarivex.android.screens.cart.promocodeCancel.PromocodeCancelDialog
import ru.brarivex.android.screens.cart.selectBonusesAmountToSpent.SelectBonusesAmountToSpentDialog
import ru.brarivex.android.screens.cart.selectDateTime.SelectDateTimeDialog
import ru.brarivex.android.screens.cart.stoplist.ScheduleStopListDialog
import ru.brarivex.android.screens.delivery.search.AddressSelectionDialog
import ru.brarivex.android.screens.delivery.search.SelectDeliverySearchDialog
import ru.brarivex.android.screens.delivery.type.SelectDeliveryFragment
import ru.brarivex.android.view.activity.CartFlowFragment
import ru.brarivex.android.view.dialog.AddNewCardDialog
import ru.brarivex.android.view.dialog.ChangeAddressDialog
import ru.brarivex.android.view.dialog.DeliveryClosestSelfDialog
import ru.brarivex.android.view.dialog.DialogSetProduct
import ru.brarivex.android.view.dialog.EcoDialog
import ru.brarivex.android.view.dialog.OrderDetailsDialog
import ru.brarivex.android.view.dialog.PromoEventEditDialog
import ru.brarivex.android.view.dialog.SbpListDialog
import ru.brarivex.android.view.dialog.SelectPaymentTypeDialog
import ru.brarivex.android.view.fragment.DonationFragment

@PerFlowFragment
@Component(
    dependencies = [
        FlowComponent::class
    ]
)
/**
 * Because it both extends FlowComponent and lists it as a dependency, building one requires a
 * FlowComponent instance passed to the generated builder or factory.
 */
interface CartComponent : FlowComponent {

    /**
     * Overloads are resolved at compile time from the argument's static type, so each screen must
     * pass itself as its own class to get its own fields injected.
     */
    fun inject(context: CartFragment)

    fun inject(context: PromotionsDialog)

    fun inject(context: SelectDeliveryFragment)

    fun inject(context: CartFlowFragment)

    fun inject(context: ChangeAddressDialog)

    fun inject(context: CartItemDialog)

    fun inject(context: AdditionalProductsDialog)

    fun inject(context: SelectDateTimeDialog)

    fun inject(context: DialogSetProduct)

    /**
     * The address selection and delivery search dialogs are also injected by LaunchComponent and
     * MainComponent, so their dependencies must be reachable from each of those graphs.
     */
    fun inject(context: AddressSelectionDialog)

    fun inject(context: ScheduleStopListDialog)

    fun inject(context: SelectBonusesAmountToSpentDialog)

    fun inject(context: PromocodeCancelDialog)

    fun inject(context: SbpListDialog)

    fun inject(context: OrderDetailsDialog)

    fun inject(context: PromoEventEditDialog)

    fun inject(context: SelectDeliverySearchDialog)

    fun inject(context: SelectPaymentTypeDialog)

    fun inject(context: AddNewCardDialog)

    fun inject(context: EcoDialog)

    fun inject(context: DeliveryClosestSelfDialog)

    /**
     * DonationFragment is also injectable from MainComponent.
     */
    fun inject(context: DonationFragment)

    fun inject(context: ConfirmPromoCodeCancelDialog)
}
