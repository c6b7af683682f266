/*
 * Wraps a ShimmerFrameLayout root with three placeholder views found by id. bind looks them up in
 * order, first, second, third, and throws a NullPointerException naming the first id it cannot
 * find. The root itself is also stored as shimmerLayout, so two fields refer to one object.
 */
package ru.brarivex.android.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.brarivex.android.R;

public final class ShimmerAddressesDialogBinding implements ViewBinding {
    private final ShimmerFrameLayout rootView;
    public final View firstPlaceholder;
    public final View secondPlaceholder;
    /**
     * The same object as rootView; no separate lookup is done for it.
     */
    public final ShimmerFrameLayout shimmerLayout;
    public final View thirdPlaceholder;

    private ShimmerAddressesDialogBinding(ShimmerFrameLayout rootView, View firstPlaceholder,
            View secondPlaceholder, ShimmerFrameLayout shimmerLayout, View thirdPlaceholder) {
        this.rootView = rootView;
        this.firstPlaceholder = firstPlaceholder;
        this.secondPlaceholder = secondPlaceholder;
        this.shimmerLayout = shimmerLayout;
        this.thirdPlaceholder = thirdPlaceholder;
    }

    @Override
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    /**
     * Order of checks: first_placeholder, second_placeholder, a root cast, then third_placeholder.
     * Example: a LinearLayout root holding all three placeholders gets past the first two lookups
     * and then fails with ClassCastException at the cast, before the third lookup.
     */
    public static ShimmerAddressesDialogBinding bind(View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.first_placeholder;
            View firstPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (firstPlaceholder == null) {
                break missingId;
            }

            id = R.id.second_placeholder;
            View secondPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (secondPlaceholder == null) {
                break missingId;
            }

            // Cast between the second and third lookups, so a wrong root type surfaces here, not
            // at the constructor call.
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

            id = R.id.third_placeholder;
            View thirdPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (thirdPlaceholder == null) {
                break missingId;
            }

            // Casts the root a second time; it already succeeded above, so this cannot fail.
            return new ShimmerAddressesDialogBinding((ShimmerFrameLayout) rootView,
                    firstPlaceholder, secondPlaceholder, shimmerLayout, thirdPlaceholder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
