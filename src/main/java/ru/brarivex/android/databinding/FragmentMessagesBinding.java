/*
 * Binds a chat screen rooted in a RelativeLayout. bind resolves fifteen children by id and wraps
 * the four that are included layouts in their own binding classes. It passes them all to the
 * private constructor, so bind is the only way to build an instance. It stops at the first id that
 * cannot be found and throws a NullPointerException naming it. Several fields take names unlike
 * their ids, so error messages and the layout must be matched by id rather than by field name.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

public final class FragmentMessagesBinding implements ViewBinding {
  /**
   * Held as RelativeLayout so getRoot returns the type that bind cast the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * avatar is found under image_view, so a missing avatar is reported as ':id/image_view'.
   */
  @NonNull
  public final ImageView avatar;

  /**
   * AppCompatImageButton and AppCompatTextView are the required types here; a view under
   * attach_button or messages_title_text that is not of these classes would fail the assignment in
   * bind.
   */
  @NonNull
  public final AppCompatImageButton attachButton;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final ImageButton voiceButton;

  /**
   * connectionError, emptyMessage, toolbar and shimmer are bindings of included layouts, not
   * views; their inner views are reached through those objects.
   */
  @NonNull
  public final ComponentConnectionErrorBinding connectionError;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final LayoutEmptyMessageBinding emptyMessage;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ShimmerChatBinding shimmer;

  private FragmentMessagesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull AppCompatImageButton attachButton, @NonNull ConstraintLayout inputLayout,
      @NonNull ImageButton voiceButton, @NonNull ComponentConnectionErrorBinding connectionError,
      @NonNull EditText messageInput, @NonNull LayoutEmptyMessageBinding emptyMessage,
      @NonNull LayoutToolbarBinding toolbar, @NonNull LinearLayout contentLayout,
      @NonNull AppCompatTextView titleText, @NonNull LinearLayout emptyLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recycler,
      @NonNull LinearLayout footerLayout, @NonNull ShimmerChatBinding shimmer) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.attachButton = attachButton;
    this.inputLayout = inputLayout;
    this.voiceButton = voiceButton;
    this.connectionError = connectionError;
    this.messageInput = messageInput;
    this.emptyMessage = emptyMessage;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.emptyLayout = emptyLayout;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.footerLayout = footerLayout;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Ids are checked in the order below, and the first null ends the checks. With both voice_button
   * and shimmer absent, only voice_button is named, in a message ending ':id/voice_button'. A view
   * of the wrong class under an id throws ClassCastException at its assignment instead.
   */
  @NonNull
  public static FragmentMessagesBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id named in the exception.
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.attach_button;
      AppCompatImageButton attachButton = ViewBindings.findChildViewById(rootView, id);
      if (attachButton == null) {
        break missingId;
      }

      id = R.id.input_layout;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.voice_button;
      ImageButton voiceButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceButton == null) {
        break missingId;
      }

      id = R.id.connection_error;
      View connectionError = ViewBindings.findChildViewById(rootView, id);
      if (connectionError == null) {
        break missingId;
      }
      // Each nested bind runs as soon as its root is found and before the later ids are checked,
      // so a failure inside it surfaces ahead of any later missing id.
      ComponentConnectionErrorBinding binding_connectionError = ComponentConnectionErrorBinding.bind(connectionError);

      id = R.id.message_input;
      EditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.empty_message;
      View emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }
      LayoutEmptyMessageBinding binding_emptyMessage = LayoutEmptyMessageBinding.bind(emptyMessage);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.messages_title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // recycler is found under the id recyclerView, and titleText under messages_title_text.
      // Error messages name these ids, not the field names.
      id = R.id.recyclerView;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // shimmer is the last lookup, so its nested bind runs only after all fourteen other children
      // were found.
      ShimmerChatBinding binding_shimmer = ShimmerChatBinding.bind(shimmer);

      // Every argument is non-null here, since each null lookup broke out earlier. The
      // RelativeLayout cast is the final check, and a root of another type throws
      // ClassCastException.
      return new FragmentMessagesBinding((RelativeLayout) rootView, avatar, attachButton,
          inputLayout, voiceButton, binding_connectionError, messageInput, binding_emptyMessage,
          binding_toolbar, contentLayout, titleText, emptyLayout, progressBar, recycler,
          footerLayout, binding_shimmer);
    }
    // For a missing recyclerView, the message ends in ":id/recyclerView", even though the field is
    // recycler.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so callers never receive an instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
