/*
 * A MotionLayout that keeps its current transition and progress when instance state is saved and
 * restored. onSaveInstanceState wraps the base state in a SavedState that holds the start state,
 * end state and progress. SavedState writes these to a parcel and reads them back through its
 * CREATOR. onRestoreInstanceState unwraps the base state, then reapplies the transition and then
 * the progress.
 */
package ru.brarivex.android.util

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout

open class SavedTransitionStateMotionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr) {
    override fun onRestoreInstanceState(state: Parcelable?) {
        // Only a SavedState carries the transition; any other state goes straight to the base
        // class.
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            state.let {
                val startState = it.startState
                val endState = it.endState

                // The transition is set before the progress, since the progress applies to
                // whichever transition is active.
                if (startState != null && endState != null) {
                    setTransition(startState, endState)
                }

                val progress = it.progress
                if (progress != null) {
                    setProgress(progress)
                }
            }
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        return SavedState(super.onSaveInstanceState()).apply {
            startState = this@SavedTransitionStateMotionLayout.startState
            endState = this@SavedTransitionStateMotionLayout.endState
            progress = this@SavedTransitionStateMotionLayout.progress
        }
    }

    class SavedState : BaseSavedState {
        constructor(superState: Parcelable?) : super(superState)

        private constructor(parcel: Parcel?) : super(parcel) {
            parcel?.let {
                startState = it.readInt()
                endState = it.readInt()
                progress = it.readFloat()
            }
        }

        var startState: Int? = null
        var endState: Int? = null
        var progress: Float? = null

        /**
         * The three values follow the base state in the order the parcel constructor reads them,
         * and they are written only when all three are set.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            val startState = startState
            val endState = endState
            val progress = progress

            if (startState != null && endState != null && progress != null) {
                out.writeInt(startState)
                out.writeInt(endState)
                out.writeFloat(progress)
            }
        }

        /**
         * Named CREATOR so the class exposes the static CREATOR field that Parcelable lookup
         * requires.
         */
        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel) = SavedState(parcel)

            override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
        }
    }
}
