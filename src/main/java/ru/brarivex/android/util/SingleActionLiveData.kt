package ru.brarivex.android.util

import androidx.lifecycle.LiveData
import java.util.LinkedList
import java.util.Queue

// Values set while there are no active observers are queued and delivered on activation;
// every delivered value is followed by the default value.
class SingleActionLiveData<T>(private val defaultValue: T) : LiveData<T>(defaultValue) {
    private val pending: Queue<T> = LinkedList()
    private var active = false

    /**
     * Only setValue here stores values, and it never passes null through.
     */
    override fun getValue(): T {
        return super.getValue()!!
    }

    override fun onActive() {
        active = true
        drainQueue(pending)
    }

    override fun onInactive() {
        active = false
    }

    /**
     * Nulls are dropped. While active, each value is followed at once by the default, so an
     * observer sees it only once.
     */
    public override fun setValue(value: T?) {
        value?.let {
            if (active) {
                super.setValue(value)
                super.setValue(defaultValue)
            } else {
                pending.add(value)
            }
        }
    }

    /**
     * Queued values go out in the order they were set, then the value is reset to the default.
     */
    private fun drainQueue(queue: Queue<T>) {
        while (queue.isNotEmpty()) {
            super.setValue(queue.poll())
        }
        super.setValue(defaultValue)
    }
}
