/*
 * Shows a countdown to the end of a discount and hides itself once less than one minute is left.
 * setup settles the end time through AppCache, falling back to the server value when the cache
 * holds 0, and converts it into remaining milliseconds. startCountdown then either hides the view
 * or starts a CountDownTimer that ticks every second. The timer is cancelled on detach, but its
 * wall-clock end is kept in timerEndMillis, so reattaching restarts it with the time that remains.
 */
package ru.brarivex.android.view.fragment

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import java.util.Locale
import java.util.concurrent.TimeUnit
import ru.brarivex.android.R
import ru.brarivex.android.data.cache.AppCache
import ru.brarivex.android.data.utility.AdjustedDate
import ru.brarivex.android.databinding.ComponentCatalogTimerBinding
import ru.brarivex.android.util.Utility

class DiscountTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ComponentCatalogTimerBinding by lazy {
        // On first access this inflates the layout and attaches it as a child of this view.
        ComponentCatalogTimerBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private var timer: CountDownTimer? = null
    /**
     * This holds the device-clock end time of the running timer, and onAttachedToWindow uses it to
     * resume after a detach.
     */
    private var timerEndMillis: Long? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val endMillis = timerEndMillis
        if (timer == null && endMillis != null) {
            startTimer(endMillis - System.currentTimeMillis())
        }
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        timer = null
        super.onDetachedFromWindow()
    }

    fun setup(
        appCache: AppCache,
        serverEndTime: Long,
        layoutParams: ViewGroup.LayoutParams,
        onClick: (() -> Unit)? = null
    ) {
        var endTime = appCache.endTime
        // A cached value of 0 counts as unset, so the server end time is used and stored.
        if (endTime == 0L) {
            endTime = serverEndTime
            appCache.endTime = endTime
        }
        if (appCache.isEndTimeReached) {
            startCountdown(
                timeLeftMillis = 0,
                appCache = appCache
            )
            // This early return skips the layout params and click listener, so a view whose end
            // time has already been reached gets neither.
            return
        }
        val adjustedTimerEndTime = endTime - AdjustedDate.getOffsetMillis()
        // For example, with endTime 10,000,000, an offset of 2,000 and an adjusted now of
        // 9,000,000, this gives 998,000 ms, about 16.6 minutes.
        val timeLeftMillis =
            adjustedTimerEndTime - AdjustedDate.getCurrentDate().time
        startCountdown(timeLeftMillis, appCache)
        this.layoutParams = layoutParams
        onClick?.let { listener ->
            setOnClickListener { listener() }
        }
    }

    private fun startCountdown(timeLeftMillis: Long, appCache: AppCache) {
        post { binding.root.isVisible = true }
        timer?.cancel()
        timerEndMillis = null
        // The cache is overwritten with the device-clock end time.
        appCache.endTime = (System.currentTimeMillis() + timeLeftMillis)
        if (timeLeftMillis <= TimeUnit.MINUTES.toMillis(1)) {
            // Both posts run in order, so this hide wins over the show posted above.
            post { binding.root.isGone = true }
        } else {
            startTimer(timeLeftMillis)
        }
    }

    private fun startTimer(timeLeftMillis: Long) {
        timerEndMillis = System.currentTimeMillis() + timeLeftMillis
        timer = object : CountDownTimer(timeLeftMillis, TIMER_INTERNAL_MILLIS) {
            override fun onFinish() {
                post { binding.root.isGone = true }
            }

            override fun onTick(millisUntilFinished: Long) {
                if (millisUntilFinished <= TimeUnit.MINUTES.toMillis(1)) {
                    post { binding.root.isGone = true }
                    cancel()
                } else {
                    if (millisUntilFinished >= TimeUnit.DAYS.toMillis(1)) {
                        // Days are truncated, so 1.5 days shows as 1.
                        val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished).toInt()
                        binding.timerText.text = Utility.getPluralQuantityText(
                            context,
                            R.plurals.day,
                            days
                        )
                    } else {
                        val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                        // Hours stay below 24 in this branch, and minutes are taken modulo 60. For
                        // example, 5,400,000 ms shows as 01:30.
                        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                        binding.timerText.text = context.getString(
                            R.string.discount_timer,
                            String.format(Locale.getDefault(), "%02d:%02d", hours, minutes)
                        )
                    }
                }
            }
        }.start()
    }

    companion object {

        const val TIMER_INTERNAL_MILLIS: Long = 1000
    }
}
