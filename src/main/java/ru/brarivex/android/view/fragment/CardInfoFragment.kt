/*
 * Shows a bonus program's levels for a card being added, lets the user pick a date no later than
 * today, and submits the card with that date. onViewCreated starts collecting the view model's
 * program state and selected date, then asks it to load. Until a Data state arrives, the shimmer
 * is shown and the button is in its loading state; Data fills the adapter and reveals the scroll
 * view. The same button opens the date picker until a date has been chosen, then calls
 * addBonusCard, whose callback posts an empty fragment result and exits.
 */
package ru.brarivex.android.view.fragment

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.R
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.FragmentCardInfoBinding
import ru.brarivex.android.di.component.AddBonusCardComponent
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.domain.model.BonusProgram
import ru.brarivex.android.util.ViewModelFactory
import ru.brarivex.android.view.adapter.BonusProgramAdapter
import ru.brarivex.android.view.base.BaseFragment
import ru.brarivex.android.view.base.createViewBindingDelegate
import ru.brarivex.android.viewmodels.BonusProgramState
import ru.brarivex.android.viewmodels.BonusProgramViewModel

class CardInfoFragment : BaseFragment() {

    @Inject
    lateinit var router: FlowRouter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy, so the factory is first read in onViewCreated, after onCreate has injected it.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[BonusProgramViewModel::class.java] }
    private val binding by createViewBindingDelegate(FragmentCardInfoBinding::bind)

    /**
     * Starts empty; levels are pushed in through updateLevels on each Data state.
     */
    private val adapter = BonusProgramAdapter(listOf())

    companion object {

        // The two flags go into the arguments bundle, so they are kept when the system re-creates
        // the fragment.
        fun newInstance(addProgram: Boolean, oldProgram: Boolean): CardInfoFragment {

            val fragment = CardInfoFragment()
            val bundle = Bundle().apply  {
                putBoolean("ru.brarivex.android.extra.ADD_PROGRAM", addProgram)
                putBoolean("ru.brarivex.android.extra.NEW_PROGRAM", oldProgram)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // When AddBonusCardComponent is available it is used; otherwise MainComponent is. Either
        // way, injection runs before super.onCreate.
        if (this.hasComponent(AddBonusCardComponent::class.java)) {
            this.getComponent(AddBonusCardComponent::class.java).inject(this)
        } else {
            this.getComponent(MainComponent::class.java).inject(this)
        }

        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId() = R.layout.fragment_card_info

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both collectors are launched before loadInfo is called. They run in the view lifecycle
        // scope, so they stop when the view is destroyed.
        observeViewModel()
        viewModel.loadInfo()

        setupToolbar()

        setupClickableText()
        setupRecycler()

        binding.text.setOnClickListener { showDatePicker() }
        binding.loadingButton.setOnClickListener { showDatePicker(true) }
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getBonusProgram().collect { state ->
                if (state is BonusProgramState.Data) {
                    setLoading(false)
                    showProgram(state.data)
                } else {
                    // Any state other than Data keeps the shimmer visible and the button in its
                    // loading state.
                    setLoading(true)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedDate.collect { date ->
                date?.let {
                    val formatter = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
                    binding.text.text = formatter.format(it)
                }
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.title.text = getString(R.string.title_card_info)
        binding.toolbar.startIcon.setOnClickListener { goBack() }
    }

    private fun setLoading(loading: Boolean) {
        binding.shimmer.root.visibility = if (loading) View.VISIBLE else View.GONE
        binding.loadingButton.setLoading(loading)
    }

    private fun setupRecycler() {
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.adapter = adapter
    }

    private fun setupClickableText() {
        val sb = SpannableStringBuilder()

        sb.append(getString(R.string.card_info_description) + " ")

        // The span starts after the description and its trailing space, so only the accent text is
        // clickable.
        val spanStart = sb.length

        sb.append(getString(R.string.card_info_description_accent))

        sb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                openScreen(true)
            }
        }, spanStart, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        binding.hint.text = sb
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        binding.hint.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun showDatePicker(isFromButton: Boolean = false) {
        // From the button, once a date is set, this submits instead of opening the picker. A tap
        // on the date text always opens the picker.
        if (isFromButton && viewModel.selectedDate.value != null) {
            viewModel.addBonusCard {
                setFragmentResult("CardInfoFragmentResultKey", bundleOf())
                goBack()
            }
            return
        }

        // The picker opens on today, and setMaxDate below rules out future days.
        var cal = Calendar.getInstance()

        val dpd = DatePickerDialog.newInstance({ _, year, monthOfYear, dayOfMonth ->
            // Calendar month starts at 0
            cal = Calendar.getInstance()
            cal.set(Calendar.YEAR, year)
            cal.set(Calendar.MONTH, monthOfYear)
            cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)

            // Save selected date
            val date = cal.time
            viewModel.onDateSet(date)
        }, cal)
        dpd.setMaxDate(Calendar.getInstance())
        dpd.show(requireActivity().supportFragmentManager, "dpd")
    }

    private fun goBack() {
        router.exit()
    }

    /**
     * The span passes true and a tap elsewhere on the hint passes false.
     */
    private fun openScreen(back: Boolean) {
        router.navigateTo(Screens.userAgreementScreen(back))
    }

    private fun showProgram(model: BonusProgram) {
        // This listener is set again on every Data emission and replaces the previous one. A tap on
        // the accent span selects it and is handled by the span alone.
        binding.hint.setOnClickListener { if (binding.hint.selectionStart < 0) openScreen(false) }

        // Each Data emission replaces the shown levels with the new list.
        adapter.updateLevels(model.levels)

        // The content appears only after the first Data state.
        binding.scrollView.visibility = View.VISIBLE
        binding.scrollView.isNestedScrollingEnabled = false
    }
}
