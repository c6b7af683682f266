/*
 * Holds typed references to the views of a story page whose root is a ConstraintLayout: a button,
 * a cover ImageView, a loading View, a second ImageView, a FrameLayout, a failure TextView and a
 * media3 PlayerView. inflate creates the page and passes its root to bind. bind looks up the seven
 * children in order and throws with the missing view's resource name at the first one absent.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

public final class LayoutStoriesBinding implements ViewBinding {
    public final Button btnAbout;
    public final TextView tvLoadingFailed;
    public final ImageView coverImage;
    public final FrameLayout playerFrame;
    private final ConstraintLayout rootLayout;
    /**
     * Typed as a plain View, so a view of any class under its ID satisfies the lookup.
     */
    public final View loadingView;
    public final ImageView image;
    /**
     * The view under this ID must be a PlayerView, or the generic assignment in bind throws
     * ClassCastException.
     */
    public final PlayerView video;

    /**
     * Parameters follow bind's lookup order. coverImage and image are both ImageViews, so swapping
     * those two arguments would compile yet bind the wrong views.
     */
    private LayoutStoriesBinding(ConstraintLayout constraintLayout, Button button, ImageView imageView, View view, ImageView imageView2, FrameLayout frameLayout, TextView textView, PlayerView playerView) {
        this.rootLayout = constraintLayout;
        this.btnAbout = button;
        this.coverImage = imageView;
        this.loadingView = view;
        this.image = imageView2;
        this.playerFrame = frameLayout;
        this.tvLoadingFailed = textView;
        this.video = playerView;
    }

    public static LayoutStoriesBinding bind(View view) {
        // i is set before each lookup so the throw can name the view that failed. If only the
        // PlayerView is missing, i holds its ID when the message is built.
        int i = 2131361982;
        Button button = ViewBindings.findChildViewById(view, 2131361982);
        if (button != null) {
            i = 2131362001;
            ImageView imageView = ViewBindings.findChildViewById(view, 2131362001);
            if (imageView != null) {
                i = 2131362481;
                View loadingView = ViewBindings.findChildViewById(view, 2131362481);
                if (loadingView != null) {
                    i = R.id.image;
                    ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.image);
                    if (imageView2 != null) {
                        i = 2131362692;
                        FrameLayout frameLayout = ViewBindings.findChildViewById(view, 2131362692);
                        if (frameLayout != null) {
                            i = 2131363504;
                            TextView textView = ViewBindings.findChildViewById(view, 2131363504);
                            if (textView != null) {
                                i = 2131363572;
                                PlayerView video = ViewBindings.findChildViewById(view, 2131363572);
                                if (video != null) {
                                    // view is cast to ConstraintLayout for the root, because
                                    // findChildViewById searches only beneath it.
                                    return new LayoutStoriesBinding((ConstraintLayout) view, button, imageView, loadingView, imageView2, frameLayout, textView, video);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates without attaching so the returned view is the page root that bind expects. z then
     * decides whether the root is added to viewGroup, which must be non-null in that case.
     */
    public static LayoutStoriesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(2131558629, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override  // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
