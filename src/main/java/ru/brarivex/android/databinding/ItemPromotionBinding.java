/*
 * Holds typed references to the views of a promotion card and builds them from an inflated layout.
 * inflate creates the card from a layout resource and passes its root to bind. bind resolves the
 * children one at a time, records each ID in i before its lookup, and throws with that ID's
 * resource name at the first one absent. The root itself is never looked up: it is the view passed
 * to bind, cast to ShadowLayout, and getRoot returns it.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.view.util.PhotoStack;
import ru.brarivex.android.view.util.ShadowLayout;

/**
 * Binds a promotion card whose root is a ShadowLayout. All eighteen child views are required.
 */
public final class ItemPromotionBinding implements ViewBinding {

    public final TextView tvInfo;

    /**
     * Filled from the ninth lookup in bind. The view under that ID must be an AppCompatTextView,
     * or the generic assignment there throws ClassCastException.
     */
    public final AppCompatTextView bottomText;

    /**
     * Filled from the second lookup in bind, where it is held in the local cardView and passed as
     * the constructor's third parameter.
     */
    public final TextView productDiscount;

    public final TextView counterText;

    /**
     * Typed as a plain View, so a view of any class under its ID satisfies the lookup.
     */
    public final View dividerView;

    public final TextView endText;

    public final FrameLayout imageFrame;

    public final CardView imageCard;

    public final LinearLayout infoLayout;

    public final PhotoStack photoStack;

    /**
     * The view passed to bind itself, cast to ShadowLayout. It is private and is read only through
     * getRoot.
     */
    private final ShadowLayout rootLayout;

    public final TextView startText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    /**
     * layoutBingo, layoutLottery, layoutDiscount and layoutWithProduct are looked up last, through
     * named R.id constants. A missing one still aborts bind like any other lookup.
     */
    public final LinearLayout layoutBingo;

    public final LinearLayout layoutLottery;

    public final LinearLayout layoutDiscount;

    public final LinearLayout layoutWithProduct;

    /**
     * Typed as a plain View like dividerView. It is filled by the final lookup before
     * construction.
     */
    public final View productAction;

    /**
     * Parameters follow bind's lookup order, not the order in which the fields are declared. The
     * parameter named cardView is the TextView stored in productDiscount, and cardView2 is the
     * CardView stored in imageCard.
     */
    private ItemPromotionBinding(ShadowLayout shadowLayout, AppCompatTextView appCompatTextView, TextView cardView, FrameLayout frameLayout, CardView cardView2, LinearLayout linearLayout, AppCompatTextView appCompatTextView2, PhotoStack photoStack, TextView textView, AppCompatTextView appCompatTextView3, View view, TextView textView2, TextView textView3, TextView textView4, LinearLayout layoutBingo, LinearLayout layoutLottery, LinearLayout layoutDiscount, LinearLayout layoutWithProduct, View productAction) {
        this.rootLayout = shadowLayout;
        this.titleText = appCompatTextView;
        this.productDiscount = cardView;
        this.imageFrame = frameLayout;
        this.imageCard = cardView2;
        this.infoLayout = linearLayout;
        this.subtitleText = appCompatTextView2;
        this.photoStack = photoStack;
        this.counterText = textView;
        this.bottomText = appCompatTextView3;
        this.dividerView = view;
        this.startText = textView2;
        this.endText = textView3;
        this.tvInfo = textView4;
        this.layoutBingo = layoutBingo;
        this.layoutLottery = layoutLottery;
        this.layoutDiscount = layoutDiscount;
        this.layoutWithProduct = layoutWithProduct;
        this.productAction = productAction;
    }

    /**
     * Nests one null check per lookup, eighteen deep. The innermost branch constructs the binding,
     * and every other path falls through to the throw.
     */
    public static ItemPromotionBinding bind(View view) {
        // i is set before each lookup so it names the view that failed. If, say, layoutLottery is
        // missing, i was last set to R.id.layoutLottery and the message carries that resource
        // name.
        int i = 2131362280;
        AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(view, i);
        if (appCompatTextView != null) {
            i = 2131362645;
            TextView cardView = ViewBindings.findChildViewById(view, i);
            if (cardView != null) {
                i = 2131362652;
                FrameLayout frameLayout = ViewBindings.findChildViewById(view, i);
                if (frameLayout != null) {
                    i = 2131362656;
                    CardView cardView2 = ViewBindings.findChildViewById(view, i);
                    if (cardView2 != null) {
                        i = 2131362669;
                        LinearLayout linearLayout = ViewBindings.findChildViewById(view, i);
                        if (linearLayout != null) {
                            i = 2131362701;
                            AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(view, i);
                            if (appCompatTextView2 != null) {
                                i = 2131362928;
                                PhotoStack photoStack = ViewBindings.findChildViewById(view, i);
                                if (photoStack != null) {
                                    i = 2131362937;
                                    TextView textView = ViewBindings.findChildViewById(view, i);
                                    if (textView != null) {
                                        i = 2131362940;
                                        AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(view, i);
                                        if (appCompatTextView3 != null) {
                                            i = 2131363346;
                                            View v = ViewBindings.findChildViewById(view, i);
                                            if (v != null) {
                                                i = 2131363490;
                                                TextView textView2 = ViewBindings.findChildViewById(view, i);
                                                if (textView2 != null) {
                                                    i = 2131363500;
                                                    TextView textView3 = ViewBindings.findChildViewById(view, i);
                                                    if (textView3 != null) {
                                                        i = 2131363546;
                                                        TextView textView4 = ViewBindings.findChildViewById(view, i);
                                                        if (textView4 != null) {
                                                            // The last five checks are not indented further, but
                                                            // they still nest: each is closed by its own brace
                                                            // below.
                                                            i = ru.brarivex.android.R.id.layoutBingo;
                                                            LinearLayout layoutBingo = ViewBindings.findChildViewById(view, i);
                                                            if (layoutBingo != null) {
                                                            i = ru.brarivex.android.R.id.layoutLottery;
                                                            LinearLayout layoutLottery = ViewBindings.findChildViewById(view, i);
                                                            if (layoutLottery != null) {
                                                            i = ru.brarivex.android.R.id.layoutDiscount;
                                                            LinearLayout layoutDiscount = ViewBindings.findChildViewById(view, i);
                                                            if (layoutDiscount != null) {
                                                            i = ru.brarivex.android.R.id.layoutWithProduct;
                                                            LinearLayout layoutWithProduct = ViewBindings.findChildViewById(view, i);
                                                            if (layoutWithProduct != null) {
                                                            i = ru.brarivex.android.R.id.productAction;
                                                            View productAction = ViewBindings.findChildViewById(view, i);
                                                            if (productAction != null) {
                                                            // view is cast to ShadowLayout for the root, and
                                                            // only after all eighteen lookups have succeeded. A
                                                            // root of another class throws ClassCastException at
                                                            // this point.
                                                            return new ItemPromotionBinding((ShadowLayout) view, appCompatTextView, cardView, frameLayout, cardView2, linearLayout, appCompatTextView2, photoStack, textView, appCompatTextView3, v, textView2, textView3, textView4, layoutBingo, layoutLottery, layoutDiscount, layoutWithProduct, productAction);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check. The resource name of the ID in i identifies the missing
        // view in the crash message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates without attaching so that inflate returns the card root instead of viewGroup. The
     * root is attached by hand only when z is true.
     */
    public static ItemPromotionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(2131558617, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override  // androidx.viewbinding.ViewBinding
    public ShadowLayout getRoot() {
        return this.rootLayout;
    }
}
