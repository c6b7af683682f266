/*
 * Shows the user's orders as two stacked lists, current and past, inside one scrolling container.
 * Taps, paging and rating results are passed to the presenter. The presenter calls back through
 * renderCurrent, renderPast, renderEmpty and the two loading toggles, and navigation goes through
 * the injected router. The presenter asks for a refresh on pause and a full refresh on resume.
 */
package ru.brarivex.android.view.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.R
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.FragmentOrdersBinding
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.domain.model.Order
import ru.brarivex.android.presenter.OrdersPresenter
import ru.brarivex.android.util.HorizontalRecyclerDivider
import ru.brarivex.android.view.OrdersView
import ru.brarivex.android.view.adapter.OrderHistoryAdapter
import ru.brarivex.android.view.base.BaseFragment
import ru.brarivex.android.view.base.createViewBindingDelegate

class OrdersFragment : BaseFragment(), OrdersView {

    private val binding: FragmentOrdersBinding by createViewBindingDelegate(FragmentOrdersBinding::bind)

    @Inject
    @InjectPresenter
    lateinit var presenter: OrdersPresenter

    @Inject
    lateinit var router: FlowRouter

    /**
     * Created lazily, so the presenter is only read on first use, after injection. The first
     * callback opens the order as current and the second shows its details.
     */
    private val currentAdapter by lazy {
        OrderHistoryAdapter(
            { order -> presenter.openOrder(order, isCurrent = true) },
            { order -> presenter.showOrderDetails(order) },
            isPastAdapter = false
        )
    }

    private val pastAdapter by lazy {
        OrderHistoryAdapter(
            { order -> presenter.openOrder(order, isCurrent = false) },
            { order -> presenter.showOrderDetails(order) },
            isPastAdapter = true
        )
    }

    override fun getLayoutId(): Int = R.layout.fragment_orders

    @ProvidePresenter
    fun providePresenter(): OrdersPresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come before super.onCreate because providePresenter returns the
        // lateinit presenter, and reading it before assignment throws.
        val component = getComponent(MainComponent::class.java)
        component.inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        presenter.refresh()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.refreshAll()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.toolbar) {
            title.text = getString(R.string.order_history_title)
            endIcon.setOnClickListener { router.exit() }
        }

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(activity)
            // Nested scrolling is turned off so both lists move with the outer scroll container.
            // The scroll listener below measures that container, not the lists.
            isNestedScrollingEnabled = false
            adapter = currentAdapter
        }
        with(binding.secondaryRecyclerView) {
            layoutManager = LinearLayoutManager(activity)
            isNestedScrollingEnabled = false
            adapter = pastAdapter
        }

        // Requests the next page once the bottom of the content is reached
        binding.content.setOnScrollChangeListener { v: NestedScrollView, _: Int, _: Int, _: Int, _: Int ->
            val view = v.getChildAt(v.childCount - 1)
            // remain is the gap between the last child's bottom and the visible bottom edge. For
            // example, a child bottom of 2000, a height of 800 and scrollY 1200 give 0, which
            // calls loadMore. Every scroll event at or past the end calls it again.
            val remain = view.bottom - (v.height + v.scrollY)
            if (remain <= 0) presenter.loadMore()
        }
        AppCompatResources.getDrawable(binding.root.context, R.drawable.divider)?.let { divider ->
            val decoration = HorizontalRecyclerDivider(divider)
            binding.secondaryRecyclerView.addItemDecoration(decoration)
            binding.recyclerView.addItemDecoration(decoration)
        }

        setFragmentResultListener("rating_order.score_order") { requestKey, bundle ->
            if (requestKey == "rating_order.score_order") {
                // The -1 defaults mark missing extras, so a rating is only sent when both the
                // score and the order id are present.
                val orderScore = bundle.getInt("rating_order.score_order_value", -1)
                val orderId = bundle.getInt("rating_order.score_order_id", -1)
                if (orderScore != -1 && orderId != -1) {
                    presenter.setOrderRating(
                        value = orderScore,
                        orderId = orderId
                    )
                }
            }
        }

        binding.content.applyInsetter {
            type(navigationBars = true) {
                margin(bottom = true)
            }
        }

        binding.noOrdersView.applyInsetter {
            type(navigationBars = true) {
                margin(bottom = true)
            }
        }

        binding.root.applyInsetter {
            type(statusBars = true) {
                padding(top = true)
            }
        }
    }

    /**
     * Insets are returned unchanged, so the applyInsetter margins and padding set in onViewCreated
     * handle the system bars.
     */
    override fun applyWindowInsets(rootView: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return insets
    }

    override fun renderCurrent(orders: List<*>) {
        val list = orders.filterIsInstance<Order>()
        // Orders with a repeated id are dropped, keeping the first one. Past orders get no such
        // filtering. Each call submits a new mutable copy.
        currentAdapter.submitList(list.distinctBy { it.id }.toMutableList())
        // An empty list never hides the content. Only renderEmpty switches to the empty state.
        if (list.isNotEmpty()) renderContent()
        // Each render method sets the separator from the other adapter's current list. Here the
        // separator is shown only while past orders exist.
        binding.listsSeparator.isVisible = pastAdapter.currentList.isNotEmpty()
        binding.recyclerView.requestLayout()
    }

    override fun renderPast(orders: List<*>) {
        val list = orders.filterIsInstance<Order>()
        pastAdapter.submitList(list.toMutableList())
        if (list.isNotEmpty()) renderContent()
        // This mirrors renderCurrent: the separator shows only while current orders exist.
        binding.listsSeparator.isVisible = currentAdapter.currentList.isNotEmpty()
        binding.secondaryRecyclerView.requestLayout()
    }

    override fun showPaginationProgress(value: Boolean) {
        binding.progressBar.isVisible = value
    }

    override fun showLoading(value: Boolean) {
        binding.shimmerLayout.root.isVisible = value
    }

    /** Shows the lists in place of the empty state that renderEmpty put up. */
    private fun renderContent() {
        binding.content.isVisible = true
        binding.noOrdersView.isVisible = false
    }

    override fun renderEmpty() {
        binding.content.isVisible = false
        binding.noOrdersView.isVisible = true
        // The empty-state button closes the flow, just like the toolbar icon.
        binding.button.setOnClickListener { router.exit() }
    }

    override fun navigateToCurrentOrder(order: Order) {
        // The third argument is false here for a current order and true in navigateToPastOrder.
        router.navigateTo(Screens.orderInfoScreen(order.id, null, false))
    }

    override fun navigateToPastOrder(order: Order) {
        router.navigateTo(Screens.orderInfoScreen(order.id, null, true))
    }

    override fun navigateToRating(order: Order) {
        router.navigateTo(Screens.ratingOrderScreen(order.id))

    }

    companion object
}
