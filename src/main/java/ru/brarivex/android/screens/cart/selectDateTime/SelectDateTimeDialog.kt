/*
 * Shows a bottom sheet where the user picks a delivery day, hour and five-minute slot, and sends
 * each choice to SelectDateTimeViewModel through setTime. setupViews reads the arguments and
 * initializes the view model. The first view-state emission then builds the day list and the three
 * NumberPickers. Later emissions push the view model's date back into the pickers and refresh the
 * submit label and the before/after suggestions. Day position 0 is a "now" entry, stored as
 * Date(0), and positions 1 to 100 map to calendar days. Picker changes leave through the
 * listeners, while state arrives through renderState without firing them.
 */
package ru.brarivex.android.screens.cart.selectDateTime

import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import com.github.terrakok.cicerone.Router
import com.google.android.material.snackbar.Snackbar
import java.util.Calendar
import java.util.Date
import java.util.Formatter
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.brarivex.android.R
import ru.brarivex.android.data.utility.getGmtPlus5TimeZone
import ru.brarivex.android.databinding.DialogDateTimePickerBinding
import ru.brarivex.android.di.component.CartComponent
import ru.brarivex.android.domain.model.WorkTime
import ru.brarivex.android.domain.model.cart.ScheduleModel
import ru.brarivex.android.screens.base.ToastMessage
import ru.brarivex.android.screens.cart.selectDateTime.models.SelectDateAction
import ru.brarivex.android.screens.cart.selectDateTime.models.SelectDateViewState
import ru.brarivex.android.screens.cart.stoplist.ScheduleStopListDialog
import ru.brarivex.android.util.CustomSnackBar
import ru.brarivex.android.util.Dimens
import ru.brarivex.android.util.ViewModelFactory
import ru.brarivex.android.util.ext.DateIntervalUtil
import ru.brarivex.android.util.ext.dayOfWeekIndex
import ru.brarivex.android.util.ext.formatDayOfWeek
import ru.brarivex.android.util.ext.formatTime
import ru.brarivex.android.util.ext.formatWithPattern
import ru.brarivex.android.util.ext.getHour
import ru.brarivex.android.util.ext.getMinute
import ru.brarivex.android.util.ext.getSerializableCompat
import ru.brarivex.android.view.base.BaseBottomSlidingDialog
import ru.brarivex.android.view.base.createViewBindingDelegate
import timber.log.Timber

class SelectDateTimeDialog : BaseBottomSlidingDialog() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var router: Router

    /**
     * Lower bound of the day list: position 1 (or the first scheduled day) is built from it. With
     * a schedule, populateDates may move it forward.
     */
    private lateinit var minDate: Date
    /**
     * Date(0) here means no preset choice, so the picker starts on its minimum position instead of
     * a concrete day.
     */
    private lateinit var initialDate: Date
    private var workTime: WorkTime? = null
    /**
     * True only when a WorkTime argument was passed. Without it the "now" entry is hidden (min
     * value 1), and the button label never falls back to "now".
     */
    private var hasWorkTime: Boolean = false
    /**
     * Suggested nearby times from the latest view state. They are kept so the two suggestion
     * buttons can jump the pickers to them.
     */
    private var dateBefore: Date? = null
    private var dateAfter: Date? = null
    /**
     * May be switched off by populateDates when the view model reports an empty schedule, so every
     * later branch uses the plain day-offset strategy.
     */
    private var hasSchedule: Boolean = false
    override fun layoutResId(): Int? = R.layout.dialog_date_time_picker

    private val binding by createViewBindingDelegate(DialogDateTimePickerBinding::bind)

    private val viewModel: SelectDateTimeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SelectDateTimeViewModel::class.java)
    }
    private val dayMillis = TimeUnit.DAYS.toMillis(1)

    /**
     * Last date built from or written to the pickers. Date(0) stands for "now" and also matches
     * position 0 in findPosition.
     */
    private var selectedDate: Date = Date(0)
    /**
     * Maps a day-picker position to a date. Entry 0 is Date(0) for "now"; entries 1 to 100 keep
     * minDate's time of day, and findPosition ignores that time.
     */
    private val positionDates: MutableMap<Int, Date> = mutableMapOf()
    /**
     * Lets the first view-state emission, and only that one, build the dates and pickers, because
     * populateDates needs the initialized view model's schedule and delivery date.
     */
    private var firstLoad: Boolean = true
    private var timeZone = getGmtPlus5TimeZone()
    /**
     * Tracks whether "now" is the active choice. Time pickers are disabled and minDeliveryDate is
     * not applied while it is true.
     */
    private var isNowSelected = true
    /**
     * Covers the gap between adding the stop-list dialog and its commit, when findFragmentByTag
     * cannot see it yet.
     */
    private var stopListPending = false

    private val dayListener: NumberPicker.OnValueChangeListener =
        NumberPicker.OnValueChangeListener { picker, _, newVal ->
            isNowSelected = newVal == 0 && (picker?.minValue ?: 0) == 0
            // buildSelectedDate reads the picker values, not newVal, so callers must set the
            // picker's value before invoking this listener.
            viewModel.setTime(buildSelectedDate())
        }

    private val hourListener: NumberPicker.OnValueChangeListener =
        NumberPicker.OnValueChangeListener { _, _, _ ->
            viewModel.setTime(buildSelectedDate())
        }

    private val minuteListener: NumberPicker.OnValueChangeListener =
        NumberPicker.OnValueChangeListener { _, _, _ ->
            viewModel.setTime(buildSelectedDate())
        }

    private fun populateDates() {
        positionDates[0] = Date(0)
        var offset = 0

        // Both flags are checked: the argument asks for schedule mode, and the view model must
        // actually hold schedule entries, otherwise the else branch logs and falls back.
        if (hasSchedule && viewModel.hasSchedule()) {
            // 1. Adjust minDate itself — it's the lower bound for the picker
            minDate = ScheduleModel.adjustToSchedule(minDate, viewModel.getScheduleList())

            // 2. Adjust initialDate
            if (initialDate != Date(0)) {
                // A preset date that falls outside the schedule is moved by adjustToSchedule
                // before it is looked up in the day list.
                initialDate = ScheduleModel.adjustToSchedule(initialDate, viewModel.getScheduleList())
            }
            else if (!ScheduleModel.isAvailable(Date(), viewModel.getScheduleList())) {
                // No preset and the schedule is closed right now, so the start point becomes the
                // view model's delivery date, or the current time if there is none, adjusted to
                // the schedule.
                val allowedByCooking = viewModel.getViewState().value?.deliveryDate ?: Date()
                initialDate = ScheduleModel.adjustToSchedule(allowedByCooking, viewModel.getScheduleList())
            }

            // 3. Build schedule-based dates
            for (position in 1..100) {
                while (true) {
                    val date = Date(minDate.time + dayMillis * offset++)
                    if (viewModel.hasScheduleForDate(date, timeZone)) {
                        positionDates[position] = date
                        break
                    }
                }
            }
        }
        else {
            if (hasSchedule && !viewModel.hasSchedule()) {
                Timber.w("ERROR: Schedule is empty! The picker use no schedule strategy")
                hasSchedule = false
            }
            // Plain strategy: position p is minDate plus p-1 days, so position 3 is minDate plus
            // 48 hours.
            for (position in 1..100) {
                positionDates[position] = Date(minDate.time + dayMillis * (position - 1))
            }
        }
    }

    /**
     * Used by the before/after suggestion buttons.
     */
    private fun selectDate(date: Date) {
        val calendar = Calendar
            .getInstance(timeZone)
            .apply { time = date }

        val oldDay = binding.firstPicker.value
        val newDate = findPosition(date)
        binding.firstPicker.value = newDate
        Timber.d("new value for date: " + newDate)
        // NumberPicker does not notify its listener when value is set from code, so each listener
        // is called by hand to push the new selection to the view model.
        dayListener.onValueChange(binding.firstPicker, oldDay, newDate)

        val oldHour = binding.secondPicker.value
        // Hour pickers are offset by one because value 0 is a blank slot: hour 14 becomes value
        // 15, which hourFormatter shows as "14".
        val newHour = calendar.get(Calendar.HOUR_OF_DAY) + 1
        binding.secondPicker.value = newHour
        hourListener.onValueChange(binding.secondPicker, oldHour, newHour)

        val oldMinute = binding.thirdPicker.value
        // Minutes are rounded down to five-minute steps plus one, so 37 becomes 7 + 1 = 8, which
        // minuteFormatter shows as "35".
        val newMinute = (calendar.get(Calendar.MINUTE) / 5) + 1
        binding.thirdPicker.value = newMinute
        minuteListener.onValueChange(binding.thirdPicker, oldMinute, newMinute)
    }

    private fun setupViews() {
        // Arguments must be read before initialize, since it receives initialDate, workTime,
        // hasSchedule and timeZone from them.
        readArguments()
        viewModel.initialize(initialDate, workTime, hasSchedule, timeZone)
        binding.datePickerDateBefore.setOnClickListener {
            // Only reachable when showDateRange made the button visible, which requires the
            // matching date to be non-null.
            selectDate(dateBefore!!)
        }
        binding.datePickerDateAfter.setOnClickListener {
            selectDate(dateAfter!!)
        }
    }

    /**
     * Инициализация дат
     * первое значение - запрещающая зачение для расчета от текущего времени до начала рабочего дня
     * например теперь 21:00 а утро рабочего дня в 08:00 то время в начало рабочего дня не считается
     * доступным для выбора. Остальные значения - даты без времени
     */
    private fun initDayPicker() {
        val dayPicker = binding.firstPicker
        Timber.d("initDate " + initialDate + " \n minDate " + minDate)

        // Block the "now" option if the current time is outside today's work schedule
        val minVal = when {
            // Without work time there is no "now" choice. When there is no schedule, "now" is
            // always offered. Otherwise it depends on whether the current time lies inside today's
            // start and end.
            !hasWorkTime -> 1
            !hasSchedule -> 0
            else -> {
                val now = Date()
                val dayOfWeek = ScheduleModel.DayOfWeek.entries[now.dayOfWeekIndex(timeZone)]
                val todaySchedule = viewModel.findScheduleForDay(dayOfWeek)
                if (todaySchedule == null) {
                    1
                } else {
                    val cal = Calendar.getInstance(timeZone).apply { time = now }
                    val time = ScheduleModel.LocalTime(
                        cal.get(Calendar.HOUR_OF_DAY),
                        cal.get(Calendar.MINUTE)
                    )
                    // At 21:00 with today's hours 08:00 to 20:00, time is greater than endTime, so
                    // minVal is 1 and "now" is blocked.
                    if (time < todaySchedule.startTime || time > todaySchedule.endTime) 1 else 0
                }
            }
        }
        dayPicker.minValue = minVal
        dayPicker.maxValue = 100
        dayPicker.setFormatter { i ->
            when {
                i == 0 -> getString(R.string.pickerNow)
                // Position 1 is labelled "today" only when minDate falls on today. Otherwise it
                // shows a weekday and date like the rest.
                i == 1 && DateIntervalUtil.isToday(minDate) -> getString(R.string.pickerToday)
                else -> formatDate(positionDates[i]!!)
            }
        }

        dayPicker.setOnValueChangedListener(dayListener)
        dayPicker.value = findInitialPosition()
        // Time pickers are disabled only when "now" is reachable and currently selected.
        setTimePickersEnabled(dayPicker.minValue != 0 || dayPicker.value != 0)
        isNowSelected = dayPicker.minValue == 0
        dayPicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        dayPicker.wrapSelectorWheel = false
    }

    private fun initHourPicker() {
        val hourPicker = binding.secondPicker
        hourPicker.minValue = 0
        hourPicker.maxValue = 24
        hourPicker.setFormatter(hourFormatter)
        hourPicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        hourPicker.wrapSelectorWheel = false
        hourPicker.setOnValueChangedListener(hourListener)
        // Same +1 offset as selectDate. At this point initialDate may be Date(0), and its hour and
        // minute are then those of the epoch in timeZone.
        hourPicker.value = initialDate.getHour(timeZone) + 1
    }

    private fun initMinutePicker() {
        val minutePicker = binding.thirdPicker
        minutePicker.minValue = 0
        minutePicker.maxValue = 12
        minutePicker.setFormatter(minuteFormatter)
        minutePicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        minutePicker.wrapSelectorWheel = false
        minutePicker.setOnValueChangedListener(minuteListener)
        minutePicker.value = initialDate.getMinute(timeZone) / 5 + 1
    }

    private fun initPickers() {
        initDayPicker()
        initHourPicker()
        initMinutePicker()
        // Fires the day listener once so that the view model receives the date built from the
        // freshly initialized pickers. With no preset, selectedDate is Date(0) and findPosition
        // returns 0.
        dayListener.onValueChange(
            binding.firstPicker,
            0,
            findPosition(selectedDate)
        )
    }

    private fun showThrowableError(throwable: Throwable?) {
        // Falls back to the default error text when the message is null or blank.
        val text = throwable?.message?.takeIf { it.isNotBlank() } ?: getString(R.string.error_default)
        CustomSnackBar.showTitled(this, text, Snackbar.LENGTH_LONG)
    }

    private fun handleToast(info: ToastMessage) {
        when (info) {
            is ToastMessage.ErrorThrowable -> showThrowableError(info.throwable)
            is ToastMessage.ErrorMessage -> showErrorText(info.message)
        }
    }

    /**
     * Writes all three pickers without calling the listeners, so rendering state from the view
     * model does not loop back into setTime.
     */
    private fun setPickersDate(date: Date) {
        selectedDate = date
        val calendar = Calendar
            .getInstance(timeZone)
            .apply { time = date }
        binding.firstPicker.value = findPosition(date)
        binding.secondPicker.value = calendar.get(Calendar.HOUR_OF_DAY) + 1
        binding.thirdPicker.value = calendar.get(Calendar.MINUTE) / 5 + 1
    }

    private fun setLoading(
        isLoading: Boolean,
        isEnabled: Boolean,
    ) {
        // The dialog cannot be dismissed while loading. The submit button's enabled state is
        // applied only once loading ends.
        isCancelable = !isLoading
        binding.btnSubmit.updateLoading(isLoading)
        if (!isLoading) {
            binding.btnSubmit.isEnabled = isEnabled
        }
    }

    private fun findInitialPosition(): Int {
        // With no preset date the picker starts on its minimum: "now" if allowed, else the first
        // day.
        return if (initialDate == Date(0)) {
            val defaultValue = binding.firstPicker.minValue
            defaultValue
        }
        else {
            selectedDate = initialDate
            findPosition(selectedDate)
        }
    }

    private fun buildSelectedDate(): Date {
        // Both branches return Date(0) for position 0 and cache the result in selectedDate.
        if (!hasSchedule) {
            val selectedDay = binding.firstPicker.value
            if (selectedDay == 0) {
                return Date(0)
            }
            val dayOfMonth = selectedDay - 1
            val hour = binding.secondPicker.value - 1
            val minute = binding.thirdPicker.value - 1
            return Calendar.getInstance(timeZone)
                .apply { time = minDate
                    // Calendar adds days in timeZone, so position 2 is minDate plus one calendar
                    // day, then hour and minute are replaced.
                    add(Calendar.DAY_OF_YEAR, dayOfMonth) 
                    set(Calendar.HOUR_OF_DAY, hour) 
                    set(Calendar.MINUTE, minute * 5) }
                .time
                .also { selectedDate = it }
        }
        else {
            if (binding.firstPicker.value == 0) {
                return Date(0)
            }
            val selectedDay = binding.firstPicker.value
            // Falls back to minDate if the position has no entry.
            val date = positionDates[selectedDay] ?: minDate
            val hour = binding.secondPicker.value - 1
            val minute = (binding.thirdPicker.value - 1) * 5
            return Calendar.getInstance(timeZone)
                .apply { time = date
                set(Calendar.HOUR_OF_DAY, hour) 
                set(Calendar.MINUTE, minute) }
                .time
                .also { selectedDate = it }
        }
    }

    // --- Time Range Logic ---

    private fun showDateRange(before: Date?, after: Date?, timeZone: TimeZone) {
        // The suggestion area is shown when at least one of before and after exists.
        val hasData = !(before == null && after == null)
        binding.datePickerErrorLayout.visibility = if (hasData) View.VISIBLE else View.GONE
        dateBefore = before
        dateAfter = after

        if (!hasData) return

        // The button is disabled with a loading label here. setLoading, which runs after this in
        // the observer, re-enables it from model.isEnable once loading ends.
        binding.btnSubmit.isEnabled = false
        binding.btnSubmit.setText(requireContext().getString(R.string.pickerLoading))
        before?.let {
            binding.datePickerDateBefore.text = it.formatTime(timeZone)
        }
        binding.datePickerDateBefore.visibility = if (before != null) View.VISIBLE else View.GONE

        // A later suggestion equal to the earlier one is hidden so the same time is not offered
        // twice.
        if (after != null && after != before) {
            binding.datePickerDateAfter.text = after.formatTime(timeZone)
        }
        binding.datePickerDateAfter.visibility = if (after != null && after != before) View.VISIBLE else View.GONE
    }

    // --- View State Rendering ---
    private fun renderState(model: SelectDateViewState) {
        // A concrete delivery date always wins. minDeliveryDate is used only when there is none
        // and the user has not picked "now".
        model.deliveryDate?.let { setPickersDate(it) }
        if (model.deliveryDate == null && !isNowSelected) {
            model.minDeliveryDate?.let { setPickersDate(it) }
        }
        // With work time, a missing delivery date is labelled via the Date(0) "now" path. Without
        // it, the label comes from timeMessage or the loading text.
        val effectiveDate = model.deliveryDate ?: if (hasWorkTime) Date(0) else null
        val rawHint = effectiveDate?.let { formatDateLabel(it, model.displayTimeZone) }
            ?: model.timeMessage
            ?: requireContext().getString(R.string.pickerLoading)
        binding.btnSubmit.setText(rawHint)
        binding.btnSubmit.isEnabled = model.isEnable
    }

    private fun formatDateLabel(date: Date, displayTimeZone: TimeZone): String {
        // Date(0) is labelled as the "now" button only when workTime reports being open, and as
        // loading otherwise.
        if (date.time == 0L && workTime?.isOpenAt() == true) { 
            return getString(R.string.pickerNowButton) 
        }
        return if (date.time == 0L) getString(R.string.pickerLoading)
        else DateIntervalUtil.formatRelativeDateTime(
            date,
            getString(R.string.today),
            displayTimeZone
        )
    }

    private fun setTimePickersEnabled(enabled: Boolean) {
        // Disabled pickers are dimmed to 30% opacity as well as made non-interactive.
        binding.secondPicker.alpha = if (!enabled) 0.3f else 1.0f
        binding.thirdPicker.alpha = if (!enabled) 0.3f else 1.0f
        binding.secondPicker.isEnabled = enabled
        binding.thirdPicker.isEnabled = enabled
    }

    private fun findPosition(dateToFind: Date): Int {
        // Both sides are truncated to midnight in timeZone, so only the calendar day is compared,
        // never the time of day.
        val startOfDay = Calendar.getInstance(timeZone)
            .apply { time = dateToFind
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0) }

        for ((k, v) in positionDates.entries) {
            val calendar = Calendar
                .getInstance(timeZone)
                .apply { time = v 
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0) }
            if (startOfDay == calendar) {
                return k
            }
        }
        Timber.w("WARRING THE DATE " + dateToFind + " IS NOT PRESENT IN LIST")
        // An unmatched date falls back to position 1, the first selectable day.
        return 1
    }

    private fun formatDate(date: Date): String {
        // Produces the weekday from formatDayOfWeek, then a two-digit day and short month,
        // separated by a space.
        val dateString = String.format(
            "%s %s",
            date.formatDayOfWeek(timeZone),
            date.formatWithPattern("dd MMM", timeZone)
        )
        Timber.d(dateString)
        return dateString
    }


    private fun observeViewModel() {
        viewModel.getViewState().observe(viewLifecycleOwner) { model ->
            setTimePickersEnabled(model.deliveryDate != null || !isNowSelected)
            if (firstLoad) {
                // The day list must exist before initPickers, because the formatter and
                // findPosition read positionDates.
                populateDates()
                initPickers()
                firstLoad = false
            }
            renderState(model)
            // Order matters: showDateRange may disable the button, and setLoading then gives it
            // its final enabled state.
            showDateRange(model.before, model.after, model.displayTimeZone)
            setLoading(model.isLoading, model.isEnable)
            snapBack()
        }
        viewModel.getActions().observe(viewLifecycleOwner) { action ->
            when (action) {
                is SelectDateAction.ShowToast -> handleToast(action.toast)
                // Beside this picker, where the order's details listen for its choice; one at a time,
                // counting one whose commit is still pending (a second answer can come before it).
                is SelectDateAction.ShowStopListScreen -> if (!stopListPending && parentFragmentManager.findFragmentByTag("StopListDialog") == null) {
                    // Set before the transaction and cleared by runOnCommit, so a second
                    // ShowStopListScreen arriving before the commit is ignored.
                    stopListPending = true
                    parentFragmentManager.beginTransaction()
                        .add(ScheduleStopListDialog.newInstance(action.products, action.schedule), "StopListDialog")
                        .runOnCommit { stopListPending = false }
                        .commit()
                }
                is SelectDateAction.Close -> close()
            }
        }
    }

    // --- Initialization ---

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory and router are set before the
        // lazy viewModel can be created.
        requireComponent(CartComponent::class.java).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onStop() {
        super.onStop()
        // The dialog does not survive going to the background. State loss is allowed because the
        // state may already be saved by the time onStop runs.
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews must run first: it reads arguments and initializes the view model that the
        // observers then listen to.
        setupViews()
        observeViewModel()
        binding.btnSubmit.setOnClickListener { close() }
        slideUp()
    }

    private fun readArguments() {
        with(requireArguments()) {
            val initialDateParam = getLong(EXTRA_INITIAL_DATE, 0)
            // A missing minimum date defaults to the current time.
            minDate = Date(getLong(EXTRA_MIN_DATE, Date().time))
            workTime = getSerializableCompat(EXTRA_WORK_TIME, WorkTime::class.java)
            hasWorkTime = (workTime != null)
            // A missing initial date becomes minDate only without work time. With work time it
            // stays Date(0), the "now" sentinel.
            initialDate = if (initialDateParam == 0L && !hasWorkTime) minDate else Date(initialDateParam)
            hasSchedule = this.getBoolean(EXTRA_HAS_SCHEDULE)
            // Falls back to the same GMT+5 zone used for the field's default.
            timeZone = getSerializableCompat(EXTRA_DISPLAY_TIME_ZONE, TimeZone::class.java) ?: getGmtPlus5TimeZone()

            Timber.d(
                "minimum date: $minDate" +
                        "\nwork time: $workTime" +
                        "\nis rest: $hasWorkTime" +
                        "\ninitialDate: $initialDate"+
                        "\n$initialDateParam" + "\nIS SCHE: $hasSchedule"
            )
        }
    }

    override fun applyBottomInset(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        binding.layoutScroll.updatePadding(bottom = Dimens.getSystemInsets(insets).bottom)
        return insets
    }

    override fun hideError() {
        binding.datePickerErrorLayout.visibility = View.GONE
        // Hiding the suggestions also disables submit and shows the default error message.
        binding.btnSubmit.isEnabled = false

        CustomSnackBar.showTitled(this, requireContext().getString(R.string.error_default), Snackbar.LENGTH_LONG)
    }

    companion object {
        private const val EXTRA_MIN_DATE = "SelectDateTimeDialog.extra.min_date"
        private const val EXTRA_WORK_TIME = "SelectDateTimeDialog.extra.work_time"
        private const val EXTRA_INITIAL_DATE = "SelectDateTimeDialog.extra.initial_date"
        private const val EXTRA_HAS_SCHEDULE = "SelectDateTimeDialog.extra.has_schedule"
        private const val EXTRA_DISPLAY_TIME_ZONE = "SelectDateTimeDialog.extra.display_time_zone"

        /**
         * Shared by all dialogs through the companion object. The builder, formatter and argument
         * array are reused on every call, and the builder is cleared first so only the new text is
         * returned.
         */
        private val hourFormatter = object : NumberPicker.Formatter {
            private val builder = StringBuilder()
            private val formatter = Formatter(builder, Locale.US)
            private val formatArgs = arrayOfNulls<Any>(1)

            override fun format(value: Int): String {
                // Value 0 is the blank slot below hour 00; values 1 to 24 show hours 00 to 23.
                if (value == 0) {
                    return "  "
                }
                formatArgs[0] = (value - 1)
                builder.delete(0, builder.length)
                formatter.format("%02d", *formatArgs)
                return formatter.toString()
            }
        }

        private val minuteFormatter = object : NumberPicker.Formatter {
            private val builder = StringBuilder()
            private val formatter = Formatter(builder, Locale.US)
            private val formatArgs = arrayOfNulls<Any>(1)

            override fun format(value: Int): String {
                if (value == 0) {
                    return "  "
                }
                // Value v shows (v-1)*5 minutes, so values 1 to 12 show 00 to 55.
                formatArgs[0] = (value - 1) * 5
                builder.delete(0, builder.length)
                formatter.format("%02d", *formatArgs)
                return formatter.toString()
            }
        }

        fun create(
            minDate: Date,
            initialDate: Date?,
            restaurantWorkTime: WorkTime?,
            schedule: Boolean,
            displayTimeZone: TimeZone?,
        ): SelectDateTimeDialog {
            val dialog = SelectDateTimeDialog()
            val bundle = Bundle()
            bundle.putLong(EXTRA_MIN_DATE, minDate.time)
            bundle.putSerializable(EXTRA_WORK_TIME, restaurantWorkTime)
            // A null initial date is simply not stored, so readArguments reads 0 for it.
            if (initialDate != null) {
                bundle.putLong(EXTRA_INITIAL_DATE, initialDate.time)
            }
            bundle.putBoolean(EXTRA_HAS_SCHEDULE, schedule)
            bundle.putSerializable(EXTRA_DISPLAY_TIME_ZONE, displayTimeZone)
            dialog.arguments = bundle
            return dialog
        }
    }
}
