/*
 * Holds the already inflated views of the BNPL screen so callers reach them through fields; it
 * looks up no views itself and gives out only the root as the layout's root.
 */
package app.payment;

import android.view.View;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the payment sheet's BNPL screen; the root is the NestedScrollView, and the
 * views follow in the constructor's order.
 */
public final class FragmentBnplBinding implements ViewBinding {
    public final NestedScrollView root;

    public final AppCompatTextView agreementConditions;

    public final AppCompatTextView applyPaymentText;

    public final AppCompatTextView header;

    public final AppCompatTextView paymentCount;

    public final AppCompatTextView total;

    public final AppCompatCheckBox agreementCheckbox;

    public final CardView applyCard;

    public final CardView declineCard;

    public final RecyclerView installmentsList;

    /**
     * Five text views come in a row and two card views follow the checkbox, so swapping same-typed
     * arguments compiles and quietly wires a field to the wrong view; callers must keep this
     * order.
     */
    public FragmentBnplBinding(
            NestedScrollView rootView,
            AppCompatTextView agreementConditions,
            AppCompatTextView applyPaymentText,
            AppCompatTextView header,
            AppCompatTextView paymentCount,
            AppCompatTextView total,
            AppCompatCheckBox agreementCheckbox,
            CardView applyCard,
            CardView declineCard,
            RecyclerView installmentsList) {
        this.root = rootView;
        this.agreementConditions = agreementConditions;
        this.applyPaymentText = applyPaymentText;
        this.header = header;
        this.paymentCount = paymentCount;
        this.total = total;
        this.agreementCheckbox = agreementCheckbox;
        this.applyCard = applyCard;
        this.declineCard = declineCard;
        this.installmentsList = installmentsList;
    }

    /**
     * The root is declared as a NestedScrollView but handed out as a plain View, as ViewBinding
     * requires.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
