/*
 * Shows a profile-editing screen that fills its fields from the UserModel in the arguments and
 * sends edits to EditProfileViewModel. Text watchers, gender radio clicks and the birthday
 * dialog's fragment result each call a view model update method. Each userFlow emission calls
 * showUser again, which rewrites every field. savingFlow turns the save button on or off, and the
 * state LiveData reports how saveProfile ended. The injected fields must be set in onCreate before
 * the lazy view model is first read in onViewCreated.
 */
package ru.brarivex.android.screens.profile.edit

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.R
import ru.brarivex.android.databinding.FragmentEditProfileBinding
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.model.UserModel
import ru.brarivex.android.util.CustomSnackBar
import ru.brarivex.android.util.KeyboardUtils
import ru.brarivex.android.util.Utility
import ru.brarivex.android.util.ViewModelFactory
import ru.brarivex.android.util.ext.getSerializableCompat
import ru.brarivex.android.util.ext.getParcelableCompat
import ru.brarivex.android.util.ext.setMargins
import ru.brarivex.android.view.base.BaseFragment
import ru.brarivex.android.view.base.createViewBindingDelegate
import ru.brarivex.android.viewmodels.states.ScreenState
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.watchers.FormatWatcher
import ru.tinkoff.decoro.watchers.MaskFormatWatcher
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * newInstance puts "arg_user" into the arguments, and the arguments are kept when the fragment is
 * recreated.
 */
class EditProfileFragment : BaseFragment() {

    companion object {
        /**
         * Days 1 to 9 use this one-digit pattern, so day 5 prints as "5" rather than "05"; days 10
         * and up use longDateFormat. Both take the default locale once, when the class loads.
         */
        private val shortDateFormat: DateFormat = SimpleDateFormat("d MMMM yyyy", Locale.getDefault())
        private val longDateFormat: DateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())

        fun newInstance(user: UserModel): EditProfileFragment {
            return EditProfileFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("arg_user", user)
                }
            }
        }
    }

    override fun getLayoutId(): Int? = R.layout.fragment_edit_profile

    @Inject
    lateinit var router: FlowRouter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * This is built lazily because viewModelFactory is only injected in onCreate. Reading it
     * before then would fail on the uninitialized lateinit field. The model is scoped to the
     * fragment, so it outlives view recreation.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(EditProfileViewModel::class.java)
    }

    val binding by createViewBindingDelegate(FragmentEditProfileBinding::bind)

    private var formatWatcher: FormatWatcher? = null
    /**
     * This is set only when the edit button opens the dialog. After recreation it is null again,
     * so the result listener's dismiss call then does nothing.
     */
    private var birthdayDialog: EditBirthdayDialog? = null

    /**
     * This holds the last user passed to showUser, which the birthday button reads to seed the
     * dialog.
     */
    private var user: UserModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so router and viewModelFactory are set for every
        // lifecycle step that follows.
        getComponent(MainComponent::class.java).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUser seeds the view model and showUser fills the fields before userFlow emits. The
        // text listeners are attached only after this first showUser, so its setText calls do not
        // fire them.
        viewModel.setUser(requireArguments().getParcelableCompat("arg_user", UserModel::class.java))
        showUser(requireArguments().getParcelableCompat("arg_user", UserModel::class.java))
        setupClickListeners()
        setupTextListeners()
        observeViewModel()
    }

    override fun getBottomInset(insets: WindowInsetsCompat): Int {
        // Asking for system bars and IME together gives the larger bottom inset, so the content
        // margin grows to the keyboard height while it is open.
        val bottomInset =
            insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()).bottom
        binding.contentLayout.setMargins(bottom = bottomInset)
        return bottomInset
    }

    private fun observeViewModel() {
        // Both collectors run in the view's lifecycle scope, so they stop when the view is
        // destroyed and start again with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.savingFlow.collect { enabled ->
                binding.saveButton.isEnabled = enabled
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.userFlow.collect { user ->
                showUser(user)
            }
        }

        // Only Success and Error react, and each hides the keyboard first. Success shows its
        // message or an empty string. Error falls back to the fatal-error string when the
        // throwable or its message is null.
        viewModel.getState().observe(viewLifecycleOwner) {
            when(it) {
                is ScreenState.Success -> {
                    KeyboardUtils.hideKeyboard(activity)
                    CustomSnackBar.showText(this, it.message.orEmpty())
                }
                is ScreenState.Error -> {
                    KeyboardUtils.hideKeyboard(activity)
                    showErrorText(it.throwable?.message ?: getString(R.string.str_error_fatal))
                }
                else -> Unit
            }
        }
    }

    private fun setupClickListeners() {
        binding.toolbar.startIcon.setOnClickListener {
            navigateBack()
        }
        binding.nameField.editButton.isVisible = true
        // The dialog opens on the stored birthday, or the current time when there is none. The
        // chosen date comes back through the "edit_result" listener below.
        binding.nameField.editButton.setOnClickListener {
            birthdayDialog =
                EditBirthdayDialog.newInstance(user?.birthday ?: Date())
            birthdayDialog!!.show(parentFragmentManager, "edit_birthday_dialog")
        }
        // Gender codes: 1 for the first option, 2 for the second
        binding.femaleRadio.setOnClickListener {
            viewModel.updateGender(1)
        }
        binding.maleRadio.setOnClickListener {
            viewModel.updateGender(2)
        }
        binding.saveButton.setOnClickListener {
            viewModel.saveProfile()
        }
    }

    private fun setupTextListeners() {
        // The pairings follow the code: emailField shows the name and feeds updateLastName, and
        // surnameField shows the email and feeds updateFirstName. Each later showUser call uses
        // setText on these fields, which fires these watchers again with the shown text.
        binding.emailField.editField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.updateLastName(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.phoneField.editField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.updatePhone(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.surnameField.editField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.updateFirstName(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // When the result has no "edited_date" Date, the dialog is still dismissed but the birth
        // date stays unchanged.
        setFragmentResultListener("edit_result") { _, bundle ->
            val date = bundle.getSerializableCompat<Date>("edited_date", Date::class.java)
            birthdayDialog?.dismiss()
            if (date != null) {
                viewModel.updateBirthDate(date)
            }
        }
    }

    /**
     * This runs at start and on each userFlow emission. The user must be non-null, or the !! on
     * the name line throws.
     */
    private fun showUser(it: UserModel?) {
        user = it
        binding.toolbar.title.text = resources.getString(R.string.edit_profile_title)
        binding.emailField.titleText.text = resources.getString(R.string.edit_profile_last_name)
        binding.emailField.editField.setText(it!!.name.orEmpty())

        val phoneNumberMask = MaskImpl.createTerminated(Utility.getPhoneWithCountrySlots()).apply {
            isHideHardcodedHead = true
        }
        // The previous mask watcher is removed before a new one is installed, so repeated calls do
        // not stack watchers on the phone field.
        formatWatcher?.removeFromTextView()
        formatWatcher = MaskFormatWatcher(phoneNumberMask).apply {
            installOn(binding.phoneField.editField)
        }
        binding.phoneField.titleText.text = resources.getString(R.string.edit_profile_phone)
        binding.phoneField.editField.setText(it.phone)
        // The phone field is read-only here, disabled and greyed.
        binding.phoneField.editField.isEnabled = false
        binding.phoneField.editField.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorTextLight
            )
        )

        binding.surnameField.titleText.text = resources.getString(R.string.edit_profile_login)
        binding.surnameField.editField.setText(it.email.orEmpty())
        val calendar = Calendar.getInstance()
        // The apply call keeps the birthday as the value while loading it into calendar. Its day
        // of month picks the date pattern, and its day of year drives the window below.
        val birthDate = it.birthday?.apply { calendar.time = this }
        val birthDateStr = birthDate?.let {
            if (calendar.get(Calendar.DAY_OF_MONTH) > 9) {
                longDateFormat.format(it)
            } else {
                shortDateFormat.format(it)
            }
        }
        binding.nameField.titleText.text = resources.getString(R.string.edit_profile_birthday)
        binding.nameField.editField.setText(birthDateStr)
        binding.nameField.editField.isEnabled = false
        // Shown from three days before the birthday until a week after it
        if (it.birthday != null) {
            val today = Calendar.getInstance()
            // These bounds can fall below 1 or above the year length, and the shifted checks cover
            // the year boundary. For a birthday on day 362 of a 365-day year, the window is
            // 359..369, and today being day 3 matches through 3 + 365 = 368. For a birthday on day
            // 2, the window is -1..9, and day 364 matches through 364 - 365 = -1.
            val from = calendar[Calendar.DAY_OF_YEAR] - 3
            val to = calendar[Calendar.DAY_OF_YEAR] + 7
            val currentDay = today[Calendar.DAY_OF_YEAR]
            val yearDays = today.getActualMaximum(Calendar.DAY_OF_YEAR)
            binding.profileLayout.isVisible = currentDay in from..to ||
                (currentDay - yearDays) in from..to ||
                (currentDay + yearDays) in from..to
        } else {
            binding.profileLayout.isVisible = false
        }
        // Only codes 1 and 2 activate a radio; any other value clears both.
        when (it.sex) {
            1 -> {
                binding.femaleRadio.isActivated = true
                binding.maleRadio.isActivated = false
            }
            2 -> {
                binding.femaleRadio.isActivated = false
                binding.maleRadio.isActivated = true
            }
            else -> {
                binding.femaleRadio.isActivated = false
                binding.maleRadio.isActivated = false
            }
        }
        // When the birthday cannot be changed, the edit button is hidden and the date text is
        // greyed like the phone field.
        if (!it.canChangeBirthday) {
            binding.nameField.editButton.isGone = true
            binding.nameField.editField.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorTextLight
                )
            )
        }
    }

    private fun navigateBack() {
        router.exit()
    }
}
