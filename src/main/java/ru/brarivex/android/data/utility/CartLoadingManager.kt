/*
 * Tracks two independent cart loading flags in one bit mask and publishes the mask on a
 * BehaviorSubject when it changes. Setters return the manager so calls can be chained, and the
 * companion helpers decode either bit from an emitted mask. The subject holds no value until the
 * first change, since the starting zero is never emitted.
 */
package ru.brarivex.android.data.utility

import io.reactivex.subjects.BehaviorSubject

class CartLoadingManager {

    val stateSubject: BehaviorSubject<Byte> = BehaviorSubject.create()
    private var flags = 0.toByte()

    companion object {

        const val FLAG_PRIMARY = 1
        const val FLAG_SECONDARY = 2

        fun isPrimaryLoading(checkedMask: Byte): Boolean = (checkedMask.toInt() and FLAG_PRIMARY) != 0

        fun isSecondaryLoading(checkedMask: Byte): Boolean = (checkedMask.toInt() and FLAG_SECONDARY) != 0

    }

    /**
     * Emits only when the mask differs, so repeating a state is silent: with mask 1,
     * setPrimaryLoading(true) emits nothing.
     */
    private fun updateFlags(value: Byte) {
        if (this.flags != value) {
            stateSubject.onNext(value)
        }
        flags = value
    }

    fun setPrimaryLoading(value: Boolean): CartLoadingManager {
        var newMask = flags.toInt()
        if (value) {
            newMask = newMask or FLAG_PRIMARY
        } else {
            // Clearing through the inverted flag keeps the other bit: mask 3 and not 1 gives 2.
            newMask = newMask and FLAG_PRIMARY.inv()
        }
        updateFlags(newMask.toByte())
        return this
    }

    fun setSecondaryLoading(value: Boolean): CartLoadingManager {
        var newMask = flags.toInt()
        if (value) {
            newMask = newMask or FLAG_SECONDARY
        } else {
            newMask = newMask and FLAG_SECONDARY.inv()
        }
        updateFlags(newMask.toByte())
        return this
    }

}
