/*
 * A Moxy view that shows the user's bonus card. Dagger injects the presenter and router in
 * onCreate, and providePresenter hands that same presenter to Moxy. The presenter then drives the
 * screen through the BonusCardView callbacks: loading, content and connection-error visibility,
 * and renderCard. renderCard fills in the QR code, card code, bonuses and percent. For cards not
 * on the old program it also shows the status, the sum and date for the next level, the level
 * list, the next level's percent and the progress bar.
 */
package ru.brarivex.android.view.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject
import kotlin.math.roundToInt
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.R
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.FragmentBonusCardBinding
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.domain.model.BonusProgram
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.presenter.BonusCardPresenter
import ru.brarivex.android.util.Utility
import ru.brarivex.android.view.BonusCardView
import ru.brarivex.android.view.adapter.BonusProgramAdapterNew
import ru.brarivex.android.view.base.BaseFragment
import ru.brarivex.android.view.base.createViewBindingDelegate

class BonusCardFragment : BaseFragment(), BonusCardView {

	@Inject
	@InjectPresenter
	lateinit var presenter: BonusCardPresenter

	private val binding by createViewBindingDelegate(FragmentBonusCardBinding::bind)

	/**
	 * Returns the Dagger-injected instance, so it relies on inject having run in onCreate.
	 */
	@ProvidePresenter
	fun providePresenter(): BonusCardPresenter {
		return presenter
	}

	@Inject
	lateinit var router: FlowRouter

	/**
	 * Starts with no levels; renderCard later fills them in through updateLevels.
	 */
	private val adapter: BonusProgramAdapterNew = BonusProgramAdapterNew(listOf())

	override fun getLayoutId(): Int {
		return R.layout.fragment_bonus_card
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		getComponent(MainComponent::class.java).inject(this)

		super.onCreate(savedInstanceState)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		with(binding) {
			with(toolbar) {
				endIcon.setOnClickListener { onBackClick(it) }
				title.text = getString(R.string.card_data)
			}

			// Both hint and closeButton reload the card through showCardDetails. The container
			// opens the Google Pay save flow.
			hint.setOnClickListener { onRefreshClick(it) }
			closeButton.setOnClickListener { onRetryClick(it) }
			container.setOnClickListener { onDetailsClick(it) }

			with(recyclerView) {
				adapter = this@BonusCardFragment.adapter
				isNestedScrollingEnabled = false
				layoutManager = LinearLayoutManager(activity)
			}

			connectionError.retryButton.setOnClickListener { onErrorRetryClick(it) }
		}
	}

	private fun onBackClick(view: View) {
		router.exit()
	}

	private fun onRefreshClick(view: View) {
		presenter.showCardDetails()
	}

	private fun onRetryClick(view: View) {
		presenter.showCardDetails()
	}

	private fun onDetailsClick(view: View) {
		presenter.openGooglePaySave()
	}

	/**
	 * Retry goes through showConnectionError, which asks the presenter to load the card info
	 * again.
	 */
	private fun onErrorRetryClick(view: View) {
		showConnectionError()
	}

	override fun openOtherApp(stringUri: String) {
		super.openUri(stringUri, null)
	}

	override fun showLoading(value: Boolean) {
		binding.loading.loadingView.isVisible = value
	}

	override fun showBonusProgramInfo() {
		router.navigateTo(Screens.userAgreementScreen(false))
	}

	override fun setConnectionErrorVisible(value: Boolean) {
		binding.connectionError.errorContainer.isVisible = value
	}

	/**
	 * Only calls loadBonusCardInfo; it changes no visibility itself.
	 */
	override fun showConnectionError() {
		presenter.loadBonusCardInfo()
	}

	override fun showContent(value: Boolean) {
		binding.scrollContent.isVisible = value
	}

	@SuppressLint("SetTextI18n")
	override fun renderCard(card: User.Card, bonusProgram: BonusProgram) {
		with(binding) {
			Utility.loadImage(cardQrCode, card.qrCodeUrl, R.drawable.qr_placeholder)

			amount.text = card.code

			title.text = card.bonuses

			// The percent is truncated, not rounded, so 5.9 shows as "5%".
			label.text = String.format("%d%%", card.percent.toInt())

			isNewBonusCardProgram.isVisible = !card.isOldProgram

			if (card.isOldProgram) {
				value.text = getString(R.string.dont_count_bonuses)
				// This leaves only the with block, but since the block is renderCard's last
				// statement, old-program cards skip status, footer, levels and progress.
				return@with
			}

			// Capitalises the first letter, so "silver" becomes "Silver"; a null status is passed
			// to the format as null.
			val status = card.status?.replaceFirstChar { it.uppercaseChar() }
			value.text = getString(R.string.status_with_value, status)

			// When nextStatusMinSum is set and non-zero, nextStatusSum is shown, otherwise
			// sumToKeepStatus. For example, nextStatusSum 2500.7 shows as 2500.
			val sum =
				(if (card.nextStatusMinSum != null && card.nextStatusMinSum != 0f) card.nextStatusSum else card.sumToKeepStatus).toInt()

			footer.text = if (card.nextStatusDays != 0) {
				// Hour and minute are reset before adding the days, but only dd.MM is printed.
				// From 10.03, nextStatusDays 5 gives "15.03".
				val calendar = Calendar.getInstance().apply {
					set(Calendar.HOUR, 0)
					set(Calendar.MINUTE, 0)
					add(Calendar.DATE, card.nextStatusDays)
				}
				getString(
					R.string.next_level_with_remaining_days, NumberFormat.getInstance()
						.format(sum), SimpleDateFormat("dd.MM").format(calendar.time)
				)
			} else {
				// With no remaining days, only the sum is shown.
				getString(
					R.string.only_sum_to_next_level,
					NumberFormat.getInstance().format(sum)
				)
			}

			adapter.updateLevels(bonusProgram.levels)

			// Matches the truncated card percent against the level percents, giving -1 when no
			// level matches.
			val position =
				bonusProgram.levels.indexOfFirst { it.percent == card.percent.toInt() }

			// On the top level there is no next level, so groupA is hidden. With no match and a
			// non-empty list, position + 1 is 0, and the first level's percent is shown.
			if (position == bonusProgram.levels.lastIndex) {
				groupA.isGone = true
			} else {
				groupA.isVisible = true
				note.text = String.format("%d%%", bonusProgram.levels[position + 1].percent)
			}

			// Total the progress bar is measured against
			val sumToKeepStatus =
				(if (card.nextStatusMinSum != null && card.nextStatusMinSum != 0f) card.nextStatusMinSum else card.currentSum + card.sumToKeepStatus)

			// A zero total gives 0 instead of dividing by zero. For example, currentSum 3000
			// against a total of 10000 gives 30.
			progressBar.progress =
				if (sumToKeepStatus == 0f) 0 else ((card.currentSum / (sumToKeepStatus ?: 1f)) * 100).roundToInt()
		}
	}

	companion object
}
