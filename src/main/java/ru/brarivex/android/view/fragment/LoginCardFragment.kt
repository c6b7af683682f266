/*
 * Shows a card activation form: the presenter fills the phone, name, email and three birth-date
 * fields, and each edit goes back to the presenter as the user types. The presenter drives the
 * screen through the LoginCardView callbacks (loading, connection error, next-button state, day,
 * month and year text), and the fragment only relays input and clicks. A phone mask is installed
 * in onViewCreated and removed when the view is destroyed, while the text listeners live only from
 * onStart to onStop. A birth date picked in the picker, or a saved one from renderUserInfo,
 * reaches the fields only through presenter.setBirthDate.
 */
package ru.brarivex.android.view.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.R
import ru.brarivex.android.databinding.FragmentRegistrationBinding
import ru.brarivex.android.di.component.AddBonusCardComponent
import ru.brarivex.android.model.UserModel
import ru.brarivex.android.presenter.LoginCardPresenter
import ru.brarivex.android.util.Utility
import ru.brarivex.android.view.LoginCardView
import ru.brarivex.android.view.base.BaseFragment
import ru.brarivex.android.view.base.viewBinding
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.watchers.FormatWatcher
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

class LoginCardFragment : BaseFragment(), LoginCardView {

    @Inject
    @InjectPresenter
    lateinit var presenter: LoginCardPresenter

    /**
     * This field must be assigned before exit() or the toolbar back button runs, or lateinit
     * access throws.
     */
    lateinit var router: FlowRouter

    /**
     * The mask watcher is detached from the phone field when the view is destroyed; onViewCreated
     * sets watcher, so the !! holds for any view that got that far.
     */
    private val binding by viewBinding(
        FragmentRegistrationBinding::bind,
        onDestroyView = { watcher!!.removeFromTextView() }
    )

    /**
     * Kept so onStop can remove the exact listener instances that onStart added.
     */
    private var phoneWatcher: TextWatcher? = null
    private var nameWatcher: TextWatcher? = null
    private var emailWatcher: TextWatcher? = null

    /**
     * Formats the phone field, and the phone listener also reads its mask for the raw input, so it
     * must be installed before onStart adds that listener.
     */
    private var watcher: FormatWatcher? = null

    override fun enableNextButton(value: Boolean) {
        binding.button.isEnabled = value
    }

    override fun showLoading(value: Boolean) {
        binding.loading.root.isVisible = value
    }

    override fun exit() {
        router.finishFlow()
    }

    override fun setDay(day: String) {
        with(binding.inputTwo) {
            setText(day)
            isEnabled = true
        }
    }

    /**
     * The retry button calls this, so a retry means reloading the profile.
     */
    override fun showConnectionError() {
        presenter.loadProfile()
    }

    override fun setupFields(tempName: String?, tempPhone: String?) {
        with(binding) {
            regNameInput.setText(tempName)
            regPhoneInput.setText(tempPhone)
        }
    }

    /**
     * A known user's phone is locked. The three enable lines come after the birthday call so that
     * canChangeBirthday has the last word over setDay, setMonth and setYear, which turn those
     * fields on.
     */
    override fun renderUserInfo(user: UserModel) {
        with(binding) {
            regPhoneInput.setText(user.phone)
            regPhoneInput.isEnabled = false
            regNameInput.setText(user.name)
            regEmailInput.setText(user.email)

            user.birthday?.let {
                presenter.setBirthDate(it)
            }

            inputTwo.isEnabled = user.canChangeBirthday
            inputFour.isEnabled = user.canChangeBirthday
            inputSeven.isEnabled = user.canChangeBirthday
        }
    }

    override fun setYear(year: String) {
        with(binding.inputSeven) {
            setText(year)
            isEnabled = true
        }
    }

    override fun setConnectionErrorVisible(value: Boolean) {
        binding.connectionError.root.isVisible = value
    }

    override fun setMonth(month: String) {
        with(binding.inputFour) {
            setText(month)
            isEnabled = true
        }
    }

    /**
     * The picker opens ten years before today and cannot go past today, so no future birthday can
     * be chosen. The picked year, zero-based month (as Calendar.MONTH expects) and day replace
     * those fields of the current time, and the resulting Date goes to the presenter. Cancelling
     * only turns back on the three date fields that the click handlers switched off.
     */
    private fun showDatePicker() {
        Calendar.getInstance().apply {
            add(Calendar.YEAR, -10)
        }.also {
            DatePickerDialog.newInstance({
                    _, year, monthOfYear, dayOfMonth ->
                Calendar.getInstance().apply {
                    set(Calendar.YEAR, year)
                    set(Calendar.MONTH, monthOfYear)
                    set(Calendar.DAY_OF_MONTH, dayOfMonth)
                }.also {
                    presenter.setBirthDate(it.time)
                }
            }, it).apply {
                setMaxDate(Calendar.getInstance())
                setOnCancelListener {
                    binding.inputTwo.isEnabled = true
                    binding.inputFour.isEnabled = true
                    binding.inputSeven.isEnabled = true
                }
            }.show(requireActivity().supportFragmentManager, "dpd")
        }
    }

    /**
     * The presenter binder hands this to Moxy, so Moxy uses the Dagger-injected instance rather
     * than creating its own.
     */
    fun providePresenter(): LoginCardPresenter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that the field is already set when the presenter
        // binder reads it through providePresenter.
        getComponent(AddBonusCardComponent::class.java).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Each onStart adds new listener objects, so without the removal in onStop they would pile
        // up and every edit would reach the presenter several times.
        binding.regPhoneInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Takes the mask's unformatted value and drops every non-digit, e.g. "1 (23) 4-5"
                // becomes "12345".
                val input = watcher!!.mask.toUnformattedString()
                presenter.setCardNumber(input.replace("[^0-9]".toRegex(), ""))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        }.also {
            phoneWatcher = it
        })

        binding.regNameInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                presenter.setLastName(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        }.also {
            nameWatcher = it
        })

        binding.regEmailInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                presenter.setFirstName(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        }.also {
            emailWatcher = it
        })
    }

    override fun onStop() {
        binding.regPhoneInput.removeTextChangedListener(phoneWatcher)
        binding.regNameInput.removeTextChangedListener(nameWatcher)
        binding.regEmailInput.removeTextChangedListener(emailWatcher)
        phoneWatcher = null
        nameWatcher = null
        emailWatcher = null
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setTitle(R.string.login_card_title)
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbar.setNavigationOnClickListener {
            router.exit()
        }
        binding.button.setText(R.string.login_card_activate_button)
        binding.button.setOnClickListener {
            presenter.submitCard()
        }
        // These lines trim the registration layout for this screen: they hide the second section,
        // check box and text view and show the nested section.
        binding.secondLayout.isVisible = false
        binding.nestedLayout.isVisible = true
        // A terminated mask accepts no input past its last slot.
        watcher = MaskImpl.createTerminated(Utility.getPhoneWithCountrySlots()).apply {
            isHideHardcodedHead = true
        }.let {
            MaskFormatWatcher(
                it
            )
        }
        watcher!!.installOn(binding.regPhoneInput)

        binding.checkBox.isVisible = false
        binding.textView.isVisible = false

        // All three date fields are disabled while the picker is open, so another tap cannot open
        // a second picker. They come back on through setDay, setMonth and setYear, or when the
        // picker is cancelled.
        binding.inputTwo.setOnClickListener {
            binding.inputTwo.isEnabled = false
            binding.inputFour.isEnabled = false
            binding.inputSeven.isEnabled = false
            showDatePicker()
        }

        binding.inputFour.setOnClickListener {
            binding.inputTwo.isEnabled = false
            binding.inputFour.isEnabled = false
            binding.inputSeven.isEnabled = false
            showDatePicker()
        }

        binding.inputSeven.setOnClickListener {
            binding.inputTwo.isEnabled = false
            binding.inputFour.isEnabled = false
            binding.inputSeven.isEnabled = false
            showDatePicker()
        }

        binding.connectionError.retryButton.setOnClickListener {
            showConnectionError()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_registration
    }


}
