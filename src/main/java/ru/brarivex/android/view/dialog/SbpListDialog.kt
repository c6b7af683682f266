/*
 * Shows a bottom sliding dialog for picking an SBP bank, with a search field and two kinds of
 * entries. Top banks are inflated by hand into contentLayout, and the other banks go to a
 * RecyclerView adapter. A click on either kind goes to SbpListViewModel.selectBank. Two LiveData
 * streams drive the UI: content updates redraw both lists, and screen-state updates toggle the
 * shimmer, show errors or close the dialog. When it closes, it posts an empty fragment result
 * under DIALOG_RESULT_KEY. Injection in onCreate must run before anything reads viewModel.
 */
package ru.brarivex.android.view.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import ru.brarivex.android.GlideApp
import ru.brarivex.android.R
import ru.brarivex.android.databinding.DialogSbpListBinding
import ru.brarivex.android.databinding.ViewTopBankBinding
import ru.brarivex.android.di.component.CartComponent
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.util.HorizontalRecyclerDivider
import ru.brarivex.android.util.ViewModelFactory
import ru.brarivex.android.view.adapter.SbpListAdapter
import ru.brarivex.android.view.base.BaseBottomSlidingDialog
import ru.brarivex.android.view.base.createViewBindingDelegate
import ru.brarivex.android.viewmodels.SbpListViewModel
import ru.brarivex.android.viewmodels.states.SbpListModel
import ru.brarivex.android.viewmodels.states.ScreenState

class SbpListDialog : BaseBottomSlidingDialog() {

    private val binding by createViewBindingDelegate { DialogSbpListBinding.bind(it) }

    override fun layoutResId(): Int? = R.layout.dialog_sbp_list

    /**
     * Stays uninitialised when the host provides neither component, so the first viewModel access
     * would then throw.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Lazy so the provider is only built after onCreate has injected viewModelFactory.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SbpListViewModel::class.java)
    }

    private val banksAdapter by lazy {
        SbpListAdapter(viewModel::selectBank)
    }

    companion object {
        const val DIALOG_RESULT_KEY = "SbpListDialog.result_key"
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects before super.onCreate, using the host's MainComponent if it has one and
        // otherwise its CartComponent.
        if (isHostInstance(MainComponent::class.java)) {
            val component = requireComponent(MainComponent::class.java)
            component.inject(this)
        } else if (isHostInstance(CartComponent::class.java)) {
            val component = requireComponent(CartComponent::class.java)
            component.inject(this)
        }
        super.onCreate(savedInstanceState)
    }

    private fun showLoading(state: Boolean) {
        // The shimmer and the list are never shown together.
        binding.shimmer.root.isVisible = state
        binding.rvBanksList.isVisible = state == false
    }

    private fun setupSearch() {
        binding.etBankName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Sends every keystroke to the view model. The clear icon appears only for non-blank
            // text, so "  " hides it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setSearchQuery(s)
                binding.ivClear.isVisible = s.isNullOrBlank().not()
            }
        })
        binding.ivClear.setOnClickListener(::clearSearch)
    }

    /**
     * Setting empty text fires onTextChanged, which resets the query and hides the clear icon.
     */
    private fun clearSearch(v: View) {
        binding.etBankName.setText("")
    }

    /**
     * Rebuilds every top-bank row on each update. removeAllViews runs first so repeated updates do
     * not pile up rows, and a selected bank is drawn at half opacity.
     */
    private fun renderBanks(banks: List<SbpListModel.SbpModel>) {
        val parentView = binding.contentLayout
        parentView.removeAllViews()
        val inflater = LayoutInflater.from(parentView.context)
        for (bank in banks) {
            val bankBinding = ViewTopBankBinding.inflate(inflater, parentView, true)
            bankBinding.titleText.text = bank.member.bankName
            GlideApp.with(bankBinding.iconView)
                .load(bank.member.logoUrl)
                .placeholder(R.drawable.shape_circle_accent)
                .circleCrop()
                .into(bankBinding.iconView)
            bankBinding.root.alpha = if (bank.isSelected) 0.5f else 1f
            bankBinding.root.setOnClickListener {
                onBankClick(bank, it)
            }
        }
    }

    private fun onBankClick(bank: SbpListModel.SbpModel, view: View) {
        viewModel.selectBank(bank)
    }

    /**
     * Normal banks go to the adapter and top banks to the hand-built rows, both from the same
     * model.
     */
    private fun updateScreen(model: SbpListModel) {
        banksAdapter.submitList(model.normalBanks.list)
        renderBanks(model.topBanks.list)
    }

    private fun updateScreenState(state: ScreenState) {
        when (state) {
            is ScreenState.Default -> {
                showLoading(false)
            }
            is ScreenState.Loading -> {
                showLoading(true)
            }
            is ScreenState.Exit -> {
                // The result bundle is empty, so the parent learns only that the dialog finished.
                parentFragmentManager.setFragmentResult(DIALOG_RESULT_KEY, bundleOf())
                dismiss()
            }
            is ScreenState.Error -> {
                // Uses the throwable's message, or the generic loading-error string when there is
                // no message. Loading visibility stays as it was.
                val message = state.throwable?.localizedMessage
                    ?: getString(R.string.error_while_loading)
                showErrorText(message)
            }
            else -> Unit
        }
    }

    /**
     * Returns the insets untouched, because the navigation-bar padding is set on the list through
     * applyInsetter.
     */
    override fun applyBottomInset(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return insets
    }

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvBanksList.apply {
            adapter = banksAdapter
            isNestedScrollingEnabled = false
            AppCompatResources.getDrawable(binding.root.context, R.drawable.line_divider)?.let {
                addItemDecoration(
                    HorizontalRecyclerDivider(it)
                )
            }
        }

        // state carries the bank content, and getState() carries loading, error and exit states.
        viewModel.state.observe(viewLifecycleOwner, ::updateScreen)
        viewModel.getState().observe(viewLifecycleOwner, ::updateScreenState)

        binding.rvBanksList.applyInsetter {
            type(navigationBars = true) {
                // Pads only the bottom edge by the navigation-bar height.
                padding(false, false, false, true)
            }
        }

        setupSearch()

        binding.topLine.root.setCardBackgroundColor(
            ContextCompat.getColor(binding.root.context, R.color.dark_gray)
        )

        // Starts the slide-in once the bindings, observers and search are set up.
        slideUp()
    }

}
