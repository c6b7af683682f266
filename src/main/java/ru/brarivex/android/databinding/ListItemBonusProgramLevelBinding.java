/*
 * Binds a bonus program level row: a LinearLayout root with a level TextView and a title TextView,
 * created by inflate or wrapped by bind.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

public final class ListItemBonusProgramLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView title;

  private ListItemBonusProgramLevelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView level, @NonNull TextView title) {
    this.rootView = rootView;
    this.level = level;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBonusProgramLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so its own root reaches bind. When attachToParent is true the
    // row is added to parent afterwards, and parent cannot then be null.
    View root = inflater.inflate(2131558645, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBonusProgramLevelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131363358;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      // title uses the generated R.id constant. It is searched after level, so when both are
      // absent the message names level.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both children were found, so the root is cast to LinearLayout and wrapped.
      return new ListItemBonusProgramLevelBinding((LinearLayout) rootView, level, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
