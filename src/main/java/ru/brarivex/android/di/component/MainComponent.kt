/*
 * Flow-fragment Dagger graph for the main tabbed part of the app, depending on FlowComponent and
 * extending it. It has the largest set of members-injection overloads, covering the tab host and
 * the catalog, orders, profile, promo, bingo, lottery, tips, delivery and payment screens and
 * dialogs. A screen passes itself to the matching inject overload, which fills its @Inject fields
 * from this graph. Many of these types also appear in CartComponent, LaunchComponent,
 * AddBonusCardComponent or RegisterComponent, so which graph injects a screen depends on the flow
 * that hosts it.
 */
package ru.brarivex.android.di.component

import dagger.Component
import ru.brarivex.android.di.PerFlowFragment
import ru.brarivex.android.screens.cart.cartitem.CartItemDialog
import ru.brarivex.android.screens.cart.selectBonusesAmountToSpent.SelectBonusesAmountToSpentDialog
import ru.brarivex.android.screens.cart.stoplist.ScheduleStopListDialog
import ru.brarivex.android.screens.catalog.catalogitem.CartItemFragment
import ru.brarivex.android.screens.catalog.catalogitem.CatalogPreviewDialog
import ru.brarivex.android.screens.delivery.city.SelectCityFragment
import ru.brarivex.android.screens.delivery.search.AddressSelectionDialog
import ru.brarivex.android.screens.delivery.search.SelectDeliverySearchDialog
import ru.brarivex.android.screens.delivery.type.SelectDeliveryFragment
import ru.brarivex.android.screens.order.details.DialogFeatureNotAvailable
import ru.brarivex.android.screens.order.editOrder.ConfirmEditOrderDialog
import ru.brarivex.android.screens.order.editOrder.EditOrderFragment
import ru.brarivex.android.screens.order.rateApp.RateAppDialog
import ru.brarivex.android.screens.order.repeatOrder.CartNotEmptyDialog
import ru.brarivex.android.screens.order.repeatOrder.RepeatOrderStopListDialog
import ru.brarivex.android.screens.profile.addresses.AddressesFragment
import ru.brarivex.android.screens.profile.edit.EditBirthdayDialog
import ru.brarivex.android.screens.profile.edit.EditProfileFragment
import ru.brarivex.android.screens.profile.main.ProfileFragment
import ru.brarivex.android.screens.profile.notifications.NotificationSettingsFragment
import ru.brarivex.android.screens.profile.payments.PaymentMethodsFragment
import ru.brarivex.android.screens.promo.landing.LandingFragment
import ru.brarivex.android.screens.promo.userYearReview.UserYearReviewFragment
import ru.brarivex.android.view.dialog.AddNewCardDialog
import ru.brarivex.android.view.dialog.CancelOrderDialog
import ru.brarivex.android.view.dialog.CatalogSearchDialog
import ru.brarivex.android.view.dialog.ChangeAddressDialog
import ru.brarivex.android.view.dialog.ConfirmBirthdayDialog
import ru.brarivex.android.view.dialog.DeliveryClosestSelfDialog
import ru.brarivex.android.view.dialog.DialogSetProduct
import ru.brarivex.android.view.dialog.DonationDialog
import ru.brarivex.android.view.dialog.PreviewPhotoDialog
import ru.brarivex.android.view.dialog.PromoEventEditDialog
import ru.brarivex.android.view.dialog.SbpListDialog
import ru.brarivex.android.view.dialog.SelectPaymentTypeDialog
import ru.brarivex.android.view.dialog.TotalizatorDialog
import ru.brarivex.android.view.fragment.AgreementFragment
import ru.brarivex.android.view.fragment.BingoTicketFragment
import ru.brarivex.android.view.fragment.BingoTicketsFragment
import ru.brarivex.android.view.fragment.BonusCardFragment
import ru.brarivex.android.view.fragment.CardInfoFragment
import ru.brarivex.android.view.fragment.CartInfoFragment
import ru.brarivex.android.view.fragment.CatalogFragment
import ru.brarivex.android.view.fragment.ChooseCardFragment
import ru.brarivex.android.view.fragment.CourierPositionFragment
import ru.brarivex.android.view.fragment.DeliveryConditionsFragment
import ru.brarivex.android.view.fragment.DonationFragment
import ru.brarivex.android.view.fragment.FeedbackFragment
import ru.brarivex.android.view.fragment.InfoFragment
import ru.brarivex.android.view.fragment.LotteryTicketDialog
import ru.brarivex.android.view.fragment.LotteryTicketsFragment
import ru.brarivex.android.view.fragment.MainTabsFragment
import ru.brarivex.android.view.fragment.OrderInfoFragment
import ru.brarivex.android.view.fragment.OrdersFragment
import ru.brarivex.android.view.fragment.PromoPageFragment
import ru.brarivex.android.view.fragment.PromoPagesFragment
import ru.brarivex.android.view.fragment.RatingOrderFragment
import ru.brarivex.android.view.fragment.ReferralFragment
import ru.brarivex.android.view.fragment.SelfConditionsFragment
import ru.brarivex.android.view.fragment.TipsFragment
import ru.brarivex.android.view.fragment.TipsReceiptFragment
import ru.brarivex.android.view.fragment.TutorialFlowFragment

@PerFlowFragment
@Component(
    dependencies = [
        FlowComponent::class
    ]
)
/**
 * Extending FlowComponent as well as listing it as a dependency means a built MainComponent needs
 * a FlowComponent instance and can itself be passed wherever a FlowComponent is expected.
 */
interface MainComponent : FlowComponent {
    /**
     * Overloads are resolved at compile time from the argument's static type, so a screen must
     * pass itself as its own class. A subclass of one of these types only gets the fields declared
     * on that type and its parents.
     */
    fun inject(context: MainTabsFragment)
    fun inject(context: CatalogFragment)
    fun inject(context: OrdersFragment)
    fun inject(context: ProfileFragment)
    fun inject(context: OrderInfoFragment)
    fun inject(context: CartInfoFragment)
    fun inject(context: LandingFragment)
    fun inject(context: InfoFragment)

    fun inject(context: DeliveryConditionsFragment)

    fun inject(context: SelfConditionsFragment)

    fun inject(context: EditProfileFragment)

    fun inject(context: CartItemFragment)

    fun inject(context: BonusCardFragment)

    /**
     * Dialogs go through the same graph as the fragments of this flow, so they receive the same
     * flow-scoped instances instead of a graph of their own.
     */
    fun inject(context: ConfirmBirthdayDialog)

    fun inject(context: CatalogPreviewDialog)

    fun inject(context: CatalogSearchDialog)

    fun inject(context: EditBirthdayDialog)

    /**
     * CardInfoFragment and AgreementFragment are also injectable from AddBonusCardComponent, and
     * AgreementFragment from RegisterComponent, so their dependencies must be reachable from each
     * of those graphs.
     */
    fun inject(context: CardInfoFragment)

    fun inject(context: DialogSetProduct)

    fun inject(context: ReferralFragment)

    fun inject(context: FeedbackFragment)

    fun inject(context: BingoTicketFragment)

    fun inject(context: BingoTicketsFragment)
    fun inject(context: SelectBonusesAmountToSpentDialog)

    fun inject(context: RatingOrderFragment)
    fun inject(context: AgreementFragment)

    fun inject(context: TotalizatorDialog)

    fun inject(context: LotteryTicketDialog)

    fun inject(context: LotteryTicketsFragment)

    /**
     * DonationFragment is also listed in CartComponent, while DonationDialog appears in this
     * component alone.
     */
    fun inject(context: DonationFragment)

    fun inject(context: DonationDialog)

    fun inject(context: SelectDeliverySearchDialog)

    fun inject(context: AddressSelectionDialog)

    fun inject(context: CancelOrderDialog)

    fun inject(context: TipsFragment)

    fun inject(context: TipsReceiptFragment)

    fun inject(context: PreviewPhotoDialog)

    /**
     * The payment type, new card and SBP list dialogs, along with the promo event edit dialog, are
     * also injected by CartComponent under the same requirement.
     */
    fun inject(context: SelectPaymentTypeDialog)

    fun inject(context: AddNewCardDialog)

    fun inject(context: CourierPositionFragment)

    fun inject(context: SbpListDialog)

    fun inject(context: PromoPageFragment)

    fun inject(context: PromoPagesFragment)

    fun inject(context: UserYearReviewFragment)

    fun inject(context: PromoEventEditDialog)

    fun inject(context: SelectDeliveryFragment)

    fun inject(context: AddressesFragment)

    /**
     * ChangeAddressDialog, DeliveryClosestSelfDialog, ScheduleStopListDialog and DialogSetProduct
     * are likewise shared with CartComponent.
     */
    fun inject(context: ChangeAddressDialog)

    fun inject(context: ConfirmEditOrderDialog)

    fun inject(context: NotificationSettingsFragment)

    fun inject(context: EditOrderFragment)

    fun inject(context: ScheduleStopListDialog)

    fun inject(context: DeliveryClosestSelfDialog)

    /**
     * TutorialFlowFragment and SelectCityFragment also have overloads in LaunchComponent, so the
     * launch and main flows can each inject them.
     */
    fun inject(context: TutorialFlowFragment)

    fun inject(context: ChooseCardFragment)

    fun inject(context: RateAppDialog)

    fun inject(context: SelectCityFragment)

    fun inject(context: CartNotEmptyDialog)

    fun inject(context: RepeatOrderStopListDialog)

    fun inject(context: DialogFeatureNotAvailable)

    fun inject(context: PaymentMethodsFragment)

    /**
     * CartItemDialog and SelectBonusesAmountToSpentDialog are also injected by CartComponent.
     */
    fun inject(context: CartItemDialog)
}
