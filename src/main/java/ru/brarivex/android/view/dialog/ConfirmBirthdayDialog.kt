/*
 * Shows a dialog where the user picks a date and confirms it. The date starts from the fragment
 * arguments, and a tap on the date text opens a date picker whose choice replaces the date and is
 * redrawn. The confirm button hands the current date to a listener and closes the dialog.
 */
package ru.brarivex.android.view.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar
import java.util.Date
import ru.brarivex.android.R
import ru.brarivex.android.databinding.DialogChangeBrithdayBinding
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.util.ext.formatDateDotted
import ru.brarivex.android.view.base.BaseDialogFragment

class ConfirmBirthdayDialog : BaseDialogFragment() {

    /**
     * Set in onCreate, so it is initialised before any view code reads it, and replaced each time
     * the picker reports a date.
     */
    lateinit var birthday: Date

    /**
     * Holds views only between onViewCreated and onDestroyView and is null outside that span.
     */
    private var binding: DialogChangeBrithdayBinding? = null
    /**
     * Stays null when neither the parent fragment nor the activity implements the interface, and
     * then confirming only dismisses.
     */
    private var listener: OnBirthdayConfirmListener? = null


    private fun onDateFieldClick(view: View) {
        showDatePicker()
    }

    private fun onConfirmClick(view: View) {
        listener?.onBirthdayConfirmed(birthday)
        dismiss()
    }

    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        // Seeding the calendar with the current birthday makes the picker open on that date rather
        // than on today.
        calendar.time = birthday
        val dialog = DatePickerDialog.newInstance({ view, year, monthOfYear, dayOfMonth ->
            onDateSet(view, year, monthOfYear, dayOfMonth)
        }, calendar).apply {
            // The current moment is the upper bound, so days after today cannot be chosen.
            setMaxDate(Calendar.getInstance())
        }
        dialog.show(requireActivity().supportFragmentManager, "dpd")
    }

    private fun onDateSet(dialog: DatePickerDialog, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // A fresh calendar keeps the present time of day, and only year, month and day are
        // overwritten. monthOfYear goes into Calendar.MONTH unchanged, and that field counts
        // January as 0.
        val calendar: Calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, monthOfYear)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        birthday = calendar.time
        binding!!.birthdayText.text = birthday.formatDateDotted()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        requireComponent(MainComponent::class.java).inject(this)
        super.onCreate(savedInstanceState)
        // The Long under edit_user is read as epoch milliseconds. userId is null only when there
        // are no arguments at all, because a bundle without the key yields 0, which becomes the
        // epoch start rather than now.
        val userId = arguments?.getLong("edit_user")
        birthday = if (userId == null) {
            Date()
        }else {
            Date(userId)
        }
        setStyle(STYLE_NO_TITLE, R.style.DialogFragmentStyle)
        // A parent fragment that implements the interface wins over the activity.
        listener = parentFragment as? OnBirthdayConfirmListener
            ?: activity as? OnBirthdayConfirmListener
    }

    override fun layoutResId(): Int? {
        return R.layout.dialog_change_brithday
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requestFeature has to run before the window gets its content, so it comes ahead of the
        // base view creation. The transparent background leaves only the inflated layout visible.
        dialog!!.window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DialogChangeBrithdayBinding.bind(view).apply {

            birthdayText.text = birthday.formatDateDotted()

            birthdayText.setOnClickListener { onDateFieldClick(it) }

            button.setOnClickListener { onConfirmClick(it) }
        }
    }




    interface OnBirthdayConfirmListener {
        fun onBirthdayConfirmed(birthDate: Date)
    }

    companion object
}
