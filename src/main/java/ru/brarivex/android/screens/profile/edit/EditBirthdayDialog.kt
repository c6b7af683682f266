/*
 * A bottom sliding dialog for picking a birth date with day, month and year NumberPickers, backed
 * by EditBirthdayViewModel, which holds one mutable Calendar. The starting date comes from the
 * newInstance argument, or today when it is absent, and goes into the view model before the
 * pickers are built from its flow. Each picker listener writes its change into the view model, and
 * month and year changes also clamp the day picker. Save publishes the calendar's current Date
 * under REQUEST_KEY.
 */
package ru.brarivex.android.screens.profile.edit

import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.brarivex.android.R
import ru.brarivex.android.databinding.DialogBirthdayEditBinding
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.util.Dimens
import ru.brarivex.android.util.ViewModelFactory
import ru.brarivex.android.util.ext.getSerializableCompat
import ru.brarivex.android.util.ext.setMargins
import ru.brarivex.android.view.base.BaseBottomSlidingDialog
import ru.brarivex.android.view.base.viewBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class EditBirthdayDialog: BaseBottomSlidingDialog() {

    private val binding: DialogBirthdayEditBinding by viewBinding(DialogBirthdayEditBinding::bind)

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(EditBirthdayViewModel::class.java)
    }

    private var initDate: Date? = null

    companion object {
        private const val ARG_INIT_DATE = "arg_init_date"
        private const val REQUEST_KEY = "edit_result"
        private const val RESULT_DATE = "edited_date"

        fun newInstance(
            date: Date
        ) = EditBirthdayDialog().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_INIT_DATE, date)
            }
        }

    }

    override fun applyBottomInset(v: View, insets: WindowInsetsCompat) =
        insets.also { binding.contentLayout.setMargins(bottom = Dimens.getSystemInsets(insets).bottom) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before anything touches viewModel, because the lazy delegate reads
        // viewModelFactory on first use.
        requireComponent(MainComponent::class.java).inject(this)
        super.onCreate(savedInstanceState)
        initDate?.let(viewModel::setDate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        slideUp()
        // This runs before observeViewModel, so the first value collected already holds the
        // argument date.
        loadInitialDate()
        setupSaveButton()
        observeViewModel()
    }

    private fun setupSaveButton() {
        binding.confirmButton.setOnClickListener {
            onSaveClicked()
        }
    }

    private fun onSaveClicked() {
        Bundle().apply {
            // The Date keeps the time of day from the starting date or from now, since only day,
            // month and year are ever changed.
            putSerializable(RESULT_DATE, viewModel.calendarFlow.value.time)
        }.also { setFragmentResult(REQUEST_KEY, it) }
    }

    private fun loadInitialDate() {
        initDate = requireArguments().getSerializableCompat(ARG_INIT_DATE, Date::class.java)
        viewModel.setDate(initDate ?: Date())
    }

    private fun setupDayPicker(calendar: Calendar) {
        binding.dayPicker.run {
            minValue = 1
            // The upper bound is the real length of the calendar's month, for example 28 for
            // February 2023 and 29 for February 2024.
            maxValue = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            value = calendar.get(Calendar.DAY_OF_MONTH)
            setOnValueChangedListener(dayListener)
        }
    }

    private val dayListener =
        NumberPicker.OnValueChangeListener { picker, _, newVal ->
            onDayChanged(picker, newVal)
        }

    private fun onDayChanged(picker: NumberPicker, newVal: Int) {
        viewModel.setDay(newVal)
    }

    private val monthListener =
        NumberPicker.OnValueChangeListener { picker, _, newVal ->
            onMonthChanged(picker, newVal)
        }

    private fun onMonthChanged(picker: NumberPicker, newVal: Int) {
        viewModel.setMonth(newVal).also {
            binding.dayPicker.let { day ->
                val value = viewModel.getMaxDayOfMonth()
                if (value < day.value) day.value = value
                day.maxValue = value
            }
        }
    }

    private val yearListener = NumberPicker.OnValueChangeListener { picker, _, newVal ->
        onYearChanged(picker, newVal)
    }

    private fun onYearChanged(picker: NumberPicker, newVal: Int) {
        viewModel.setYear(newVal).also {
            binding.dayPicker.let { day ->
                val value = viewModel.getMaxDayOfMonth()
                if (value < day.value) day.value = value
                day.maxValue = value
            }
        }
    }

    private fun setupMonthPicker(calendar: Calendar) {
        binding.monthPicker.run {
            // Values are Calendar's zero-based month constants, 0 for January through 11 for
            // December, so they pass to setMonth unchanged.
            minValue = Calendar.JANUARY
            maxValue = Calendar.DECEMBER
            value = calendar.get(Calendar.MONTH)
            setOnValueChangedListener(monthListener)
            setFormatter { formatMonthName(it) }
        }
    }

    private fun formatMonthName(int: Int) = Calendar.getInstance().apply {
        set(Calendar.DAY_OF_MONTH, 1)
        set(Calendar.MONTH, int)
    }.time.let { SimpleDateFormat("LLLL", Locale.getDefault()).format(it) }

    private fun setupYearPicker(calendar: Calendar) {
        binding.yearPicker.run {
            // Years run from 1900 up to the current year.
            maxValue = Calendar.getInstance().get(Calendar.YEAR)
            minValue = 1900
            value = calendar.get(Calendar.YEAR)
            setOnValueChangedListener(yearListener)
        }
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // A new collector receives the current Calendar and builds the pickers once. Later
            // edits mutate that same Calendar, so the flow does not emit again, and the month and
            // year handlers adjust the day picker themselves.
            viewModel.calendarFlow.collect {
                updatePickers(it)
            }
        }
    }

    override fun layoutResId(): Int? = R.layout.dialog_birthday_edit

    private fun updatePickers(calendar: Calendar) {
        setupDayPicker(calendar);
        setupMonthPicker(calendar);
        setupYearPicker(calendar);
    }
}
