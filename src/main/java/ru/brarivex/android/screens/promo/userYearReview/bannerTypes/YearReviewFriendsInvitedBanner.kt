/*
 * Shows one year-review page in one of two states, chosen from the invited-friends count stored in
 * the fragment arguments. A positive count shows a pluralized "you invited" sentence and hides the
 * referral views. Zero or a negative count shows the referral code and text instead, moves the
 * content block down and swaps the avatar image. newInstance fills the arguments that
 * onViewCreated reads.
 */
package ru.brarivex.android.screens.promo.userYearReview.bannerTypes

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import ru.brarivex.android.R
import ru.brarivex.android.databinding.UserYearReviewFriendsInvitedBannerBinding
import ru.brarivex.android.screens.promo.userYearReview.util.BannerType
import ru.brarivex.android.screens.promo.userYearReview.util.NewYearBannerType
import ru.brarivex.android.screens.promo.userYearReview.util.UserYearReviewBanner
import ru.brarivex.android.util.Dimens
import ru.brarivex.android.util.Utility
import ru.brarivex.android.util.ext.dpToPxInt
import ru.brarivex.android.util.ext.setMargins
import ru.brarivex.android.view.base.createViewBindingDelegate

class YearReviewFriendsInvitedBanner : UserYearReviewBanner(), BannerType {

	private val bannerType = NewYearBannerType.FRIENDS_INVITED

	private val binding by createViewBindingDelegate(UserYearReviewFriendsInvitedBannerBinding::bind)

	/**
	 * count goes in both as the quantity and as the format argument, so 2 yields the plural form
	 * for 2 with the number filled in.
	 */
	private fun getPluralCountText(count: Int): String {
		return Utility.getQuantityText(requireContext(), R.plurals.friends_invited, count, count)
	}

	/**
	 * The referral views are hidden here rather than left to the layout, so this state never shows
	 * them.
	 */
	private fun showFriendsInvited(count: Int) {
		val friendsText = getPluralCountText(count)
		binding.footerText.text = getString(R.string.review_you_invite_friends, friendsText)
		binding.tvBonusInfo.isVisible = false
		binding.llSubtitle.isVisible = false
		binding.tvHint.isVisible = false
	}

	private fun showReferralInfo() {
		// Side margins use Dimens.space16; the 64 top value is converted from dp to pixels first.
		binding.contentLayout.setMargins(
			left = Dimens.space16,
			top = 64.dpToPxInt(),
			right = Dimens.space16,
		)
		binding.avatarImage.setImageDrawable(
			ResourcesCompat.getDrawable(
				resources,
				R.drawable.instagram_shape,
				null
			)
		)

		// Made visible explicitly so this state shows them whatever visibility the layout gives
		// them.
		binding.tvBonusInfo.isVisible = true
		binding.llSubtitle.isVisible = true
		binding.tvHint.isVisible = true

		binding.footerText.text = getString(R.string.review_you_get_invite)
		binding.tvBonusInfo.text = requireArguments().getString(ARG_REFERRAL_CODE)
		binding.descriptionText.text = requireArguments().getString(ARG_REFERRAL)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Bundle.getInt returns 0 for a missing key, which leads to the referral state; e.g. 2
		// shows the friends sentence, 0 shows the referral code.
		val friends = requireArguments().getInt(ARG_FRIENDS)
		if (friends > 0) {
			showFriendsInvited(friends)
		} else {
			showReferralInfo()
		}
	}

	@LayoutRes
	override fun getLayoutId(): Int? = R.layout.user_year_review_friends_invited_banner

	companion object {

		private const val ARG_FRIENDS = "arg_friends"
		private const val ARG_REFERRAL_CODE = "arg_referral_code"
		private const val ARG_REFERRAL = "arg_referral"

		/**
		 * The referral strings are stored even when friends is positive, but only the referral
		 * state reads them.
		 */
		fun newInstance(
			friends: Int,
			referralCode: String,
			referralText: String,
		) = YearReviewFriendsInvitedBanner().apply {
			arguments = bundleOf(
				ARG_FRIENDS to friends,
				ARG_REFERRAL_CODE to referralCode,
				ARG_REFERRAL to referralText,
			)
		}
	}
}
