/*
 * Shows the user's bingo tickets from a view model. Dagger fills the factory and router in
 * onCreate. onViewCreated then builds the toolbar, adapter and list, and only after that starts
 * observing tickets and screen state for the view's lifetime. Tapping a ticket opens the red book
 * screen for that ticket's id, and the toolbar's end icon leaves the flow.
 */
package ru.brarivex.android.view.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.R
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.FragmentBingoTicketsBinding
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.util.ViewModelFactory
import ru.brarivex.android.view.adapter.BingoTicketsAdapter
import ru.brarivex.android.view.base.BaseFragment
import ru.brarivex.android.view.base.createViewBindingDelegate
import ru.brarivex.android.viewmodels.BingoTicketsViewModel
import ru.brarivex.android.viewmodels.states.ScreenState

class BingoTicketsFragment : BaseFragment() {

	@Inject
	lateinit var viewModelFactory: ViewModelFactory

	private lateinit var adapter: BingoTicketsAdapter

	private val binding by createViewBindingDelegate(FragmentBingoTicketsBinding::bind)

	@Inject
	lateinit var router: FlowRouter

	/**
	 * Lazy, so the factory injected in onCreate is ready by the first access in observeViewModel.
	 */
	private val viewModel by lazy {
		ViewModelProvider(this, viewModelFactory).get(BingoTicketsViewModel::class.java)
	}

	override fun getLayoutId(): Int {
		return R.layout.fragment_bingo_tickets
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// Injection runs before super.onCreate, so the factory and router are set before any later
		// step reads them.
		getComponent(MainComponent::class.java).inject(this)
		super.onCreate(savedInstanceState)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		with(binding) {
			with(toolbar) {
				title.text = getString(R.string.bingo_tickets)
				endIcon.setOnClickListener { onBackClick(it) }
			}

			// The adapter is assigned here, before observeViewModel, because the ticket observer
			// calls submitList on it.
			adapter = BingoTicketsAdapter {
				router.navigateTo(Screens.bingoRedBookScreen(it.id))
			}

			with(recyclerView) {
				layoutManager = LinearLayoutManager(activity)
				isNestedScrollingEnabled = false
				// The qualified name is needed because inside with(recyclerView) a bare adapter
				// means the RecyclerView's own property.
				adapter = this@BingoTicketsFragment.adapter
			}
		}

		observeViewModel()
	}

	private fun observeViewModel() {
		viewModel.getTickets().observe(viewLifecycleOwner) {
			// An empty list hides the list view entirely.
			binding.recyclerView.isGone = it.isEmpty()
			adapter.submitList(it)
		}

		viewModel.getState().observe(viewLifecycleOwner) { viewState ->
			binding.loading.root.isVisible = viewState is ScreenState.Loading
			if (viewState is ScreenState.Error) {
				// An Error with a null throwable hides the error. Loading and other states leave
				// the error display unchanged.
				viewState.throwable?.let { showException(it) } ?: hideError()
			}
		}
	}

	private fun onBackClick(view: View) {
		router.exit()
	}

	companion object
}
