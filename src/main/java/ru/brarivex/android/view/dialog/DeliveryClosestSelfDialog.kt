/*
 * Offers the nearest pickup points as an alternative to delivery. showInfo fills the texts and
 * hands the list to the adapter. Tapping a row stores that point and enables the confirm button,
 * and confirming asks the presenter to select the point's department. close(true) records the
 * choice and dismisses, while the cancel button keeps delivery and just closes. All times are
 * formatted in the time zone passed through newInstance.
 */
package ru.brarivex.android.view.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.brarivex.android.R
import ru.brarivex.android.databinding.DialogDeliveryClosestSelfBinding
import ru.brarivex.android.di.component.CartComponent
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.util.ext.getParentComponent
import ru.brarivex.android.domain.model.cart.DeliveryClosestSelf
import ru.brarivex.android.presenter.cart.DeliveryClosestSelfPresenter
import ru.brarivex.android.util.HorizontalRecyclerDivider
import ru.brarivex.android.util.Utility
import ru.brarivex.android.util.ext.formatWithPattern
import ru.brarivex.android.util.ext.getSerializableCompat
import ru.brarivex.android.view.DeliveryClosestSelfView
import ru.brarivex.android.view.adapter.DeliveryClosestSelfAdapter
import ru.brarivex.android.view.base.BaseDialogFragment
import ru.brarivex.android.view.base.createViewBindingDelegate

class DeliveryClosestSelfDialog : BaseDialogFragment(), DeliveryClosestSelfView {

    /**
     * Formats times as 24-hour hours and minutes, for example 14:05.
     */
    private val timeFormat = "HH:mm"

    @Inject
    @InjectPresenter
    lateinit var presenter: DeliveryClosestSelfPresenter

    /**
     * Moxy gets the injected instance from here instead of creating its own, so injection must
     * happen before this is called.
     */
    @ProvidePresenter
    fun providePresenter() = presenter

    /**
     * Stays null until a row is tapped, and each tap replaces it.
     */
    private var closestSelf: DeliveryClosestSelf? = null
    private var displayTimeZone: TimeZone? = null
    private val binding: DialogDeliveryClosestSelfBinding by createViewBindingDelegate(
        DialogDeliveryClosestSelfBinding::bind
    )
    /**
     * The adapter is built lazily on first use in onViewCreated, after onCreate has read
     * displayTimeZone, so it captures that zone.
     */
    private val adapter by lazy { DeliveryClosestSelfAdapter(emptyList(), displayTimeZone) }

    private fun onDeliveryPopupClick(view: View) {
        utility.sendCustomEvent("popup_delivery")
        dismiss()
    }

    private fun onSelfConfirmClick(view: View) {
        // Nothing is selected while no row has been tapped.
        val self = closestSelf ?: return
        // The dialog is not dismissed here; closing is left to close.
        presenter.selectDepartment(self.departmentId)
    }

    override fun close(isConfirm: Boolean) {
        if (isConfirm) {
            // Only a confirmed close sends the popup_self event.
            utility.sendCustomEvent("popup_self")
        }
        dismiss()
    }

    override fun showLoading(value: Boolean) {
        binding.loadingComponent.root.isVisible = value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The cart flow's order details open it too, under the cart's component.
        val cartComponent = getParentComponent() as? CartComponent
        // Injection runs before super.onCreate so that presenter is set before providePresenter
        // can be reached.
        if (cartComponent != null) cartComponent.inject(this)
        else requireComponent(MainComponent::class.java).inject(this)
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFragmentStyle)
        displayTimeZone = arguments?.getSerializableCompat("display_time_zone", TimeZone::class.java)
    }

    override fun layoutResId(): Int? {
        return R.layout.dialog_delivery_closest_self
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog!!.window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancelButton.setOnClickListener { onDeliveryPopupClick(it) }
        binding.confirmButton.setOnClickListener { onSelfConfirmClick(it) }
        // Confirm stays disabled with a default label until a row is chosen.
        binding.confirmButton.isEnabled = false
        binding.confirmButton.text = getString(R.string.self_popup_confirm_default)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
        }

        binding.recyclerView.isNestedScrollingEnabled = false

        binding.recyclerView.adapter = adapter

        // The subscription goes into disposables. Every tap stores the tapped point and relabels
        // the button with its delivery time.
        disposables.add(adapter.clickSubject.subscribe {
            closestSelf = it
            binding.confirmButton.isEnabled = true
            binding.confirmButton.text = String.format(getString(R.string.self_popup_confirm),
                it.deliveryTime.formatWithPattern(timeFormat, displayTimeZone))
        })

        val drawable = AppCompatResources.getDrawable(requireContext(), R.drawable.divider_menu_group)!!
        val divider = HorizontalRecyclerDivider(drawable)
        binding.recyclerView.addItemDecoration(divider)
    }

    private fun buildDelayText(delayDate: Date, originalDate: Date): SpannableStringBuilder {
        // The difference is taken in whole minutes, truncated. For example, a 9,300,000 ms gap
        // gives 155 minutes, so hours is 2 and minutes is 35, and both plural texts are joined
        // with a space.
        val diff = ((delayDate.time - originalDate.time) / 60 / 1000).toInt()
        val hours = diff / 60
        val minutes = diff % 60
        var string = Utility.getQuantityText(requireContext(), R.plurals.hours, hours, hours)
        string += " " + Utility.getQuantityText(requireContext(), R.plurals.minutes, minutes, minutes)
        val fullString = getString(R.string.self_popup_delay, string)
        val delayText = SpannableStringBuilder(fullString)
        val orangeColor = ContextCompat.getColor(requireContext(), R.color.orangeAccent)
        // The colour span covers the first place where the joined hours and minutes text appears
        // inside the full message.
        val start = fullString.indexOf(string)
        delayText.setSpan(ForegroundColorSpan(orangeColor), start,  start + string.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return delayText
    }

    /**
     * self must not be empty, because self[0] is read. With a null deliveryTime, the no-delivery
     * texts are shown. Otherwise selfDescriptionText keeps its layout text.
     */
    override fun showInfo(self: List<Any>, deliveryTime: Date?) {
        // Items of other types are dropped, so the filtered list must still hold at least one
        // DeliveryClosestSelf for self[0] to exist.
        val self = self.filterIsInstance<DeliveryClosestSelf>()
        binding.selfDescriptionText.isVisible = true
        // The label shows the first point's time, but the button stays disabled until a row is
        // tapped.
        binding.confirmButton.text = String.format(getString(R.string.self_popup_confirm),
            self[0].deliveryTime.formatWithPattern(timeFormat, displayTimeZone))

        if (deliveryTime != null) {
            // The delay is measured from the first point's time to the given delivery time.
            binding.deliveryDescriptionText.text = buildDelayText(deliveryTime, self[0].deliveryTime)
            binding.cancelButton.text = String.format(getString(R.string.self_popup_cancel), deliveryTime.formatWithPattern(timeFormat, displayTimeZone))
        }
        else {
            binding.deliveryDescriptionText.text = getString(R.string.self_popup_description_no_delivery)
            binding.selfDescriptionText.text = getString(R.string.self_popup_description_self)
            binding.cancelButton.text = getString(R.string.self_popup_cancel_no_delivery)
        }

        // The adapter receives only the filtered points.
        adapter.updateItems(self)
    }


    companion object {
        fun newInstance(displayTimeZone: TimeZone?): DeliveryClosestSelfDialog {
            val dialog = DeliveryClosestSelfDialog()
            val args = Bundle()
            // The value is stored under the same key onCreate reads, and a null zone is allowed.
            args.putSerializable("display_time_zone", displayTimeZone)
            dialog.arguments = args
            return dialog
        }
    }
}
