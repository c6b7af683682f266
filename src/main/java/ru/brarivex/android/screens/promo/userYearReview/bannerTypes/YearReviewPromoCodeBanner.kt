/*
 * Shows one promo code on a year-review banner fragment. newInstance stores the code in the
 * fragment's arguments under a private key. onViewCreated reads it back and writes it into the
 * layout's code text through a view binding. The binding comes from a delegate built from the
 * generated bind function.
 */
package ru.brarivex.android.screens.promo.userYearReview.bannerTypes

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import ru.brarivex.android.R
import ru.brarivex.android.databinding.UserYearReviewPromoCodeBinding
import ru.brarivex.android.screens.promo.userYearReview.util.BannerType
import ru.brarivex.android.screens.promo.userYearReview.util.NewYearBannerType
import ru.brarivex.android.screens.promo.userYearReview.util.UserYearReviewBanner
import ru.brarivex.android.view.base.FragmentViewBindingDelegate
import ru.brarivex.android.view.base.createViewBindingDelegate

/**
 * Display promo code for users
 */

class YearReviewPromoCodeBanner : UserYearReviewBanner(), BannerType {

    val bannerType: NewYearBannerType = NewYearBannerType.PROMO_CODE

    override fun getLayoutId(): Int? = R.layout.user_year_review_promo_code

    private val bindingDelegate: FragmentViewBindingDelegate<UserYearReviewPromoCodeBinding> =
        createViewBindingDelegate(UserYearReviewPromoCodeBinding::bind)
    private val binding by bindingDelegate

    companion object {
        /**
         * The same key is used for writing in newInstance and for reading in onViewCreated, so the
         * two must stay in step.
         */
        private const val ARG_PROMO_CODE = "arg_promo_code"

        /**
         * Creating the banner through this factory is what puts the promo code into the arguments.
         * A fragment built with the plain constructor has no code to show.
         */
        fun newInstance(promoCode: String): YearReviewPromoCodeBanner {
            val fragment = YearReviewPromoCodeBanner()
            val args = bundleOf(
                ARG_PROMO_CODE to promoCode
            )
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments or the key are missing, getString yields null and the text view is left
        // empty instead of throwing.
        binding.codeText.text = arguments?.getString(ARG_PROMO_CODE)
    }
}
