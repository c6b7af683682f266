/*
 * Wraps a ConstraintLayout holding an IndicatorWithTimerLayout and a ViewPager2. inflate builds
 * the promo_pager layout detached from the parent, adds it to the parent only on request, then
 * passes it to bind. bind finds both children by id, reports the first one missing by resource
 * name, and only then casts the root.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.brarivex.android.R;
import ru.brarivex.android.view.util.IndicatorWithTimerLayout;

public final class PromoPagerBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Found under R.id.indicator; its type is fixed by the declared field, so a view of another
     * class there fails with ClassCastException.
     */
    public final IndicatorWithTimerLayout indicator;
    /**
     * Found under R.id.pager, not under an id matching its field name.
     */
    public final ViewPager2 rvPromoPages;

    private PromoPagerBinding(ConstraintLayout rootView, IndicatorWithTimerLayout indicator,
            ViewPager2 rvPromoPages) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.rvPromoPages = rvPromoPages;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Requires the indicator first, then the rvPromoPages. Either one missing throws with that view's
     * resource name.
     */
    public static PromoPagerBinding bind(View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // On a break, id holds R.id.indicator or R.id.pager, whichever lookup returned null first.
        missingId: {
            id = R.id.indicator;
            IndicatorWithTimerLayout indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager2 rvPromoPages = ViewBindings.findChildViewById(rootView, id);
            if (rvPromoPages == null) {
                break missingId;
            }

            // The root is cast here, after both lookups succeed.
            return new PromoPagerBinding((ConstraintLayout) rootView, indicator, rvPromoPages);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PromoPagerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false returns the layout root itself, which bind requires;
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.promo_pager, parent, false);
        // With attachToParent true the parent must be non-null; the view is added before bind runs
        // its checks.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
