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

/**
 * Binding for a paged stories-style screen: seven required children under a ConstraintLayout root.
 */
public final class FragmentUserYearReviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final FrameLayout progressFrame;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final StoriesProgressView storiesProgress;

    @NonNull
    public final View touchOverlay;

    @NonNull
    public final ViewPager2 viewPager;

    private FragmentUserYearReviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton actionButton, @NonNull FrameLayout progressFrame,
            @NonNull ImageView leftImage, @NonNull ImageView rightImage,
            @NonNull StoriesProgressView storiesProgress, @NonNull View touchOverlay,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.progressFrame = progressFrame;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.storiesProgress = storiesProgress;
        this.touchOverlay = touchOverlay;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Ids are looked up in a fixed order. The first one that resolves to null is named in the
     * thrown NullPointerException, and no binding is built.
     */
    @NonNull
    public static FragmentUserYearReviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131361983;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = 2131362001;
            FrameLayout progressFrame = ViewBindings.findChildViewById(rootView, id);
            if (progressFrame == null) {
                break missingId;
            }

            id = 2131362514;
            // leftImage and rightImage share the ImageView type, so mixing them up in the
            // constructor call is not caught by the compiler.
            ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missingId;
            }

            id = 2131362515;
            ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missingId;
            }

            id = 2131363349;
            StoriesProgressView storiesProgress = ViewBindings.findChildViewById(rootView, id);
            if (storiesProgress == null) {
                break missingId;
            }

            id = 2131363580;
            // touchOverlay is declared as plain View, so only its presence is checked, not its
            // widget type.
            View touchOverlay = ViewBindings.findChildViewById(rootView, id);
            if (touchOverlay == null) {
                break missingId;
            }

            id = 2131363593;
            // The lookup result is cast on assignment. A view with this id that is not a
            // ViewPager2 fails with ClassCastException, and the same holds for StoriesProgressView
            // above.
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root.
            return new FragmentUserYearReviewBinding((ConstraintLayout) rootView, actionButton,
                    progressFrame, leftImage, rightImage, storiesProgress, touchOverlay, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
