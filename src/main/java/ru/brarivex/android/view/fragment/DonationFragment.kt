/*
 * Shows a donation offer built from a DonationDetailsModel in the arguments, and lets the user
 * pick an amount with a text field or a seek bar. Both controls write presenter.donationAmount and
 * mirror each other, with the amount held between 0 and 3000. createPresenter sets the starting
 * amount from the arguments when Moxy asks for the presenter, and onViewCreated reads the amount
 * back from the presenter. Submit calls presenter.sendDonation. The DonationView callbacks
 * showLoading and close toggle the progress overlay and leave through the router.
 */
package ru.brarivex.android.view.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.text.HtmlCompat
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.R
import ru.brarivex.android.databinding.FragmentDonationBinding
import ru.brarivex.android.di.component.CartComponent
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.model.DonationDetailsModel
import ru.brarivex.android.presenter.DonationPresenter
import ru.brarivex.android.util.Utility
import ru.brarivex.android.view.DonationView
import ru.brarivex.android.view.base.BaseFragment
import ru.brarivex.android.view.base.createViewBindingDelegate

class DonationFragment : BaseFragment(), DonationView {
    /**
     * Filled twice: first by the injector in onCreate, then by Moxy's binder with what
     * createPresenter returned, which is the same injected instance.
     */
    @Inject @InjectPresenter lateinit var presenter: DonationPresenter
    private val binding by createViewBindingDelegate(FragmentDonationBinding::bind)
    @Inject lateinit var router: FlowRouter

    override fun getLayoutId() = R.layout.fragment_donation

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to run before super.onCreate, because createPresenter reads the injected
        // presenter field when the presenter is provided.
        // The cart screen opens it inside the cart flow too, under the cart's component.
        if (hasComponent(CartComponent::class.java)) getComponent(CartComponent::class.java).inject(this)
        else getComponent(MainComponent::class.java).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws unless the fragment was built with newInstance, since requireArguments and the !!
        // both need the parcelable under ARG_DETAILS.
        val details = requireArguments().getParcelable<DonationDetailsModel>(ARG_DETAILS)!!

        binding.donationToolbar.title.text = details.screenTitle
        binding.donationToolbar.startIcon.setOnClickListener(::onCloseClick)
        Utility.loadImage(binding.ivImage, details.imageUrl)

        binding.donationEventTitle.text = details.title
        binding.donationEventText.text = HtmlCompat.fromHtml(details.description, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // A tap anywhere on the description opens details.link. When the link is null, the tap
        // does nothing.
        binding.donationEventText.setOnClickListener { onDetailsLinkClick(details, it) }

        // Set before the text watcher below is attached, so this first value does not flow back
        // into the presenter. An amount of 0 leaves the field empty.
        binding.tvAmount.setText(if (presenter.donationAmount > 0) presenter.donationAmount.toString() else null)

        // The 3000 ceiling is repeated in afterTextChanged's coerceIn, so a change to one needs a
        // matching change to the other.
        binding.donationAmount.max = 3000
        binding.donationAmount.progress = presenter.donationAmount
        binding.donationSubmitBtn.setOnClickListener(::onSubmitClick)

        // change text listener
        binding.tvAmount.addTextChangedListener(object : TextWatcher {
            // Typing 5000 gives 3000. Setting progress fires onProgressChanged, which writes
            // "3000" and re-enters this watcher. That nested pass finds the text already equal to
            // expected and stops, and the outer pass then skips its own rewrite.
            override fun afterTextChanged(s: Editable?) {
                // keep the typed amount within the seek bar range
                val currentValue = try { s.toString().toInt() } catch (e: Exception) { 0 }.coerceIn(0, 3000)
                presenter.donationAmount = currentValue
                binding.donationAmount.progress = currentValue
                val expected = if (currentValue > 0) currentValue.toString() else ""
                // This check ends the recursion, because setText triggers this watcher again. It
                // also turns input such as 007 into 7 and moves the cursor to the end.
                if ((binding.tvAmount.text?.toString() ?: "") != expected) {
                    binding.tvAmount.setText(expected)
                    binding.tvAmount.setSelection(expected.length)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // progress change listener
        binding.donationAmount.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Runs for programmatic changes as well as drags, since fromUser is ignored. Setting
            // progress to its current value does not call it.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                presenter.donationAmount = progress
                val amountText = if (presenter.donationAmount > 0) presenter.donationAmount.toString() else null
                binding.tvAmount.setText(amountText)
                if (amountText != null) binding.tvAmount.setSelection(amountText.length)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}

        })

        applyAccentColor(details.accentColor)
    }

    override fun showLoading(value: Boolean) {
        binding.donationProgress.root.visibility = if (value) View.VISIBLE else View.GONE
    }

    override fun close() = router.exit()

    @ProvidePresenter
    @Suppress("unused")
    fun createPresenter(): DonationPresenter {
        // Moxy reaches this through the binder. For example, details.amount of 500 lands in the
        // presenter, and onViewCreated then shows 500 in both controls.
        val details = requireArguments().getParcelable<DonationDetailsModel>(ARG_DETAILS)!!
        presenter.donationAmount = details.amount
        return presenter
    }

    private fun onCloseClick(view: View) {
        router.exit()
    }

    private fun onDetailsLinkClick(details: DonationDetailsModel, view: View) {
        val link = details.link ?: return
        openUri(link, null)
    }

    private fun onSubmitClick(view: View) = presenter.sendDonation()

    private fun applyAccentColor(accentColor: String?) {
        // A null or empty value keeps the layout's own colours. Any other string goes to
        // Color.parseColor, which throws for text it cannot parse.
        if (accentColor.isNullOrEmpty()) return
        val color = Color.parseColor(accentColor)

        binding.donationAmount.progressTintList = ColorStateList.valueOf(color)
        binding.donationAmount.thumbTintList = ColorStateList.valueOf(color)

        val icon = AppCompatResources.getDrawable(requireContext(), R.drawable.shape_donation_button)!!
        val drawable = DrawableCompat.wrap(icon)
        DrawableCompat.setTint(drawable, color)
        binding.donationSubmitBtn.background = drawable

        binding.donationEventText.setLinkTextColor(color)
    }

    companion object {
        /**
         * Stores details under ARG_DETAILS, which onViewCreated and createPresenter both read with
         * !!.
         */
        fun newInstance(details: DonationDetailsModel) = DonationFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_DETAILS, details)
            }
        }

        private const val ARG_DETAILS = "arg_details"
    }
}
