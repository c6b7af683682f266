/*
 * Shows a bottom sliding dialog with a list of eco options from EcoViewModel, a centred row of
 * tags for the chosen options, and a total in the title. The options LiveData drives
 * updateEcoOptions, which feeds both adapters from one list and recomputes the total. The state
 * LiveData toggles the loader and closes the dialog on Exit. Option edits go back through the
 * adapter to viewModel.updateOption, and tapping the title calls sendOptions. Injection in
 * onCreate must run before anything touches viewModel, because viewModelFactory is lateinit.
 */
package ru.brarivex.android.view.dialog

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import javax.inject.Inject
import ru.brarivex.android.R
import ru.brarivex.android.databinding.DialogEcoBinding
import ru.brarivex.android.di.component.CartComponent
import ru.brarivex.android.domain.model.EcoOptions
import ru.brarivex.android.domain.model.OptionTag
import ru.brarivex.android.util.Dimens
import ru.brarivex.android.util.ViewModelFactory
import ru.brarivex.android.view.adapter.EcoOptionAdapter
import ru.brarivex.android.view.adapter.OptionTagAdapter
import ru.brarivex.android.view.base.BaseBottomSlidingDialog
import ru.brarivex.android.view.base.createViewBindingDelegate
import ru.brarivex.android.viewmodels.EcoViewModel
import ru.brarivex.android.viewmodels.states.ScreenState

class EcoDialog : BaseBottomSlidingDialog() {
    private val binding by createViewBindingDelegate(DialogEcoBinding::bind)

    override fun layoutResId(): Int? = R.layout.dialog_eco

    private val optionAdapter by lazy {
        // This is lazy because viewModel needs the injected factory, and the adapter is first read
        // in setupRecyclerViews, which runs after onCreate.
        EcoOptionAdapter(viewModel::updateOption)
    }
    private val tagAdapter = OptionTagAdapter()
    private fun mapToTags(ecoOptions: List<EcoOptions.EcoOption>): List<OptionTag> {
        // && binds tighter than ||, so an option counts if selected is true, or if selected is
        // null and defaultValue is true. A selected value of false hides even a default option.
        return ecoOptions.filter { it.selected == true || it.selected == null && it.defaultValue }.map { ecoOption ->
            val price = ecoOption.itemPrice ?: 0
            val count = ecoOption.itemCount ?: 0
            val tagTitle = ecoOption.shortName ?: ecoOption.title
            when {
                // Paid needs both a positive price and a positive count, and a missing value
                // counts as 0. For example, price 50 with count 0 gives a Free tag.
                price > 0 && count > 0 -> OptionTag.Paid(tagTitle)
                else -> OptionTag.Free(tagTitle)
            }
        }
    }

    private fun setupRecyclerViews() {
        with(binding) {
            rvOptions.adapter = optionAdapter
            rvOptions.isNestedScrollingEnabled = false
            rvOptions.itemAnimator = null

            with(secondList) {
                adapter = tagAdapter
                isNestedScrollingEnabled = false
                itemAnimator = null
                // Flexbox wraps the tags onto as many centred rows as they need.
                layoutManager = FlexboxLayoutManager(this@EcoDialog.context).apply {
                    justifyContent = JustifyContent.CENTER
                }
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[EcoViewModel::class.java]
    }

    private fun updateEcoOptions(ecoOptions: List<EcoOptions.EcoOption>) {
        val tags = mapToTags(ecoOptions)

        with(binding) {
            // updateScreenState also sets this visibility, so whichever observer fires last
            // decides it.
            rvOptions.isVisible = ecoOptions.isNotEmpty()
            optionAdapter.submitList(ecoOptions)
            tagAdapter.submitList(tags)

            updateTotal(ecoOptions)
        }

        snapBack()
    }

    private fun updateTotal(options: List<EcoOptions.EcoOption>) {
        // Options are summed when chosen as in mapToTags, so a default option whose selected is
        // null counts like its tag. Example: count 2 at price 50 gives
        // 100.
        val total = options.sumBy { option ->
            if (option.selected == true || option.selected == null && option.defaultValue)
                (option.itemCount ?: 0) * (option.itemPrice ?: 0)
            else
                0
        }

        with(binding) {
            // The summed total is passed as the format argument of eco_total.
            titleText.text = getString(R.string.eco_total, total)
        }
    }

    private fun updateScreenState(state: ScreenState) {
        val isLoading = state is ScreenState.Loading

        with(binding) {
            loadingView.isVisible = isLoading
            // While the screen is not loading, this shows the list even if it is empty, which
            // overrides the check in updateEcoOptions.
            rvOptions.isVisible = !isLoading
        }

        snapBack()

        // The views are updated before close, so the loader is already hidden when Exit arrives.
        if (state is ScreenState.Exit) {
            close()
        }
    }

    override fun applyBottomInset(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Only the bottom layout gets the system bottom inset as padding, and the insets are
        // returned unconsumed.
        binding.bottomLayout.updatePadding(bottom = Dimens.getSystemInsets(insets).bottom)
        snapBack()
        return insets
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component must inject before super.onCreate, so the factory is set before any
        // lifecycle code can reach viewModel.
        requireComponent(CartComponent::class.java).inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerViews()

        // The observers are bound to viewLifecycleOwner, so they stop once the view is destroyed
        // and never write to a stale binding.
        viewModel.getOptions().observe(viewLifecycleOwner, ::updateEcoOptions)
        viewModel.getState().observe(viewLifecycleOwner, ::updateScreenState)

        with(binding) {
            titleText.setOnClickListener {
                viewModel.sendOptions()
            }
        }

        slideUp()
    }

    companion object
}
