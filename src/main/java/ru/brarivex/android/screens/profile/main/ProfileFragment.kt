/*
 * Shows the profile screen: the user's name and phone, counts of saved addresses and payment
 * cards, and active notification channels. Taps are routed to other screens or to dialogs.
 * ProfileViewModel exposes the user, cards and addresses as flows, which are collected for the
 * view's lifetime. The last card and address lists are cached in fields and handed to the screens
 * they open. Loading is re-requested on every resume, and exit or delete confirmations come back
 * as fragment results that trigger logout or account deletion.
 */
package ru.brarivex.android.screens.profile.main

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.R
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.FragmentProfileBinding
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.domain.model.GeoAddress
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.model.UserModel
import ru.brarivex.android.util.CustomSnackBar
import ru.brarivex.android.util.KeyboardUtils
import ru.brarivex.android.util.Utility
import ru.brarivex.android.util.ViewModelFactory
import ru.brarivex.android.util.areNotificationsEnabled
import ru.brarivex.android.view.base.BaseDialogFragment
import ru.brarivex.android.view.base.BaseFragment
import ru.brarivex.android.view.base.createViewBindingDelegate
import ru.brarivex.android.view.dialog.RegisterDialog
import ru.brarivex.android.view.dialog.RegisterDialog.TargetScreen
import ru.brarivex.android.viewmodels.states.ScreenState

class ProfileFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var router: FlowRouter

    private val binding by createViewBindingDelegate(FragmentProfileBinding::bind)

    /**
     * Reused buffer for the notification subtitle; it is cleared before each rebuild so repeated
     * user emissions don't append duplicate channel names.
     */
    private val notificationTexts = mutableListOf<String>()

    /**
     * Lazy so viewModelFactory is read only after injection in onCreate; touching viewModel
     * earlier would hit an uninitialized lateinit and throw.
     */
    private val viewModel: ProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
    }

    /**
     * Latest lists from the view model, passed along when navigating; until the first emission a
     * tap passes an empty list.
     */
    private var paymentCards: List<User.UserPaymentCard> = emptyList()
    private var addresses: List<GeoAddress> = emptyList()

    override fun getLayoutId(): Int? = R.layout.fragment_profile

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are set before any later
        // lifecycle step reads them.
        getComponent(MainComponent::class.java).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from another screen refreshes the user and the
        // address list.
        refreshData()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears leftovers from a previous view instance when the fragment's view is recreated.
        notificationTexts.clear()
        observeViewModel()
    }

    private fun refreshData() {
        viewModel.loadUser()
        viewModel.loadAddresses()
    }

    @SuppressLint("SetTextI18n")
    private fun observeViewModel() {
        // Each flow gets its own coroutine in the view's lifecycle scope, so collection ends when
        // the view is destroyed and binding is not touched afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.userFlow.collect { user ->
                bindUserInfo(user)
                // Listeners are rebound on every user emission so the lambdas capture the newest
                // user rather than the first one seen.
                setupClickListeners(user)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.cardsFlow.collect { cards ->
                paymentCards = cards
                // An empty list shows the label_enter prompt; three cards, for example, show the
                // venue_count plural formatted with 3.
                val text =
                    if (cards.isEmpty()) {
                        resources.getString(R.string.label_enter)
                    } else {
                        Utility.getQuantityText(requireContext(), R.plurals.venue_count, cards.size, cards.size)
                    }
                binding.fourthCard.tvSubtitle.text = text
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.addressesFlow.collect { list ->
                addresses = list
                // Same pattern as the cards: an empty list shows label_empty_addresses, otherwise
                // the address_count plural for list.size.
                val text =
                    if (list.isEmpty()) {
                        resources.getString(R.string.label_empty_addresses)
                    } else {
                        Utility.getQuantityText(requireContext(), R.plurals.address_count, list.size, list.size)
                    }

                binding.firstCard.tvSubtitle.text = text
            }
        }
        // Loading shows constraintLayout, and Success or Exit leave its visibility as it is. Any
        // other state hides it.
        viewModel.getState().observe(viewLifecycleOwner) { state ->
            when (state) {
                is ScreenState.Success -> {
                    KeyboardUtils.hideKeyboard(activity)
                    // A null message becomes an empty string before it reaches the snackbar.
                    CustomSnackBar.showText(this, state.message.orEmpty())
                }

                ScreenState.Loading -> {
                    binding.constraintLayout.visibility = View.VISIBLE
                }

                ScreenState.Exit -> router.exit()

                else -> {
                    binding.constraintLayout.visibility = View.GONE
                }
            }
        }
    }

    private fun setupClickListeners(user: UserModel?) = with(binding) {
        toolbar.root.setOnClickListener(::onBackClick)
        secondCard.root.setOnClickListener { onProfileClick(user, it) }
        fourthCard.root.setOnClickListener(::onPaymentMethodsClick)
        firstCard.root.setOnClickListener(::onAddressesClick)
        thirdCard.root.setOnClickListener { onEditProfileClick(user, it) }
        secondaryButton.setOnClickListener(::onExitClick)
        button.setOnClickListener(::onDeleteClick)
        linearLayout.setOnClickListener(::onSettingsClick)

        // Fragment.setFragmentResultListener registers on parentFragmentManager, the same manager
        // the exit and delete dialogs are shown on. Registering again under the same key replaces
        // the earlier listener, so repeated user emissions leave one listener per key.
        setFragmentResultListener("confirm_exit") { _, _ ->
            viewModel.logout()
        }

        setFragmentResultListener("confirm_delete") { _, _ ->
            viewModel.deleteUser()
        }
    }

    /**
     * Addresses need a non-blank token. A null or blank token shows the forbidden error plus
     * RegisterDialog on the child fragment manager instead of navigating.
     */
    private fun onAddressesClick(view: View?) {
        val targetScreen: TargetScreen = TargetScreen.Other
        val token = appCache.token
        if (!token.isNullOrBlank()) {
            router.navigateTo(Screens.addressesScreen(addresses))
        } else {
            showErrorText(getString(R.string.error_forbidden))
            val dialog: BaseDialogFragment = RegisterDialog.newInstance(targetScreen)
            dialog.show(childFragmentManager, RegisterDialog::class.java.simpleName)
        }
    }

    /**
     * Tapping before a user has been emitted does nothing. Otherwise the same token check decides
     * between opening the notification settings screen with this user and the register prompt.
     */
    private fun onEditProfileClick(user: UserModel?, view: View?) {
        if (user != null) {
            val targetScreen: TargetScreen = TargetScreen.Other
            val token = appCache.token
            if (!token.isNullOrBlank()) {
                router.navigateTo(Screens.notificationSettingsScreen(user))
            } else {
                showErrorText(getString(R.string.error_forbidden))
                val dialog: BaseDialogFragment = RegisterDialog.newInstance(targetScreen)
                dialog.show(childFragmentManager, RegisterDialog::class.java.simpleName)
            }
        }
    }

    /**
     * Shown on parentFragmentManager so its result reaches the "confirm_exit" listener registered
     * in setupClickListeners.
     */
    private fun onExitClick(view: View?) {
        val dialog: BaseDialogFragment = ExitDialog()
        dialog.show(parentFragmentManager, "exit_dialog")
    }

    /**
     * Also on parentFragmentManager, matching the "confirm_delete" listener that calls deleteUser.
     */
    private fun onDeleteClick(view: View?) {
        val dialog: BaseDialogFragment = DeleteProfileDialog()
        dialog.show(parentFragmentManager, "delete_profile_dialog")
    }

    private fun onSettingsClick(view: View?) {
        router.navigateTo(Screens.privacyAgreementScreen())
    }

    private fun onBackClick(view: View?) {
        router.exit()
    }

    /**
     * Null user is ignored; with a non-blank token the edit profile screen opens with this user,
     * otherwise the error and register prompt are shown.
     */
    private fun onProfileClick(user: UserModel?, view: View?) {
        if (user != null) {
            val targetScreen: TargetScreen = TargetScreen.Other
            val token = appCache.token
            if (!token.isNullOrBlank()) {
                router.navigateTo(Screens.editProfileScreen(user))
            } else {
                showErrorText(getString(R.string.error_forbidden))
                val dialog: BaseDialogFragment = RegisterDialog.newInstance(targetScreen)
                dialog.show(childFragmentManager, RegisterDialog::class.java.simpleName)
            }
        }
    }

    /**
     * Passes the last cached paymentCards list; same token check as the other protected entries.
     */
    private fun onPaymentMethodsClick(view: View?) {
        val targetScreen: TargetScreen = TargetScreen.Other
        val token = appCache.token
        if (!token.isNullOrBlank()) {
            router.navigateTo(Screens.paymentMethodsScreen(paymentCards))
        } else {
            showErrorText(getString(R.string.error_forbidden))
            val dialog: BaseDialogFragment = RegisterDialog.newInstance(targetScreen)
            dialog.show(childFragmentManager, RegisterDialog::class.java.simpleName)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindUserInfo(user: UserModel?) {
        // Static titles and icons are reassigned on every user emission. The call is cheap and
        // keeps all card setup in one place.
        binding.toolbar.title.text = resources.getString(R.string.label_profile)

        binding.secondCard.ivIcon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_profile_phone, null))
        // Formats the phone digits as "8 XXX XXX-XX-XX"
        val formattedPhone = user?.phone?.filter(Char::isDigit)?.takeLast(10)?.takeIf { it.length == 10 }?.let {
            "8 ${it.take(3)} ${it[3]}${it[4]}${it[5]}-${it[6]}${it[7]}-${it[8]}${it[9]}"
        } ?: user?.phone.orEmpty()

        // formattedPhone indexes up to it[9] of the phone's last ten digits, so a phone with fewer
        // than ten digits is shown as it is. Example: "+79123456789" becomes "8 912 345-67-89". With
        // a name, the phone moves to the subtitle. Without one, the phone becomes the title and
        // the subtitle is hidden.
        if (!user?.name.isNullOrEmpty()) {
            // Visibility is set back to VISIBLE explicitly because an earlier emission without a
            // name may have hidden the subtitle.
            binding.secondCard.tvSubtitle.visibility = View.VISIBLE
            binding.secondCard.tvTitle.text = user?.name
            binding.secondCard.tvSubtitle.text = formattedPhone
        } else {
            binding.secondCard.tvTitle.text = formattedPhone
            binding.secondCard.tvSubtitle.visibility = View.GONE
        }

        binding.fourthCard.ivIcon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_profile_tags, null))
        binding.fourthCard.tvTitle.text = resources.getString(R.string.label_tags)

        binding.firstCard.ivIcon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_profile_location, null))
        binding.firstCard.tvTitle.text = resources.getString(R.string.label_addresses)

        binding.thirdCard.ivIcon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_profile_notifications, null))
        binding.thirdCard.tvTitle.text = resources.getString(R.string.label_notifications)

        // Rebuilt from scratch each time, in fixed order: app, email, SMS.
        notificationTexts.clear()

        // The app entry depends on the system notification setting for the default channel, not on
        // the user model, so it can change between resumes.
        val notificationsEnabled = areNotificationsEnabled(
            requireContext(),
            getString(R.string.default_notification_channel_id)
        )
        if (notificationsEnabled) {
            notificationTexts.add(getString(R.string.notification_type_app))
        }

        // Compared with true so a null user or a null flag counts as not subscribed.
        if (user?.subscribeEmail == true) {
            notificationTexts.add(resources.getString(R.string.notification_type_email))
        }

        if (user?.subscribeSms == true) {
            notificationTexts.add(resources.getString(R.string.notification_type_sms))
        }

        // joinToString uses ", " by default. Email plus SMS gives their two labels separated by a
        // comma and space, and an empty list gives "", which falls back to no_notifications.
        val joinedTexts = notificationTexts.joinToString()
        val textToShow = if (joinedTexts.isEmpty()) {
            getString(R.string.no_notifications)
        } else {
            joinedTexts
        }

        binding.thirdCard.tvSubtitle.text = textToShow
    }
}
