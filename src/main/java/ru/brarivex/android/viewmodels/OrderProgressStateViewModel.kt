/*
 * Turns Order snapshots into OrderProgressState. Each publishState call advances the remembered
 * stage, builds the state, passes it to setValueIfChanged and clears the loading flag set at
 * construction.
 */
package ru.brarivex.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.Date
import javax.inject.Inject
import ru.brarivex.android.domain.model.Order
import ru.brarivex.android.domain.model.Order.OrderStage
import ru.brarivex.android.util.getStatusText
import ru.brarivex.android.util.ext.setValueIfChanged
import ru.brarivex.android.viewmodels.states.OrderProgressState

class OrderProgressStateViewModel @Inject constructor(): BaseViewModel() {
    private val mutableStateLiveData = MutableLiveData<OrderProgressState>()
    private var currentStage: OrderStage = OrderStage.FIRST

    init {
        setLoading(true)
    }

    /**
     * Only the exact strings hall and self count, and null gives false.
     */
    private fun isHallOrSelf(type: String?): Boolean =
        type == "hall" || type == "self"

    private fun updateStage(stage: OrderStage) {
        // Stages only move forward by ordinal, and UNDEFINED is always replaced. For example, from
        // ordinal 3 an order reporting ordinal 2 keeps 3.
        if (currentStage.ordinal < stage.ordinal || currentStage == OrderStage.UNDEFINED) {
            currentStage = stage
        }
    }

    val stateLiveData: LiveData<OrderProgressState>
        get() = this.mutableStateLiveData

    fun publishState(order: Order) {
        updateStage(order.orderStage)
        // A missing currentDate falls back to the device time, for both the date and the status
        // text.
        val state =
            OrderProgressState(
                order.code,
                order.status.title,
                order.deliveryDate,
                order.currentDate ?: Date(),
                this.currentStage,
                isHallOrSelf(order.deliveryType),
                order.isCancelled,
                order.getStatusText(order.currentDate ?: Date()),
                order.displayTimeZone
            )

        mutableStateLiveData.setValueIfChanged(state)
        setLoading(false)
    }
}
