/*
 * Builds Cicerone navigation targets: each function wraps a fragment constructor in a
 * FragmentScreen, so a router can be handed a screen description and the fragment is only created
 * when the navigator runs the lambda. Arguments are captured in each lambda's closure and passed
 * on to the fragment's factory, usually newInstance. The flow screens that take revealAnim also
 * set clearContainer to its negation, so that flag decides whether the navigator replaces the
 * current fragment or adds the new one on top of it.
 */
package ru.brarivex.android

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.brarivex.android.domain.model.GeoAddress
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.model.DonationDetailsModel
import ru.brarivex.android.model.PaymentTypeModel
import ru.brarivex.android.model.UserModel
import ru.brarivex.android.screens.cart.cart.CartFragment
import ru.brarivex.android.screens.delivery.city.SelectCityFragment
import ru.brarivex.android.screens.delivery.type.SelectDeliveryFragment
import ru.brarivex.android.screens.order.editOrder.EditOrderFragment
import ru.brarivex.android.screens.profile.addresses.AddressesFragment
import ru.brarivex.android.screens.profile.edit.EditProfileFragment
import ru.brarivex.android.screens.profile.main.ProfileFragment
import ru.brarivex.android.screens.profile.notifications.NotificationSettingsFragment
import ru.brarivex.android.screens.profile.payments.PaymentMethodsFragment
import ru.brarivex.android.screens.promo.landing.LandingFragment
import ru.brarivex.android.view.activity.AddBonusCardFlowFragment
import ru.brarivex.android.view.activity.CartFlowFragment
import ru.brarivex.android.view.activity.ChatFlowFragment
import ru.brarivex.android.view.fragment.AgreementFragment
import ru.brarivex.android.view.fragment.BingoTicketFragment
import ru.brarivex.android.view.fragment.BingoTicketsFragment
import ru.brarivex.android.view.fragment.BonusCardFragment
import ru.brarivex.android.view.fragment.CardInfoFragment
import ru.brarivex.android.view.fragment.CatalogFragment
import ru.brarivex.android.view.fragment.CourierPositionFragment
import ru.brarivex.android.view.fragment.DeliveryConditionsFragment
import ru.brarivex.android.view.fragment.DonationFragment
import ru.brarivex.android.view.fragment.FeedbackFragment
import ru.brarivex.android.view.fragment.InfoFragment
import ru.brarivex.android.view.fragment.LaunchFragment
import ru.brarivex.android.view.fragment.LoginCardFragment
import ru.brarivex.android.view.fragment.LotteryTicketsFragment
import ru.brarivex.android.view.fragment.MainTabsFragment
import ru.brarivex.android.view.fragment.MessagesFragment
import ru.brarivex.android.view.fragment.OrderInfoFragment
import ru.brarivex.android.view.fragment.OrdersFragment
import ru.brarivex.android.view.fragment.RatingOrderFragment
import ru.brarivex.android.view.fragment.ReferralFragment
import ru.brarivex.android.view.fragment.SelfConditionsFragment
import ru.brarivex.android.view.fragment.TipsFragment
import ru.brarivex.android.view.fragment.TipsReceiptFragment
import ru.brarivex.android.view.fragment.TutorialFlowFragment

/**
 * Stateless singleton: calling any function here has no side effect beyond building a screen, and
 * the same call can be made again to get a new screen.
 */
object Screens {
    /**
     * The list is captured by the lambda, so each time the navigator creates the fragment it
     * receives whatever that list object holds at that moment.
     */
    fun addressesScreen(addressList: List<GeoAddress>) = FragmentScreen {
        AddressesFragment.newInstance(addressList)
    }

    fun addBonusCardScreen() = FragmentScreen { AddBonusCardFlowFragment() }

    /**
     * Opens the single-ticket fragment, keyed by ticketId, as opposed to the ticket list in
     * bingoTicketsScreen.
     */
    fun bingoRedBookScreen(ticketId: Int) =
        FragmentScreen { BingoTicketFragment.newInstance(ticketId) }

    fun bingoTicketsScreen() = FragmentScreen { BingoTicketsFragment() }

    fun bonusCardScreen() = FragmentScreen { BonusCardFragment() }

    fun cardInfoScreen(isAddCard: Boolean, isOldProgram: Boolean) =
        FragmentScreen {
            CardInfoFragment.newInstance(isAddCard, isOldProgram)
        }

    fun cartScreen() = FragmentScreen { CartFragment() }

    /**
     * The -1 and false defaults are forwarded unchanged, so CatalogFragment receives -1 for any id
     * the caller leaves out; how -1 is handled is up to that fragment.
     */
    fun catalogScreen(categoryId: Int = -1, productId: Int = -1, showBanners: Boolean = false) =
        FragmentScreen { CatalogFragment.newInstance(categoryId, productId, showBanners) }

    fun courierPositionScreen() = FragmentScreen { CourierPositionFragment() }

    fun deliveryConditionsScreen() = FragmentScreen { DeliveryConditionsFragment() }

    fun donationScreen(model: DonationDetailsModel) =
        FragmentScreen { DonationFragment.newInstance(model) }

    fun editOrderScreen(orderId: Int) =
        FragmentScreen { EditOrderFragment.newInstance(orderId) }

    fun editProfileScreen(user: UserModel) =
        FragmentScreen { EditProfileFragment.newInstance(user) }

    fun feedbackScreen() = FragmentScreen { FeedbackFragment() }

    fun infoScreen() = FragmentScreen { InfoFragment() }

    fun landingScreen(landingUrl: String, landingId: Int) =
        FragmentScreen { LandingFragment.newInstance(landingUrl, landingId) }

    fun launchScreen() = FragmentScreen { LaunchFragment() }

    fun loginCardScreen() = FragmentScreen { LoginCardFragment() }

    /**
     * Unlike most parameterless screens, this one goes through a no-argument newInstance rather
     * than the constructor.
     */
    fun lotteryTicketsScreen() = FragmentScreen { LotteryTicketsFragment.newInstance() }

    /**
     * Every parameter is optional, so callers name only what they need.
     */
    fun mainTabsScreen(
        navigation: MainActivity.ParamsForNavigation? = null,
        orderId: Int? = null,
        categoryId: Int? = null,
        productId: Int? = null,
        canShowBanners: Boolean = false,
        onlineId: String? = null,
        landingUrl: String? = null,
        landingId: Int? = null,
    ): FragmentScreen = FragmentScreen {
        // Arguments are positional and must stay in this order to match newInstance. Only
        // pushAction is taken from navigation, and a null navigation yields null. Example:
        // mainTabsScreen(orderId = 5) calls newInstance(null, 5, null, null, false, null, null,
        // null).
        MainTabsFragment.newInstance(
            navigation?.pushAction,
            orderId,
            categoryId,
            productId,
            canShowBanners,
            onlineId,
            landingUrl,
            landingId
        )
    }

    fun messagesScreen() = FragmentScreen { MessagesFragment() }

    fun notificationSettingsScreen(user: UserModel) =
        FragmentScreen { NotificationSettingsFragment.newInstance(user) }

    /**
     * onlineId may be null and is forwarded as is.
     */
    fun orderInfoScreen(orderId: Int, onlineId: String?, isPastOrder: Boolean) =
        FragmentScreen { OrderInfoFragment.newInstance(orderId, onlineId, isPastOrder) }

    fun ordersScreen() = FragmentScreen { OrdersFragment() }

    fun paymentMethodsScreen(methods: List<User.UserPaymentCard>) =
        FragmentScreen { PaymentMethodsFragment.newInstance(methods) }

    /**
     * Shares AgreementFragment with userAgreementScreen. The two differ only by the first argument
     * (2 here, 1 there) and by the second, which is fixed to false here.
     */
    fun privacyAgreementScreen() = FragmentScreen { AgreementFragment.newInstance(2, false) }

    fun profileScreen() = FragmentScreen { ProfileFragment() }

    fun ratingOrderScreen(orderId: Int) =
        FragmentScreen { RatingOrderFragment.newInstance(orderId) }

    fun referralScreen() = FragmentScreen { ReferralFragment() }

    /**
     * Unlike privacyAgreementScreen, the caller chooses whether the button is shown.
     */
    fun userAgreementScreen(showButton: Boolean) =
        FragmentScreen { AgreementFragment.newInstance(1, showButton) }

    /**
     * With the default revealAnim = false, clearContainer is true and the navigator replaces the
     * current fragment. With revealAnim = true, the new fragment is added and the existing one
     * stays in the container beneath it.
     */
    fun cityFlowScreen(revealAnim: Boolean = false, initScreen: String? = null) =
        FragmentScreen(clearContainer = !revealAnim) {
            SelectCityFragment.newInstance(revealAnim, initScreen)
        }

    fun cartFlowScreen() =
        FragmentScreen { CartFlowFragment() }

    fun chatFlowScreen() = FragmentScreen { ChatFlowFragment() }

    fun selfConditionsScreen() = FragmentScreen { SelfConditionsFragment() }

    /**
     * Uses the same clearContainer = !revealAnim rule as cityFlowScreen, and the same revealAnim
     * value also goes to the fragment. parentScreen is forwarded as is and may be null.
     */
    fun selectDeliveryScreen(revealAnim: Boolean = false, parentScreen: String? = null) =
        FragmentScreen(clearContainer = !revealAnim) { SelectDeliveryFragment.newInstance(revealAnim, parentScreen) }

    /**
     * The payment types are supplied by the caller and passed in with the order id; the fragment
     * does not look them up from the order.
     */
    fun tipsScreen(orderId: Int, types: List<PaymentTypeModel>) =
        FragmentScreen { TipsFragment.newInstance(orderId, types) }

    fun tipsReceiptScreen(orderId: Int) =
        FragmentScreen { TipsReceiptFragment.newInstance(orderId) }

    /**
     * revealAnim has no default here, so every caller must choose between replacing the container
     * (false) and adding over it (true).
     */
    fun tutorialFlowScreen(revealAnim: Boolean) =
        FragmentScreen(clearContainer = !revealAnim) { TutorialFlowFragment.newInstance(revealAnim) }

}
