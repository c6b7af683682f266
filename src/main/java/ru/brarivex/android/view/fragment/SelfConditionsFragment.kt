/*
 * Shows two collapsible lists of working hours, "restaurants" and "self", which the presenter
 * fills through the SelfConditionsView callbacks. Each list gets its own WorkTimeAdapter inside a
 * block that is hidden when the list is empty. Tapping a list's header shows or hides that
 * recycler and animates the matching chevron. The toolbar end icon leaves the screen through the
 * flow router.
 */
package ru.brarivex.android.view.fragment

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.brarivex.android.domain.model.Restaurant
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.R
import ru.brarivex.android.databinding.FragmentSelfConditionsBinding
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.presenter.SelfConditionsPresenter
import ru.brarivex.android.view.SelfConditionsView
import ru.brarivex.android.view.adapter.WorkTimeAdapter
import ru.brarivex.android.view.base.BaseFragment
import ru.brarivex.android.view.base.createViewBindingDelegate

class SelfConditionsFragment : BaseFragment(), SelfConditionsView {

    @Inject
    lateinit var router: FlowRouter

    @Inject
    @InjectPresenter
    lateinit var presenter: SelfConditionsPresenter

    private val binding by createViewBindingDelegate(FragmentSelfConditionsBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that router and presenter are already set when
        // base setup runs, because providePresenter returns the injected field rather than
        // building a presenter.
        getComponent(MainComponent::class.java).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbar.title.text = getString(R.string.self_conditions)
            toolbar.endIcon.setOnClickListener(::onBackClick)

            restaurantsRecycler.layoutManager = LinearLayoutManager(activity)
            // Nested scrolling is turned off so this list scrolls with the surrounding layout
            // instead of on its own; the same holds for selfRecycler below.
            restaurantsRecycler.isNestedScrollingEnabled = false

            selfRecycler.layoutManager = LinearLayoutManager(activity)
            selfRecycler.isNestedScrollingEnabled = false

            infoLayoutWork.setOnClickListener { onRestaurantsHeaderClick() }
            infoLayout.setOnClickListener { onSelfHeaderClick() }
        }
    }

    private fun onBackClick(view: View) {
        router.exit()
    }

    override fun showRestaurants(restaurants: List<*>) {
        // Items that are not Restaurant are dropped. If none remain, the whole block is hidden,
        // although an empty adapter is still attached.
        val restaurants = restaurants.filterIsInstance<Restaurant>()
        binding.restaurantsBlock.isVisible = restaurants.isNotEmpty()
        binding.restaurantsRecycler.adapter = WorkTimeAdapter(restaurants)
    }

    override fun showSelf(self: List<*>) {
        val self = self.filterIsInstance<Restaurant>()
        binding.selfBlock.isVisible = self.isNotEmpty()
        binding.selfRecycler.adapter = WorkTimeAdapter(self)
    }

    override fun showLoading(value: Boolean) {
        binding.loading.root.isVisible = value
    }

    fun onRestaurantsHeaderClick() {
        // The state is read before it is flipped. A visible list becomes hidden and its chevron
        // plays in_go_down; a hidden list is shown and its chevron plays out_go_up.
        val isVisible = binding.restaurantsRecycler.isVisible
        binding.restaurantsRecycler.isVisible = !isVisible
        binding.infoRestaurantsChevron.startAnimation(
            AnimationUtils.loadAnimation(
                activity,
                if (isVisible) R.anim.in_go_down else R.anim.out_go_up
            ).apply {
                // fillAfter keeps the chevron in the animation's end position instead of letting
                // it snap back when the animation finishes.
                fillAfter = true
            }
        )
    }

    fun onSelfHeaderClick() {
        val isVisible = binding.selfRecycler.isVisible
        binding.selfRecycler.isVisible = !isVisible
        binding.infoSelfChevron.startAnimation(
            AnimationUtils.loadAnimation(
                activity,
                if (isVisible) R.anim.in_go_down else R.anim.out_go_up
            ).apply {
                fillAfter = true
            }
        )
    }

    override fun getLayoutId(): Int? {
        return R.layout.fragment_self_conditions
    }

    @ProvidePresenter
    fun providePresenter(): SelfConditionsPresenter = presenter

    companion object
}
