/*
 * Binds a ConstraintLayout-rooted screen holding an action button, a close frame with two close
 * icons, a StoriesProgressView, a ViewPager2 and a plain overlay view. bind looks up all seven
 * children by id in ascending id order. The binding is constructed only when every child is
 * present; otherwise bind throws a NullPointerException naming the first missing id. Here the
 * constructor parameters, the field declarations and the lookups share one order.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.brarivex.android.view.component.stories.StoriesProgressView;

public final class FragmentUserYearReviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnAction;

    @NonNull
    public final FrameLayout btnClose;

    @NonNull
    public final ImageView icClose;

    @NonNull
    public final ImageView icCloseLight;

    @NonNull
    public final StoriesProgressView storiesProgressView;

    /**
     * Typed as plain View, so the layout may use any widget under this id, and callers get no
     * widget-specific API through it.
     */
    @NonNull
    public final View touchOverlay;

    @NonNull
    public final ViewPager2 vpYearReviewBanners;

    private FragmentUserYearReviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnAction, @NonNull FrameLayout btnClose,
            @NonNull ImageView icClose, @NonNull ImageView icCloseLight,
            @NonNull StoriesProgressView storiesProgressView, @NonNull View touchOverlay,
            @NonNull ViewPager2 vpYearReviewBanners) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.btnClose = btnClose;
        this.icClose = icClose;
        this.icCloseLight = icCloseLight;
        this.storiesProgressView = storiesProgressView;
        this.touchOverlay = touchOverlay;
        this.vpYearReviewBanners = vpYearReviewBanners;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserYearReviewBinding bind(@NonNull View rootView) {
        // Each step writes id before it searches, so a break out of the labelled block leaves id
        // pointing at the missing child.
        int id;
        missingId: {
            id = 2131361983;
            // The generic lookup is cast to AppCompatButton at this assignment. A view of another
            // class under this id throws ClassCastException rather than producing the missing-id
            // report.
            AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = 2131362001;
            FrameLayout btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = 2131362514;
            // icClose and icCloseLight share the ImageView type, so mixing them up in the
            // constructor call is not caught by the compiler.
            ImageView icClose = ViewBindings.findChildViewById(rootView, id);
            if (icClose == null) {
                break missingId;
            }

            id = 2131362515;
            ImageView icCloseLight = ViewBindings.findChildViewById(rootView, id);
            if (icCloseLight == null) {
                break missingId;
            }

            id = 2131363349;
            StoriesProgressView storiesProgressView = ViewBindings.findChildViewById(rootView, id);
            if (storiesProgressView == null) {
                break missingId;
            }

            id = 2131363580;
            View touchOverlay = ViewBindings.findChildViewById(rootView, id);
            if (touchOverlay == null) {
                break missingId;
            }

            id = 2131363593;
            // ViewPager2 comes from the AndroidX viewpager2 library and is found with the same
            // generic lookup and null check as the other children.
            ViewPager2 vpYearReviewBanners = ViewBindings.findChildViewById(rootView, id);
            if (vpYearReviewBanners == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root and runs only after all seven children
            // were found.
            return new FragmentUserYearReviewBinding((ConstraintLayout) rootView, btnAction,
                    btnClose, icClose, icCloseLight, storiesProgressView, touchOverlay, vpYearReviewBanners);
        }
        // The failing id is turned into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
