/*
 * Drives a delivery date and time picker. initialize stores work hours, the schedule flag and a
 * time zone, loads the cart's schedule when one exists, and shows the initial date through
 * setTime. setTime clears the use case, marks the view state as loading and sends the time after a
 * 500 ms delay. The result is either the cart's confirmed date with its availability, or, on
 * ChangeTimeException, suggested earlier and later times filtered by the schedule. Stop-listed
 * cart items raise an action for the stop-list screen. The view observes viewState and actions.
 */
package ru.brarivex.android.screens.cart.selectDateTime

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.observers.DisposableSingleObserver
import java.util.Date
import java.util.TimeZone
import kotlin.math.max
import ru.brarivex.android.data.error.ChangeTimeException
import ru.brarivex.android.data.utility.getGmtPlus5TimeZone
import ru.brarivex.android.domain.interactor.cart.GetLastObtainedCartUseCase
import ru.brarivex.android.domain.interactor.cart.SetTimeUseCase
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.model.WorkTime
import ru.brarivex.android.domain.model.cart.ScheduleModel
import ru.brarivex.android.model.domain_ext.toCartItemModel
import ru.brarivex.android.screens.base.ToastMessage
import ru.brarivex.android.screens.cart.selectDateTime.models.SelectDateAction
import ru.brarivex.android.screens.cart.selectDateTime.models.SelectDateViewState
import ru.brarivex.android.util.ext.dayOfWeekIndex
import ru.brarivex.android.util.ext.setValueIfChanged
import ru.brarivex.android.viewmodels.BaseViewModel

class SelectDateTimeViewModel(
    internal val setTimeUseCase: SetTimeUseCase,
    private val getLastObtainedCartUseCase: GetLastObtainedCartUseCase
) : BaseViewModel() {

    private var workTime: WorkTime? = null
    private var hasSchedule: Boolean = false
    private var displayTimeZone: TimeZone? = null

    private val viewState = MutableLiveData<SelectDateViewState>()
    private val actions = MutableLiveData<SelectDateAction>()
    private var schedule: List<ScheduleModel> = emptyList()

    /**
     * A past time is checked as now, and a null workTime counts as open. A null time is never open
     * by itself, so it passes only when the server sent a timeMessage and the place is open now.
     * Example: yesterday's time while open now counts as available.
     */
    private fun checkTimeAvailable(time: Date?, timeMessage: String?): Boolean {
        val isOpenNow = workTime?.isOpenAt() ?: true
        val isSelectedTimeOpen =
            time?.let {
                workTime?.isOpenAt(
                    Date(
                        max(
                            it.time,
                            System.currentTimeMillis()
                        )
                    )
                ) ?: true
            }
                ?: false

        return isSelectedTimeOpen || (timeMessage != null && isOpenNow)
    }

    /**
     * The zone is stored before setTime, whose fallback state needs displayTimeZone non-null.
     * setTime's loading state is then replaced with isLoading false, until the delayed result
     * arrives.
     */
    private fun showInitialState(initialDate: Date, displayTimeZone: TimeZone) {
        this.displayTimeZone = displayTimeZone
        setTime(initialDate)

        viewState.setValueIfChanged(
            SelectDateViewState(
                deliveryDate = initialDate,
                timeMessage = null,
                isEnable = checkTimeAvailable(initialDate, null),
                isLoading = false,
                before = null,
                after = null,
                displayTimeZone = displayTimeZone,
                minDeliveryDate = null
            )
        )
    }

    /**
     * A day matches when the enum ordinal equals the day-of-week index computed in the given zone,
     * so both must use the same day ordering.
     */
    fun hasScheduleForDate(date: Date, timeZone: TimeZone?): Boolean =
        schedule.any { it.dayOfWeek.ordinal == date.dayOfWeekIndex(timeZone) }

    fun hasSchedule(): Boolean = schedule.isNotEmpty()

    fun setTime(time: Date) {
        // This is the same clear call that CancelTimeUpdate makes to cancel a time update.
        setTimeUseCase.clear()

        // An epoch-zero date means no time is chosen and is sent as null.
        val time = if (time.time == 0L) null else time

        println("setting time to $time")
        // If no state exists yet, a new one is built as disabled and loading. This uses
        // displayTimeZone!!, so initialize or showInitialState must have set it first.
        viewState.value =
            (
                    viewState.value?.copy(
                        deliveryDate = time,
                        isLoading = true,
                        before = null,
                        after = null
                    )
                        ?: SelectDateViewState(
                            time,
                            null,
                            false,
                            true,
                            null,
                            null,
                            displayTimeZone!!,
                            null
                        )
                    )
        setTimeUseCase.executeWithDelay(
            object : DisposableSingleObserver<Cart>() {
                // The positional arguments follow the order deliveryDate, timeMessage, isEnable,
                // isLoading, before, after, displayTimeZone, minDeliveryDate.
                override fun onSuccess(cart: Cart) {
                    println(
                        "Time set successfully. New cart values are: deliveryDate = " +
                                "${cart.deliveryTime}, minimum delivery time = ${cart.minimumDeliveryTime}"
                    )
                    // If the cart has no deliveryTime, the requested time is shown instead.
                    val date = cart.deliveryTime ?: time

                    val state = SelectDateViewState(
                        date,
                        cart.timeMessage,
                        checkTimeAvailable(date, cart.timeMessage),
                        false,
                        null,
                        null,
                        cart.displayTimeZone,
                        cart.minimumDeliveryTime
                    )
                    viewState.setValueIfChanged(
                        state
                    )
                    // Only items with a stopListInterval are shown, together with a description of
                    // the schedule. No action is posted when there are none.
                    val stopListedItems =
                        cart.items.filter { it.stopListInterval != null }
                            .map { it.toCartItemModel() }
                    if (stopListedItems.isNotEmpty()) {
                        actions.value =
                            SelectDateAction.ShowStopListScreen(
                                stopListedItems,
                                ScheduleModel.describe(schedule)
                            )
                    }
                }

                override fun onError(error: Throwable) {
                    // The exception carries suggested times before and after the rejected one.
                    // With a schedule, each suggestion is dropped unless it falls in it; otherwise
                    // both pass through. Nothing changes if there is no view state yet.
                    if (error is ChangeTimeException) {
                        viewState.value?.also { state ->
                            val (before, after) =
                                if (hasSchedule) {
                                    error.before
                                        ?.takeIf { ScheduleModel.isAvailable(it, schedule) } to
                                            error.after
                                                ?.takeIf { ScheduleModel.isAvailable(it, schedule) }
                                } else {
                                    error.before to error.after
                                }

                            viewState.value =
                                state.copy(
                                    isEnable = false,
                                    isLoading = false,
                                    before = before,
                                    after = after
                                )
                        }
                    } else {
                        // Any other error stops loading and shows a toast; the date and its
                        // availability are left as they were.
                        setLoading(false)
                        actions.value = SelectDateAction.ShowToast(ToastMessage.ErrorThrowable(error))
                    }
                }
            },
            SetTimeUseCase.Params(time),
            delayInMillis = 500
        )
    }

    /**
     * Does nothing before any state exists or when the flag already matches, which avoids a
     * redundant LiveData emission.
     */
    override fun setLoading(state: Boolean) {
        val isLoading = viewState.value?.isLoading ?: return
        if (isLoading == state) return

        viewState.value =
            viewState.value?.copy(
                isLoading = state
            )
    }

    fun getActions(): LiveData<SelectDateAction> = actions

    fun getViewState(): LiveData<SelectDateViewState> = viewState

    fun getScheduleList(): List<ScheduleModel> = schedule

    fun findScheduleForDay(dayOfWeek: ScheduleModel.DayOfWeek): ScheduleModel? =
        schedule.find { it.dayOfWeek == dayOfWeek }

    /**
     * With a schedule, the cart's time zone replaces the one passed in, and a failed cart load
     * closes the screen. Without one, a null zone falls back to getGmtPlus5TimeZone.
     */
    fun initialize(initialDate: Date, workTime: WorkTime?, isHasSchedule: Boolean, displayTimeZone: TimeZone?) {
        this.workTime = workTime
        this.hasSchedule = isHasSchedule
        this.displayTimeZone = displayTimeZone
        if (isHasSchedule) {
            getLastObtainedCartUseCase.execute(
                object : DisposableSingleObserver<Cart>() {
                    override fun onSuccess(cart: Cart) {
                        schedule = cart.schedule ?: emptyList()
                        showInitialState(initialDate, cart.displayTimeZone)
                    }

                    override fun onError(error: Throwable) {
                        postError(error)
                        postExit()
                    }
                },
                null
            )
        } else {
            showInitialState(initialDate, displayTimeZone ?: getGmtPlus5TimeZone())
        }
    }
}
