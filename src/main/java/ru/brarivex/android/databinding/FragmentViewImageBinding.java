/*
 * Collects the views of an image-viewer screen: a RelativeLayout root, an inner RelativeLayout
 * container, a BigImageView from the BigImageViewer library, a RecyclerView list, a Toolbar and a
 * progress view. bind resolves the five children by id and stops at the first absent one with a
 * NullPointerException that names it. Otherwise it builds the binding through the private
 * constructor.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.piasy.biv.view.BigImageView;

import ru.brarivex.android.R;

/**
 * Binding for a full-image screen with a container, a big image view, a list and a imageViewerToolbar, all
 * required.
 */
public final class FragmentViewImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final RecyclerView imageViewerList;

    @NonNull
    public final BigImageView bigImage;

    /**
     * This is the AndroidX appcompat Toolbar, which does not extend android.widget.Toolbar, so a
     * framework Toolbar under this id fails the cast in bind.
     */
    @NonNull
    public final Toolbar imageViewerToolbar;

    /**
     * Although the name suggests a progress bar, the field is typed as plain View, so whatever
     * widget the layout uses for this id is accepted.
     */
    @NonNull
    public final View imageViewerProgressBar;

    private FragmentViewImageBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout container, @NonNull BigImageView bigImage,
            @NonNull RecyclerView imageViewerList, @NonNull Toolbar imageViewerToolbar, @NonNull View imageViewerProgressBar) {
        this.rootView = rootView;
        this.container = container;
        this.imageViewerList = imageViewerList;
        this.bigImage = bigImage;
        this.imageViewerToolbar = imageViewerToolbar;
        this.imageViewerProgressBar = imageViewerProgressBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentViewImageBinding bind(@NonNull View rootView) {
        // id is assigned before every lookup, so on a miss it carries the failing id to the error
        // message.
        int id;
        missingId: {
            id = 2131361907;
            RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // This lookup and the last one use R.id constants instead of literal values. Both
            // resolve to ints and flow through id in the same way.
            id = R.id.image;
            BigImageView bigImage = ViewBindings.findChildViewById(rootView, id);
            if (bigImage == null) {
                break missingId;
            }

            id = 2131362989;
            RecyclerView imageViewerList = ViewBindings.findChildViewById(rootView, id);
            if (imageViewerList == null) {
                break missingId;
            }

            id = 2131363433;
            Toolbar imageViewerToolbar = ViewBindings.findChildViewById(rootView, id);
            if (imageViewerToolbar == null) {
                break missingId;
            }

            // The constructor takes bigImage before imageViewerList, unlike the field declarations.
            // The cast requires a RelativeLayout root.
            id = R.id.imageViewerProgressBar;
            View imageViewerProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (imageViewerProgressBar == null) {
              break missingId;
            }

            return new FragmentViewImageBinding((RelativeLayout) rootView, container, bigImage,
                    imageViewerList, imageViewerToolbar, imageViewerProgressBar);
        }
        // getResourceName converts the failing id into a readable name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
