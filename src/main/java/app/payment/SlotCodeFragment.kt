/*
 * Builds the OTP code screen in code: a vertical layout holding a text view above a numeric input,
 * wrapped in SlotCodeBinding, with PaymentViewModel made by the session graph's view model
 * factory.
 */
package app.payment

import android.text.InputType
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputEditText
import spay.sdk.di.ComponentHolder

/**
 * The OTP code screen: the user types the code sent by SMS, or it is filled in from the SMS
 * consent intent.
 */
class SlotCodeFragment : BaseBindingFragment<PaymentViewModel, SlotCodeBinding>() {

    override val viewModelClass: Class<PaymentViewModel>
        get() = PaymentViewModel::class.java

    override fun initOnAttach() {
        // The factory is only set when a graph has been put in the holder as the component, and
        // that graph must then be an SdkComponentImpl.
        val component = ComponentHolder.component
        if (component != null) {
            viewModelFactory = (component as SdkComponentImpl).viewModelFactoryProvider.get()
        }
    }

    override fun createViewBinding(): ViewBinding {
        val context = requireContext()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val codeText = AppCompatTextView(context)
        // TYPE_CLASS_NUMBER brings up a digits keyboard for the code.
        val codeInput = TextInputEditText(context).apply { inputType = InputType.TYPE_CLASS_NUMBER }
        root.addView(codeText)
        root.addView(codeInput)
        return SlotCodeBinding(root, codeText, codeInput)
    }
}
