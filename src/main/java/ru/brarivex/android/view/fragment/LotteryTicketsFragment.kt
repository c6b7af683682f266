/*
 * Shows a list of lottery tickets in a Moxy MVP screen. The presenter sets the loading state and
 * the ticket data through the view callbacks. A tap on a ticket goes back to the presenter, which
 * answers by asking the fragment to open a dialog. The presenter is injected by the component and
 * returned to Moxy by providePresenterInstance, so injection has to happen first.
 */
package ru.brarivex.android.view.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.R
import ru.brarivex.android.databinding.FragmentLotteryTicketsBinding
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.domain.model.LotteryTicket
import ru.brarivex.android.presenter.lottery.LotteryTicketsPresenter
import ru.brarivex.android.view.LotteryTicketsView
import ru.brarivex.android.view.adapter.LotteryTicketsAdapter
import ru.brarivex.android.view.base.BaseFragment
import ru.brarivex.android.view.base.viewBinding

class LotteryTicketsFragment : BaseFragment(), LotteryTicketsView {

    @Inject
    @InjectPresenter
    lateinit var presenter: LotteryTicketsPresenter

    private val binding by viewBinding(FragmentLotteryTicketsBinding::bind)

    @ProvidePresenter
    fun providePresenterInstance(): LotteryTicketsPresenter = presenter

    private lateinit var adapter: LotteryTicketsAdapter

    override fun getLayoutId(): Int? = R.layout.fragment_lottery_tickets

    lateinit var router: FlowRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that presenter is already set when anything in
        // the superclass reads it through providePresenterInstance.
        getComponent(MainComponent::class.java).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding){
            toolbar.run {
                title.text = getString(R.string.ask_a_question)
                endIcon.setOnClickListener{ router.exit() }
            }

            // The adapter is created only here, so renderTickets cannot run before onViewCreated
            // without hitting the uninitialised lateinit.
            adapter = LotteryTicketsAdapter { ticket -> presenter.showTicket(ticket) }
            recyclerView.layoutManager = LinearLayoutManager(activity)
            recyclerView.adapter = adapter
        }

    }

    override fun showLoading(value: Boolean) {
        binding.loading.root.isVisible = value
    }

    override fun renderTickets(tickets: List<Any>) {
        // Items of any other type are silently dropped: three tickets plus one header string give
        // the adapter just the three tickets.
        adapter.setTickets(tickets.filterIsInstance<LotteryTicket>())
    }

    override fun navigateToTicket(imageUrl: String, destinationUrl: String?) {
        // Each call adds a new child dialog, because the tag does not stop a second one from being
        // shown.
        LotteryTicketDialog.newInstance(imageUrl, destinationUrl).show(childFragmentManager, "LotteryTicketDialog")
    }

    companion object {
        fun newInstance() = LotteryTicketsFragment()
    }

}
