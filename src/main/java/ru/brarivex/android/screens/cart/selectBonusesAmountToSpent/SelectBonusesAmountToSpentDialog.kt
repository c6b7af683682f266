/*
 * Shows a bottom sliding dialog where the user picks how many bonuses to spend, with a seek bar
 * and a numeric field kept in step with each other. The view model's model flow sets the range and
 * starting amount, while its screen-state LiveData drives the loading overlay, errors and closing.
 * Injection in onCreate must happen before the lazy view model is first read in onViewCreated. The
 * confirm button and the keyboard done action both send the seek bar's progress, so the seek bar
 * holds the chosen amount.
 */
package ru.brarivex.android.screens.cart.selectBonusesAmountToSpent

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatDialog
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.brarivex.android.R
import ru.brarivex.android.databinding.DialogSelectBonusesAmountToSpentBinding
import ru.brarivex.android.di.component.CartComponent
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.util.KeyboardUtils
import ru.brarivex.android.util.Utility
import ru.brarivex.android.util.ViewModelFactory
import ru.brarivex.android.util.ext.setOnDoneAction
import ru.brarivex.android.view.base.BaseBottomSlidingDialog
import ru.brarivex.android.view.base.createViewBindingDelegate
import ru.brarivex.android.viewmodels.states.ScreenState
import timber.log.Timber

class SelectBonusesAmountToSpentDialog : BaseBottomSlidingDialog() {

    companion object {
        /**
         * Create instance of [SelectBonusesAmountToSpentDialog]
         */
        fun newInstance(): SelectBonusesAmountToSpentDialog = SelectBonusesAmountToSpentDialog()
    }

    override fun layoutResId(): Int? = R.layout.dialog_select_bonuses_amount_to_spent

    /**
     * Upper limit from the latest model, used by the text watcher to clamp typed values; it stays
     * 0 until the first model arrives.
     */
    private var maxBonuses = 0

    // injected
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val binding: DialogSelectBonusesAmountToSpentBinding by createViewBindingDelegate(
        DialogSelectBonusesAmountToSpentBinding::bind
    )
    /**
     * Built on first access, which needs viewModelFactory injected already, or the lateinit read
     * throws.
     */
    private val viewModel: SelectBonusesAmountViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SelectBonusesAmountViewModel::class.java]
    }

    private fun setLoadingVisible(state: Boolean) {
        binding.loading.root.isVisible = state
    }

    private fun observeViewModel() {

        // subscribe to model change event
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view leaves RESUMED and restarts on return, so models are
            // applied only while the dialog is in front.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.state.collect { model ->
                    applyModel(model)
                    // Focus is requested after each model because the text watcher ignores edits
                    // while the field is unfocused.
                    binding.editText.requestFocus()
                }
            }
        }

        // subscribe to screen state changes
        viewModel.getState().observe(viewLifecycleOwner) { updateScreenState(it) }
    }

    private fun setupListeners() {
        binding.button.setOnClickListener { view -> onConfirmClick(view) }
        binding.editText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Skips changes made while unfocused, so programmatic text updates do not push
                // back into the seek bar.
                if (!binding.editText.isFocused) return
                if (s == null || s.isBlank()) {
                    binding.seekBar.progress = 0
                } else {
                    val newValue: Int = s.toString().toInt()
                    // With a maximum of 500, typing 700 rewrites the text to 500; that rewrite
                    // calls this watcher again, and 500 then goes to the seek bar.
                    if (newValue > maxBonuses) {
                        setAmountText(maxBonuses)
                        binding.seekBar.progress = maxBonuses
                    } else {
                        binding.seekBar.progress = newValue
                    }
                }
            }
        })

        binding.editText.setOnDoneAction {
            viewModel.payByBonuses(binding.seekBar.progress)
        }

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only drags by the user rewrite the text, so progress set in code does not loop
                // back into the field.
                if (fromUser) {
                    setAmountText(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    private fun onConfirmClick(view: View) {
        viewModel.payByBonuses(binding.seekBar.progress)
    }

    private fun setAmountText(newValue: Int) {
        val amountStr = newValue.toString()
        binding.editText.setText(amountStr)
        val textLength = binding.editText.text?.length ?: 0
        // If the field ends up shorter than the written string, the cursor goes to 0, since a
        // selection past the text length would throw.
        if (textLength == amountStr.length) {
            // set cursor to the end of text
            binding.editText.setSelection(amountStr.length)
        } else {
            // set cursor to the beginning of text
            binding.editText.setSelection(0)
        }
    }

    /**
     * Update view due to screen state changes
     * @param state - screen state
     */
    private fun updateScreenState(state: ScreenState) {
        when (state) {
            is ScreenState.Loading -> setLoadingVisible(true)
            is ScreenState.Default -> setLoadingVisible(false)
            is ScreenState.Error -> state.throwable?.apply { showException(this) } ?: hideError()
            is ScreenState.Exit -> close()
            else -> {}
        }
    }

    /**
     * Update dialog views with the given model
     * @param model [SelectBonusesAmountViewModel.Model] - view model
     */
    private fun applyModel(model: SelectBonusesAmountViewModel.Model?) {
        model?.let {
            // The seek bar maximum is set before progress so the new progress is not clamped to an
            // older maximum.
            maxBonuses = model.getMaximumBonusesValue()
            binding.seekBar.max = maxBonuses
            // A current amount of 0 or less falls back to the full amount: with a maximum of 300
            // and current 0, the bar and field both show 300.
            if (model.getCurrentBonuses() > 0) {
                binding.seekBar.progress = model.getCurrentBonuses()
                setAmountText(model.getCurrentBonuses())
            } else {
                binding.seekBar.progress = maxBonuses
                setAmountText(maxBonuses)
            }
            // The plural form is chosen by the maximum, not by the selected amount.
            binding.titleText.text =
                Utility.getQuantityText(
                    requireContext(),
                    R.plurals.bonuses_to_spend,
                    maxBonuses,
                    Utility.formatNumber(maxBonuses)
                )

            Timber.d("bonuses model set")
        }
    }

    override fun close() {
        // The keyboard is hidden before the base close runs.
        KeyboardUtils.hideKeyboardInDialog(dialog)
        super.close()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injects from whichever host component is present; if neither matches, viewModelFactory
        // stays uninitialized.
        when {
            isHostInstance(MainComponent::class.java) -> {
                requireComponent(MainComponent::class.java).inject(this)
            }
            isHostInstance(CartComponent::class.java) -> {
                requireComponent(CartComponent::class.java).inject(this)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AppCompatDialog(requireContext(), theme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupListeners()
        placeSlidingContent()
        // Adds bottom padding for the keyboard and navigation bars so the content stays above
        // them.
        binding.layoutContent.applyInsetter {
            type(ime = true, navigationBars = true) {
                padding(bottom = true)
            }
        }
        // Slides in last, after observers, listeners and insets are in place.
        slideUp()
    }
}
