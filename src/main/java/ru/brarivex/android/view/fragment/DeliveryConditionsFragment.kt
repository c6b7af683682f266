/*
 * Displays a city's delivery conditions and exits the current flow when the presenter reports an
 * error or clears one. The fragment injects its router and presenter, hands that presenter to the
 * presenter framework, then forwards header and title taps either to local expand or collapse
 * toggles or to the presenter. The presenter calls back through showInfo, the map visibility
 * methods, showLoading and showMap. Both toggles use the same pattern: they flip a text view's
 * visibility and rotate an arrow icon to match.
 */
package ru.brarivex.android.view.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.view.isGone
import androidx.core.view.isVisible
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.R
import ru.brarivex.android.databinding.FragmentDeliveryConditionsBinding
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.domain.model.City
import ru.brarivex.android.presenter.DeliveryConditionsPresenter
import ru.brarivex.android.util.WorkTimeUtility
import ru.brarivex.android.view.DeliveryConditionsView
import ru.brarivex.android.view.base.BaseFragment
import ru.brarivex.android.view.base.createViewBindingDelegate

class DeliveryConditionsFragment : BaseFragment(), DeliveryConditionsView {

    @Inject lateinit var router: FlowRouter

    /**
     * The injected instance is also the one the presenter framework uses, because providePresenter
     * returns this field.
     */
    @Inject @InjectPresenter lateinit var presenter: DeliveryConditionsPresenter

    @ProvidePresenter
    fun providePresenter(): DeliveryConditionsPresenter = presenter

    private val binding by createViewBindingDelegate(this, FragmentDeliveryConditionsBinding::bind)

    override fun getLayoutId(): Int = R.layout.fragment_delivery_conditions

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come before super.onCreate so that both lateinit fields are set before
        // the base class's creation step runs. providePresenter reads presenter and would throw
        // for an uninitialized property if it were called earlier.
        getComponent(MainComponent::class.java).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.apply {
            title.text = getString(R.string.delivery_conditions_title)
            endIcon.setOnClickListener { exit() }
        }
        binding.workTimeHeader.setOnClickListener { toggleWorkTime() }
        binding.cityInfoHeader.setOnClickListener { toggleCityInfo() }
        binding.titleText.setOnClickListener { presenter.showCityName() }
        binding.subtitleText.setOnClickListener { presenter.showRegionName() }
    }

    override fun showInfo(city: City) {
        with(binding) {
            // The format string from resources receives the city's minimum amount as its single
            // argument.
            minDeliveryAmountText.text = String.format(getString(R.string.min_delivery_amount), city.minDeliveryAmount)
            workTimeText.text = WorkTimeUtility.formatWorkTime(
                requireContext(),
                city.workTime
            )
        }
    }

    override fun showMap(map: String) {
        // A blank map string throws IllegalArgumentException before any intent is built.
        require(map.isNotBlank())
        startActivity(
            Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(map) }
        )
    }

    override fun showErrorText(error: String?) {
        super.showErrorText(error)
        // Any error shown by the presenter closes the screen instead of leaving it open.
        exit()
    }

    override fun hideError() {
        super.hideError()
        // Clearing an error also leaves the screen, so both error paths end in router.exit.
        exit()
    }

    override fun showLoading(value: Boolean) {
        binding.loadingIndicator.root.isVisible = value
    }

    override fun hideDayMap() {
        binding.titleText.isGone = true
        binding.divider.isGone = true
    }

    /**
     * Night mode reuses titleText for the night city label and reveals the subtitle row and second
     * divider that belong to the region.
     */
    override fun showNightMap() {
        binding.subtitleText.isVisible = true
        binding.secondDivider.isVisible = true
        binding.titleText.setText(R.string.night_delivery_city)
    }

    private fun toggleCityInfo() = with(binding) {
        // Flips the minimum amount text between visible and gone, so each tap reverses the previous one.
        minDeliveryAmountText.isGone = minDeliveryAmountText.isVisible
        val isCityInfoGone = minDeliveryAmountText.isGone
        // When the info has just collapsed, the icon plays rotation_180. When it has just
        // expanded, it plays rotation_360, so the arrow's angle follows the section's state.
        val resource = if (isCityInfoGone) R.anim.rotation_180 else R.anim.rotation_360
        val animation = AnimationUtils.loadAnimation(activity, resource).apply {
            // fillAfter keeps the icon at its final rotation after the animation ends, so it
            // doesn't snap back.
            fillAfter = true
        }
        cityInfoIcon.startAnimation(animation)
    }

    private fun toggleWorkTime() = with(binding) {
        // This is the same visible/gone flip used by toggleCityInfo, applied to the work time text
        // and iconImage.
        workTimeText.isGone = workTimeText.isVisible
        val isWorkTimeGone = workTimeText.isGone
        val resource = if (isWorkTimeGone) R.anim.rotation_180 else R.anim.rotation_360
        val animation = AnimationUtils.loadAnimation(activity, resource).apply {
            fillAfter = true
        }
        iconImage.startAnimation(animation)
    }

    private fun exit() {
        router.exit()
    }

    companion object
}
