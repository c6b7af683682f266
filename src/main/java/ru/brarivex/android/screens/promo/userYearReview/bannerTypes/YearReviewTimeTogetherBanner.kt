/*
 * Shows how long the user has been with the service, counted in whole calendar months since their
 * first order. newInstance stores that date as a Serializable in the arguments.
 * buildTimeTogetherText compares the date with the current date through Calendar and splits the
 * gap into years and months. onViewCreated puts the result into a localized sentence.
 */
package ru.brarivex.android.screens.promo.userYearReview.bannerTypes

import android.os.Bundle
import android.view.View
import ru.brarivex.android.R
import ru.brarivex.android.databinding.UserYearReviewTimeSpentTogetherBinding
import ru.brarivex.android.screens.promo.userYearReview.util.BannerType
import ru.brarivex.android.screens.promo.userYearReview.util.NewYearBannerType
import ru.brarivex.android.screens.promo.userYearReview.util.UserYearReviewBanner
import ru.brarivex.android.util.Utility
import ru.brarivex.android.util.ext.getSerializableCompat
import ru.brarivex.android.view.base.FragmentViewBindingDelegate
import ru.brarivex.android.view.base.createViewBindingDelegate
import java.util.Calendar
import java.util.Date

/**
 * Display the time spent together for users
 */

class YearReviewTimeTogetherBanner : UserYearReviewBanner(), BannerType {

    val bannerType: NewYearBannerType = NewYearBannerType.TIME_TOGETHER

    override fun getLayoutId(): Int? = R.layout.user_year_review_time_spent_together

    private val bindingDelegate: FragmentViewBindingDelegate<UserYearReviewTimeSpentTogetherBinding> =
        createViewBindingDelegate(UserYearReviewTimeSpentTogetherBinding::bind)
    private val binding by bindingDelegate

    private fun buildTimeTogetherText(): String {
        // The !! on the next dereference throws if the date is missing from the arguments.
        val firstOrder = requireArguments().getSerializableCompat<Date>(
            ARG_FIRST_ORDER,
            Date::class.java
        )

        val firstDate = Calendar.getInstance().apply {
            time = firstOrder!!
        }

        // Calendar.getInstance uses the default time zone and locale. Because of that, the year
        // and month boundaries follow the device settings.
        val nowCal = Calendar.getInstance()
        val currentYear = nowCal.get(Calendar.YEAR)
        val currentMonth = nowCal.get(Calendar.MONTH)

        val firstYear = firstDate.get(Calendar.YEAR)
        val firstMonth = firstDate.get(Calendar.MONTH)

        // Calculate the difference between the years and months
        val totalMonths = (currentYear - firstYear) * 12 + (currentMonth - firstMonth)
        // Days are ignored, so only the year and month fields count. For example, a first order in
        // March 2022 and a current date of January 2024 give 24 - 2 = 22 months, which is 1 year
        // and 10 months.
        val years = totalMonths / 12
        val months = totalMonths % 12

        val yearsText = Utility.getQuantityText(requireContext(), R.plurals.time_years, years, years)
        val monthsText = Utility.getQuantityText(requireContext(), R.plurals.time_months, months, months)

        // Any part whose count is zero is dropped. A first order in the current month therefore
        // yields an empty string.
        val yearsPart = if (years > 0) "$yearsText" else ""
        val monthsPart = if (months > 0) " $monthsText" else ""
        return yearsPart + monthsPart
    }

    companion object {
        private const val ARG_FIRST_ORDER = "arg_first_order"

        fun newInstance(firstOrder: Date): YearReviewTimeTogetherBanner {
            val fragment = YearReviewTimeTogetherBanner()
            val args = Bundle().apply {
                // Date is Serializable, so it is stored as-is and read back with the matching
                // class in buildTimeTogetherText.
                putSerializable(ARG_FIRST_ORDER, firstOrder)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.valueText.text = getString(R.string.time_together, buildTimeTogetherText())
    }

}
