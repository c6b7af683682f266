/*
 * Binds a repeat-order item. bind finds an ImageView and an AppCompatTextView under a LinearLayout
 * root and throws with the missing view's resource name if either is absent. inflate creates the
 * layout and passes its root to bind.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

public final class ItemRepeatOrderBinding implements ViewBinding {
    private final LinearLayout rootLayout;

    public final ImageView imageView;

    public final AppCompatTextView titleText;

    private ItemRepeatOrderBinding(LinearLayout linearLayout, ImageView imageView, AppCompatTextView appCompatTextView) {
        this.rootLayout = linearLayout;
        this.imageView = imageView;
        this.titleText = appCompatTextView;
    }

    public static ItemRepeatOrderBinding bind(View view) {
        // i tracks the ID being looked up so the throw below can name it. If the image is found
        // but the title is not, i holds R.id.title.
        int i = R.id.image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
        if (imageView != null) {
            i = R.id.title;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title);
            if (appCompatTextView != null) {
                // findChildViewById searches only beneath view, so the root is obtained by casting
                // view to LinearLayout.
                return new ItemRepeatOrderBinding((LinearLayout) view, imageView, appCompatTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * attachToRoot is false so the returned view is the item root that bind expects. It is added
     * to viewGroup only when z is true.
     */
    public static ItemRepeatOrderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(2131558619, viewGroup, false);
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
