/*
 * Holds the views of the OTP code screen, which SlotCodeFragment builds in code with no layout
 * resource. The vertical LinearLayout root holds the code text and then the number-only code
 * field. getRoot returns that root for the fragment to show.
 */
package app.payment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The OTP code screen: the code entry field and the text showing the received code.
 */
public final class SlotCodeBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final AppCompatTextView codeText;

    public final TextInputEditText spaySlotpTietCode;

    public SlotCodeBinding(LinearLayout rootView, AppCompatTextView codeText, TextInputEditText spaySlotpTietCode) {
        this.rootView = rootView;
        this.codeText = codeText;
        this.spaySlotpTietCode = spaySlotpTietCode;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }
}
