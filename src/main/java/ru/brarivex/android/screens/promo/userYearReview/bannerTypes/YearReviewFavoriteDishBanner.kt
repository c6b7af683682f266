/*
 * Shows the user's favourite dish as one year-review page: an image loaded with Glide, the dish
 * name and a sentence with a pluralized order count. newInstance stores the values in the fragment
 * arguments, and onViewCreated reads them back, so the page can be rebuilt from its arguments
 * after recreation.
 */
package ru.brarivex.android.screens.promo.userYearReview.bannerTypes

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import ru.brarivex.android.GlideApp
import ru.brarivex.android.R
import ru.brarivex.android.databinding.UserYearReviewFavoriteDishBannerBinding
import ru.brarivex.android.screens.promo.userYearReview.util.BannerType
import ru.brarivex.android.screens.promo.userYearReview.util.NewYearBannerType
import ru.brarivex.android.screens.promo.userYearReview.util.UserYearReviewBanner
import ru.brarivex.android.util.Utility
import ru.brarivex.android.view.base.createViewBindingDelegate

class YearReviewFavoriteDishBanner: UserYearReviewBanner(), BannerType {

	private val bannerType = NewYearBannerType.FAVORITE_DISH

	private val binding by createViewBindingDelegate(UserYearReviewFavoriteDishBannerBinding::bind)

	/**
	 * count is passed both as the quantity and as the format argument, so the text for 3 uses the
	 * plural form for 3 with the number filled in.
	 */
	private fun getPluralCountText(count: Int): String {
		return Utility.getQuantityText(requireContext(), R.plurals.review_take_away_orders, count, count)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.captionText.text = getString(R.string.review_take_away_theme, "2024")
		// An empty URL arrives here when the dish has no photo.
		GlideApp.with(binding.root.context).load(requireArguments().getString(ARG_IMAGE_URL)).into(binding.shapeImage)
		binding.priceText.text = requireArguments().getString(ARG_NAME)
		// The pluralized count is built first and then placed inside the subtitle string.
		binding.titleText.text =
			getString(
				R.string.review_take_away_subtitle,
				getPluralCountText(requireArguments().getInt(
					ARG_COUNT
				))
			)
	}

	@LayoutRes
	override fun getLayoutId(): Int? = R.layout.user_year_review_favorite_dish_banner

	companion object {

		private const val ARG_IMAGE_URL = "arg_image_url"
		private const val ARG_NAME = "arg_name"
		private const val ARG_COUNT = "arg_count"

		/**
		 * Values travel in the arguments bundle rather than constructor parameters because the
		 * system recreates fragments through the no-argument constructor.
		 */
		fun newInstance(imageUrl: String, name: String, count: Int) = YearReviewFavoriteDishBanner().apply {
			arguments = bundleOf(
				ARG_IMAGE_URL to imageUrl,
				ARG_NAME to name,
				ARG_COUNT to count,
			)
		}
	}
}
