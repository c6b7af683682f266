/*
 * Offers a three-way rating (bad, medium, good) and publishes 0, 5 or 10 when the user picks one.
 * The layout is inflated in init, but bind must run before any select method, because bind looks
 * up the three views, wires their clicks and sets whether scoring is allowed. Each selection is
 * pushed through a PublishSubject to the single consumer registered through subscribe.
 */
package ru.brarivex.android.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import ru.brarivex.android.R

/**
 * Компонент выбора оценки
 */
class RatingSelector(
        context: Context,
        attrs: AttributeSet?
): LinearLayout(context, attrs) {

    private var scoreSubscription: Disposable? = null
    /**
     * A PublishSubject does not replay, so a consumer only receives selections made after it
     * subscribes.
     */
    private val subject : PublishSubject<Int> = PublishSubject.create()
    private lateinit var badView: TextView
    private lateinit var mediumView: TextView
    private lateinit var goodView: TextView
    /**
     * Stays false until bind runs, so until then every select call is ignored.
     */
    private var canScore: Boolean = false

    init {
        inflate(context)
    }

    private fun inflate(context: Context) {
        View.inflate(context, R.layout.component_rating_selector, this)
    }

    /**
     * When scoring is disabled the call does nothing: alphas are unchanged and no value is
     * emitted.
     */
    fun selectBad() {
        if (!canScore)
            return
        mediumView.alpha = 0.2f
        goodView.alpha = 0.2f
        badView.alpha = 1f
        subject.onNext(0)
    }

    fun selectGood() {
        if (!canScore)
            return
        badView.alpha = 0.2f
        mediumView.alpha = 0.2f
        goodView.alpha = 1f
        subject.onNext(10)
    }

    fun selectMedium() {
        if (!canScore)
            return
        badView.alpha = 0.2f
        goodView.alpha = 0.2f
        mediumView.alpha = 1f
        subject.onNext(5)
    }

    /**
     * Sets the initial highlight without emitting anything. A null score with scoring disabled
     * dims all three options. A null score with scoring enabled leaves the alphas as they were.
     * Scores other than 0, 5 and 10 also leave the alphas unchanged.
     */
    fun bind(score: Int?, canScore: Boolean) {
        // These throw if the inflated layout lacks any of the three ids.
        badView = findViewById<TextView>(R.id.oneStar)!!
        mediumView = findViewById<TextView>(R.id.threeStars)!!
        goodView = findViewById<TextView>(R.id.fiveStars)!!

        badView.setOnClickListener { selectBad() }
        mediumView.setOnClickListener { selectMedium() }
        goodView.setOnClickListener { selectGood() }

        this.canScore = canScore

        badView.visibility = View.VISIBLE
        mediumView.visibility = View.VISIBLE
        goodView.visibility = View.VISIBLE

        if (score == null) {
            if (!canScore) {
                mediumView.alpha = 0.2f
                goodView.alpha = 0.2f
                badView.alpha = 0.2f
            }
            return
        }
        when (score) {
            0 -> {
                mediumView.alpha = 0.2f
                goodView.alpha = 0.2f
                badView.alpha = 1f
            }
            5 -> {
                badView.alpha = 0.2f
                goodView.alpha = 0.2f
                mediumView.alpha = 1f
            }
            10 -> {
                badView.alpha = 0.2f
                mediumView.alpha = 0.2f
                goodView.alpha = 1f
            }
        }
    }

    fun subscribe(consumer: Consumer<in Int>) {

        // The previous subscription is disposed first, so only the latest consumer receives
        // selections.
        if (scoreSubscription != null && !scoreSubscription!!.isDisposed) {
            scoreSubscription!!.dispose()
        }

        scoreSubscription = subject.subscribe(consumer)
    }

    companion object

}
