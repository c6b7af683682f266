/*
 * Shows three switch rows for a user's notification preferences and passes changes to a view model
 * that saves the profile. The user arrives as a parcelable argument; it is handed to the view
 * model in onViewCreated and also sets the first and third switches. The second switch mirrors
 * whether the default notification channel is enabled, and it is read again on every resume.
 * Tapping that switch opens the system notification screen, while its checked changes only go to
 * analytics. While the view model reports loading, all three switches are disabled.
 */
package ru.brarivex.android.screens.profile.notifications

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.R
import ru.brarivex.android.databinding.FragmentNotificationsSettingsBinding
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.model.UserModel
import ru.brarivex.android.util.ViewModelFactory
import ru.brarivex.android.util.areNotificationsEnabled
import ru.brarivex.android.util.ext.getParcelableCompat
import ru.brarivex.android.view.base.BaseFragment
import ru.brarivex.android.view.base.createViewBindingDelegate
import ru.brarivex.android.viewmodels.states.ScreenState

class NotificationSettingsFragment : BaseFragment() {
    @Inject lateinit var router: FlowRouter
    @Inject lateinit var viewModelFactory: ViewModelFactory

    val binding: FragmentNotificationsSettingsBinding by createViewBindingDelegate(FragmentNotificationsSettingsBinding::bind)

    /**
     * Lazy, so the factory is first used after onCreate has injected it; the provider is scoped to
     * this fragment, so the same instance survives configuration changes.
     */
    private val viewModel: NotificationSettingsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[NotificationSettingsViewModel::class.java]
    }

    private lateinit var permissionLauncher: ActivityResultLauncher<String>

    override fun getLayoutId(): Int? = R.layout.fragment_notifications_settings

    private fun goBack() {
        router.exit()
    }

    private fun registerPermissionLauncher() {
        // The Activity Result API requires registration before the fragment is started, which is
        // why this runs from onCreate.
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { granted ->
            onPermissionResult(granted)
        }
    }

    private fun onPermissionResult(granted: Boolean) {
        // Changing the checked state this way also fires the checked-change listener attached in
        // setupListeners, so an analytics event follows.
        binding.secondSettingsRow.switchWidget.isChecked = granted
    }

    // Android 8+ has a dedicated per-app notification settings screen
    private fun openNotificationSettings() {
        val intent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent().apply {
                    action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                }
            } else {
                // Below Android 8 this falls back to the app details screen, addressed by a
                // package: URI.
                Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.fromParts("package", requireContext().packageName, null)
                }
            }
        startActivity(intent)
    }

    private fun observeViewModel() {
        // Loading disables every switch so no new save starts mid-request. Any other state enables
        // them again, and contentLayout is shown only while loading.
        viewModel.getState().observe(viewLifecycleOwner) { state ->
            if (state == ScreenState.Loading) {
                binding.secondSettingsRow.switchWidget.isEnabled = false
                binding.thirdSettingsRow.switchWidget.isEnabled = false
                binding.firstSettingsRow.switchWidget.isEnabled = false
                binding.contentLayout.visibility = View.VISIBLE
            } else {
                binding.secondSettingsRow.switchWidget.isEnabled = true
                binding.thirdSettingsRow.switchWidget.isEnabled = true
                binding.firstSettingsRow.switchWidget.isEnabled = true
                binding.contentLayout.visibility = View.GONE
            }
        }
    }

    private fun setupListeners() {
        // The whole toolbar root acts as the back button.
        binding.toolbar.root.setOnClickListener(::onBackClick)
        // This switch has both a click and a checked-change listener, so one tap opens system
        // settings and also flips the switch, which reports to analytics.
        binding.secondSettingsRow.switchWidget.setOnClickListener(::onOpenSettingsClick)
        binding.secondSettingsRow.switchWidget.setOnCheckedChangeListener(::onSystemNotificationsToggled)
        binding.thirdSettingsRow.switchWidget.setOnCheckedChangeListener(::onEmailToggled)
        binding.firstSettingsRow.switchWidget.setOnCheckedChangeListener(::onPushToggled)
    }

    private fun onBackClick(view: View) {
        goBack()
    }

    private fun onOpenSettingsClick(view: View) {
        openNotificationSettings()
    }

    /**
     * Only reported to analytics; nothing is saved to the profile here.
     */
    private fun onSystemNotificationsToggled(
        compoundButton: CompoundButton,
        checked: Boolean,
    ) {
        viewModel.trackPushToggle(checked)
    }

    private fun onEmailToggled(
        compoundButton: CompoundButton,
        enabled: Boolean,
    ) {
        viewModel.setEmailEnabled(enabled)
    }

    private fun onPushToggled(
        compoundButton: CompoundButton,
        enabled: Boolean,
    ) {
        viewModel.setPushEnabled(enabled)
    }

    private fun bindUserSettings() {
        // With no user argument, both profile switches fall back to unchecked.
        val user: UserModel? = requireArguments().getParcelableCompat(ARG_USER, UserModel::class.java)

        // The first row shows subscribeEmail and the third shows subscribeSms; these are the same
        // fields setPushEnabled and setEmailEnabled write.
        binding.firstSettingsRow.switchWidget.setChecked(user?.subscribeEmail ?: false)
        binding.thirdSettingsRow.switchWidget.setChecked(user?.subscribeSms ?: false)

        binding.toolbar.title.text = resources.getString(R.string.settings_notifications_title)

        binding.secondSettingsRow.switchWidget.setChecked(
            areNotificationsEnabled(
                requireContext(),
                getString(R.string.notification_channel_default_id),
            ),
        )

        binding.secondSettingsRow.switchTitle.text =
            resources.getString(R.string.setting_row_system_title)
        binding.firstSettingsRow.switchTitle.text =
            resources.getString(R.string.setting_row_push_title)
        binding.thirdSettingsRow.switchTitle.text =
            resources.getString(R.string.setting_row_email_title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so router and viewModelFactory are set before any
        // later lifecycle code uses them.
        getComponent(MainComponent::class.java).inject(this)
        super.onCreate(savedInstanceState)
        registerPermissionLauncher()
    }

    override fun onResume() {
        super.onResume()
        // Read again on resume so a change made in system settings shows up when the user returns.
        // If the value differs, the listener fires trackPushToggle.
        binding.secondSettingsRow.switchWidget.setChecked(
            areNotificationsEnabled(
                requireContext(),
                getString(R.string.notification_channel_default_id),
            ),
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The view model keeps its own copy as the base for later edits and must receive it before
        // any switch can trigger a save.
        viewModel.setUser(requireArguments().getParcelableCompat(ARG_USER, UserModel::class.java))

        // Initial values are set before setupListeners attaches listeners, so filling the form
        // starts no profile update.
        bindUserSettings()
        setupListeners()
        observeViewModel()
    }

    companion object {
        private const val ARG_USER = "arg_user"

        /**
         * The bundle key matches the one read in onViewCreated and bindUserSettings; a fragment
         * created without this factory has no arguments, and requireArguments throws.
         */
        fun newInstance(userModel: UserModel) =
            NotificationSettingsFragment().apply {
                arguments =
                    Bundle().apply {
                        putParcelable(ARG_USER, userModel)
                    }
            }
    }
}
