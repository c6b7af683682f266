/*
 * Shows an estimate of the time the user saved in 2024, derived from an order count. newInstance
 * stores the count in the arguments. onViewCreated calls buildSavedTimeText, which turns the count
 * into hours and minutes. The result is placed into a localized sentence through a view binding.
 */
package ru.brarivex.android.screens.promo.userYearReview.bannerTypes

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import ru.brarivex.android.R
import ru.brarivex.android.databinding.UserYearReviewTimeSavedBannerBinding
import ru.brarivex.android.screens.promo.userYearReview.util.BannerType
import ru.brarivex.android.screens.promo.userYearReview.util.NewYearBannerType
import ru.brarivex.android.screens.promo.userYearReview.util.UserYearReviewBanner
import ru.brarivex.android.util.Utility
import ru.brarivex.android.view.base.FragmentViewBindingDelegate
import ru.brarivex.android.view.base.createViewBindingDelegate

/**
 * Display the amount of saved time in minutes/hours for users in 2024 year
 */

class YearReviewTimeSavedBanner : UserYearReviewBanner(), BannerType {

    val bannerType: NewYearBannerType = NewYearBannerType.TIME_SAVED

    override fun getLayoutId(): Int? = R.layout.user_year_review_time_saved_banner

    private val bindingDelegate: FragmentViewBindingDelegate<UserYearReviewTimeSavedBannerBinding> =
        createViewBindingDelegate(UserYearReviewTimeSavedBannerBinding::bind)
    private val binding by bindingDelegate

    /**
     * requireArguments throws if the fragment has no arguments. getInt returns 0 for a missing
     * key, which gives zero hours and zero minutes.
     */
    private fun buildSavedTimeText(): String {
        // 50 минут в среднем экономит пользователь для 1 заказа
        val orders: Int = requireArguments().getInt(ARG_ORDERS) * 50

        // The value above is a total in minutes. For example, 5 orders give 250 minutes, which
        // splits into 4 hours here and 10 minutes on the next line.
        val hours = orders / 60
        val minutes = orders % 60

        // The count is passed twice: once to pick the plural form and once as the number formatted
        // into it.
        val hoursText = Utility.getQuantityText(requireContext(), R.plurals.time_hours, hours, hours)
        val minutesText = Utility.getQuantityText(requireContext(), R.plurals.time_mins, minutes, minutes)

        // Both parts are always joined, even when one of them is zero, such as 0 hours for fewer
        // than two orders.
        return "$hoursText $minutesText"
    }

    companion object {
        private const val ARG_ORDERS = "arg_orders"

        fun newInstance(orders: Int): YearReviewTimeSavedBanner {
            val fragment = YearReviewTimeSavedBanner()
            fragment.arguments = bundleOf(
                    ARG_ORDERS to orders
            )
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The year 2024 is passed as a fixed format argument next to the computed time text.
        binding.valueText.text = getString(R.string.time_saved_between, 2024, buildSavedTimeText())
    }

}
