/*
 * Binds a single promo page laid out in a LinearLayout root: a card, a stories progress view and a
 * stories view. bind finds them in that order, casts the root last, and throws a
 * NullPointerException that names the first one it could not find.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.promo.StoriesView;
import ru.brarivex.android.view.component.stories.StoriesProgressView;

public final class FragmentPromoPageBinding implements ViewBinding {
    @NonNull
    public final CardView card;

    @NonNull
    public final StoriesProgressView storiesProgressView;

    @NonNull
    public final StoriesView storiesView;

    /**
     * Typed as LinearLayout, which getRoot returns directly; this differs from the RelativeLayout
     * roots of the other screen bindings here.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only bind calls this, after all three lookups have succeeded.
     */
    private FragmentPromoPageBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
            @NonNull StoriesProgressView storiesProgressView, @NonNull StoriesView storiesView) {
        this.rootView = rootView;
        this.card = card;
        this.storiesProgressView = storiesProgressView;
        this.storiesView = storiesView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPromoPageBinding bind(@NonNull View view) {
        // Records the current lookup so that the throw can name the view that was missing.
        int id;
        missingId: {
            id = 2131362898;
            CardView card = ViewBindings.findChildViewById(view, 2131362898);
            if (card != null) {
                id = 2131363349;
                StoriesProgressView storiesProgressView = ViewBindings.findChildViewById(view, 2131363349);
                if (storiesProgressView != null) {
                    id = 2131363350;
                    StoriesView storiesView = ViewBindings.findChildViewById(view, 2131363350);
                    if (storiesView != null) {
                        // Throws ClassCastException if the view handed to bind is not a
                        // LinearLayout.
                        return new FragmentPromoPageBinding((LinearLayout) view, card, storiesProgressView, storiesView);
                    }
                }
            }
        }
        // If the card is found but the progress view is not, id is 2131363349 at this point and
        // its resource name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
