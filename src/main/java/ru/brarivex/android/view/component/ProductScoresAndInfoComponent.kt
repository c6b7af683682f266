/*
 * Shows a rating badge and an expandable breakdown of positive, negative and neutral vote shares,
 * all taken from a ScoresAndInfoModel. The layout is inflated into this view during construction.
 * setScores passes the model to updateScores, which either hides the badge and breakdown or fills
 * in the text, background and bar weights. Tapping the badge or the breakdown calls
 * animateScoresVisibility, which writes the new state into model.expanded and fades the breakdown
 * in or out. addView sends any child that is not part of the inflated layout into the inner
 * container view.
 */
package ru.brarivex.android.view.component

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Locale
import kotlin.math.roundToInt
import ru.brarivex.android.R
import ru.brarivex.android.databinding.ComponentProductScoresAndInfoBinding
import ru.brarivex.android.model.ScoresAndInfoModel

class ProductScoresAndInfoComponent(
        context: Context,
        attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    private lateinit var binding: ComponentProductScoresAndInfoBinding

    private var container: ViewGroup? = null
    /**
     * Ids of the views the inflated layout adds to this view itself; addView hands these to the
     * ConstraintLayout, and every other child goes into the container.
     */
    private val directChildIds = listOf(
            R.id.container,
            R.id.layoutProductScores,
            R.id.badgeFrame,
            R.id.iconImage,
            R.id.divider
    )

    private fun createWeightLayoutParams(width: Float): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 100 - width)
    }

    init {
        inflateBinding(context)
    }

    private fun inflateBinding(context: Context) {
        // Inflating with this as the root attaches the views through addView, and their ids are in
        // directChildIds, so they stay direct children.
        binding = ComponentProductScoresAndInfoBinding.inflate(LayoutInflater.from(context), this)
    }

    private fun updateScores(model: ScoresAndInfoModel) {
        val scores = model.scores
        val scoresCount: Int = scores?.sum() ?: 0
        val avgScore = model.avgScore

        // With no scores, no average or a vote sum of zero, both views are hidden and nothing else
        // is updated; the zero check also keeps the percent divisions below from dividing by zero.
        if (scores.isNullOrEmpty() || avgScore == null || scoresCount == 0) {
            binding.badgeFrame.visibility = View.GONE
            binding.layoutProductScores.visibility = View.GONE
            return
        } else {
            binding.badgeFrame.visibility = View.VISIBLE

            // The listener keeps a reference to this model, so each tap flips the model's own
            // expanded flag.
            binding.badgeFrame.setOnClickListener { view ->
                animateScoresVisibility(model, !model.expanded)
            }

            binding.layoutProductScores.visibility = if (model.expanded) View.VISIBLE else View.GONE
            binding.layoutProductScores.setOnClickListener { view ->
                animateScoresVisibility(model, false)
            }
        }

        // Averages of 10 or more show as "10"; otherwise one decimal is shown, so 7.46 becomes
        // "7.5".
        val formattedAvg =
                if (avgScore >= 10f) "10"
                else String.format(Locale.US, "%.01f", avgScore)

        binding.titleText.text = formattedAvg.replace(',', '.')

        // Backgrounds by average: 8 and up uses the default background, 7 up to 8 uses yellow, and
        // anything below 7 uses red.
        when {
            avgScore >= 8f -> {
                binding.scoreBackground.setBackgroundResource(R.drawable.drawable_component_scores_background)
            }
            avgScore >= 7f -> {
                binding.scoreBackground.setBackgroundResource(R.drawable.drawable_component_scores_yellow_background)
            }
            else -> {
                binding.scoreBackground.setBackgroundResource(R.drawable.drawable_component_scores_red_background)
            }
        }

        binding.badgeFrame.visibility = View.VISIBLE
        binding.countText.text = String.format(context.getString(R.string.scores_and_info_votes_format),
                formattedAvg,
                scoresCount)

        // The first entry counts positive votes and the second counts negative ones.
        val positive = scores[0]
        val negative = scores[1]

        // Integer division truncates before roundToInt; for scores [6, 3, 1] the sum is 10, so
        // positive is 60.
        val positivePercent = (positive * 100 / scoresCount).toDouble().roundToInt()
        binding.positiveFill.layoutParams = createWeightLayoutParams(positivePercent.toFloat())
        binding.positiveRest.layoutParams = createWeightLayoutParams((100 - positivePercent).toFloat())
        binding.positivePercentText.text = String.format(Locale.US, "%d%%", positivePercent)

        val negativePercent = (negative * 100 / scoresCount).toDouble().roundToInt()
        binding.negativeFill.layoutParams = createWeightLayoutParams(negativePercent.toFloat())
        binding.negativeRest.layoutParams = createWeightLayoutParams((100 - negativePercent).toFloat())
        binding.negativePercentText.text = String.format(Locale.US, "%d%%", negativePercent)

        // The remaining share up to 100%
        val neutralWeight = (100 - negativePercent) - positivePercent
        // The neutral share is what is left after the positive and negative shares; in the example
        // it is 100 - 30 - 60 = 10.
        binding.neutralFill.layoutParams = createWeightLayoutParams(neutralWeight.toFloat())
        binding.neutralRest.layoutParams = createWeightLayoutParams((100 - neutralWeight).toFloat())
        binding.neutralPercentText.text = String.format(Locale.US, "%d%%", neutralWeight)
    }

    /**
     * model.expanded is set first, so a later setScores with the same model restores the matching
     * visibility. Showing fades from 0 to 1 over 100 ms. Hiding fades out and only sets GONE when
     * the animation ends.
     */
    private fun animateScoresVisibility(model: ScoresAndInfoModel, isVisible: Boolean) {
        val scoresLayout = binding.layoutProductScores
        model.expanded = isVisible
        if (isVisible) {
            scoresLayout.alpha = 0f
            scoresLayout.visibility = View.VISIBLE
            // The ViewPropertyAnimator keeps its listener between animations, so clearing it stops
            // an earlier hide listener from running when this fade-in ends.
            scoresLayout.animate().alpha(1f).setDuration(100).setListener(null)

            binding.iconImage.visibility = View.VISIBLE
            binding.divider.visibility = View.VISIBLE
        } else {
            scoresLayout.animate().alpha(0f).setDuration(100).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.iconImage.visibility = View.GONE
                    binding.divider.visibility = View.GONE
                    scoresLayout.visibility = View.GONE
                }
            })
        }
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child == null || child.id in directChildIds) {
            super.addView(child, index, params)
            return
        }

        if (container == null) {
            // The container is looked up lazily, on the first child that is not part of the
            // inflated layout; the layout is inflated during init, before any such child arrives.
            container = findViewById(R.id.container)
        }

        // This throws if the inflated layout has no view with the container id.
        container!!.addView(child, index, params)
    }

    fun setScores(model: ScoresAndInfoModel) {
        updateScores(model)
    }
}
