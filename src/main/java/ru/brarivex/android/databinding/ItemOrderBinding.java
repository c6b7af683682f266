/*
 * Holds typed references to the views of an order list item whose root is a LinearLayout. inflate
 * builds the view tree from a layout resource, attaches it to a parent only if asked, and hands
 * the new root to bind. bind looks up eleven child views one after another and throws at the first
 * one absent, naming it, so every public field is non-null once an instance exists. getRoot
 * returns the LinearLayout that bind received.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.view.fragment.RatingComponent;

public final class ItemOrderBinding implements ViewBinding {
    public final Button btnScoreOrder;
    public final TextView amountText;
    public final TextView dateText;
    public final LinearLayout detailsLayout;
    public final TextView detailText;
    public final RatingComponent orderRating;
    public final Button repeatButton;
    private final LinearLayout rootLayout;
    public final TextView bonusesSpent;
    public final LinearLayout bonusesLayout;
    public final TextView primaryText;
    public final TextView statusText;

    /**
     * Only bind calls this, after checking every argument for null. The argument order must match
     * that call: several parameters share a type, so a swap would compile but point fields at the
     * wrong views.
     */
    private ItemOrderBinding(LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2, TextView textView2, Button button, LinearLayout linearLayout3, TextView textView3, TextView textView4, TextView textView5, RatingComponent orderRating, Button button2, TextView textView6) {
        this.rootLayout = linearLayout;
        this.primaryText = textView;
        this.bonusesLayout = linearLayout2;
        this.bonusesSpent = textView2;
        this.btnScoreOrder = button;
        this.detailsLayout = linearLayout3;
        this.detailText = textView3;
        this.statusText = textView4;
        this.amountText = textView5;
        this.orderRating = orderRating;
        this.repeatButton = button2;
        this.dateText = textView6;
    }

    /**
     * Nests one null check per lookup in a fixed order. The innermost branch builds the binding,
     * and any null falls through to the throw below.
     */
    public static ItemOrderBinding bind(View view) {
        // i is updated before each lookup so that, when a lookup returns null, it still holds the
        // ID that failed. For example, if the fourth lookup (the first Button) is absent, i was
        // last set to that Button's ID and the message reports its resource name.
        int i = 2131361950;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131361950);
        if (textView != null) {
            i = 2131361954;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131361954);
            if (linearLayout != null) {
                i = 2131361955;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131361955);
                if (textView2 != null) {
                    i = 2131362033;
                    Button button = (Button) ViewBindings.findChildViewById(view, 2131362033);
                    if (button != null) {
                        i = 2131362862;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131362862);
                        if (linearLayout2 != null) {
                            i = 2131362863;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131362863);
                            if (textView3 != null) {
                                i = 2131362866;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131362866);
                                if (textView4 != null) {
                                    i = 2131362867;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131362867);
                                    if (textView5 != null) {
                                        i = 2131362877;
                                        RatingComponent orderRating = (RatingComponent) ViewBindings.findChildViewById(view, 2131362877);
                                        if (orderRating != null) {
                                            i = 2131362880;
                                            Button button2 = (Button) ViewBindings.findChildViewById(view, 2131362880);
                                            if (button2 != null) {
                                                i = 2131362888;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131362888);
                                                if (textView6 != null) {
                                                    // The root is taken by casting view rather than by a
                                                    // lookup, because findChildViewById searches only
                                                    // the views beneath it. A root that is not a
                                                    // LinearLayout makes this cast throw
                                                    // ClassCastException.
                                                    return new ItemOrderBinding((LinearLayout) view, textView, linearLayout, textView2, button, linearLayout2, textView3, textView4, textView5, orderRating, button2, textView6);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the ID left in i into a readable name for the crash message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with attachToRoot false so LayoutInflater returns the new root, which bind needs,
     * rather than the parent. When z is true the root is added to viewGroup afterwards, so
     * viewGroup must then be non-null.
     */
    public static ItemOrderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(2131558615, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override  // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
