/*
 * Binds a RelativeLayout-rooted tree of twelve children: two layouts, two radio buttons, a save
 * button, an avatar image and a progress indicator. It also binds four fields that bind wraps in
 * ProfileEditFieldBinding and a toolbar wrapped in LayoutToolbarBinding. bind resolves them one at
 * a time in a fixed order within a labelled block. The first lookup that returns null ends the
 * block, and the identifier left in id becomes the NullPointerException message; only if every
 * lookup succeeds does the private constructor receive the references.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import ru.brarivex.android.R;

public final class FragmentEditProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final RadioButton maleRadio;

  @NonNull
  public final RadioButton femaleRadio;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * One of four fields of type ProfileEditFieldBinding, each built from a child found under a
   * different identifier.
   */
  @NonNull
  public final ProfileEditFieldBinding nameField;

  @NonNull
  public final ProfileEditFieldBinding surnameField;

  @NonNull
  public final ProfileEditFieldBinding emailField;

  @NonNull
  public final ProfileEditFieldBinding phoneField;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  private final RelativeLayout rootView;

  /**
   * nameField, surnameField, emailField and phoneField are adjacent parameters of one type, so
   * swapping any two compiles but fills the wrong field. The same holds for maleRadio and
   * femaleRadio.
   */
  private FragmentEditProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout profileLayout, @NonNull RadioButton maleRadio,
      @NonNull RadioButton femaleRadio, @NonNull AppCompatButton saveButton,
      @NonNull LinearLayout contentLayout, @NonNull ProfileEditFieldBinding nameField,
      @NonNull ProfileEditFieldBinding surnameField, @NonNull ProfileEditFieldBinding emailField,
      @NonNull ProfileEditFieldBinding phoneField, @NonNull ImageView avatarImage,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.profileLayout = profileLayout;
    this.maleRadio = maleRadio;
    this.femaleRadio = femaleRadio;
    this.saveButton = saveButton;
    this.contentLayout = contentLayout;
    this.nameField = nameField;
    this.surnameField = surnameField;
    this.emailField = emailField;
    this.phoneField = phoneField;
    this.avatarImage = avatarImage;
    this.progressIndicator = progressIndicator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block whose breaks skip the constructor call and reach the exception code with id
    // still set.
    missingId: {
      id = 2131361939;
      ConstraintLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = 2131362009;
      RadioButton maleRadio = ViewBindings.findChildViewById(rootView, id);
      if (maleRadio == null) {
        break missingId;
      }

      id = 2131362017;
      RadioButton femaleRadio = ViewBindings.findChildViewById(rootView, id);
      if (femaleRadio == null) {
        break missingId;
      }

      id = 2131362029;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // This identifier comes from the R class rather than a literal, but it is stored in id the
      // same way, so a missing content layout is reported like the others.
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362308;
      View nameField = ViewBindings.findChildViewById(rootView, id);
      if (nameField == null) {
        break missingId;
      }
      // Each field child is wrapped immediately after its null check, so
      // ProfileEditFieldBinding.bind never gets null from here.
      ProfileEditFieldBinding binding_nameField = ProfileEditFieldBinding.bind(nameField);

      id = 2131362312;
      View surnameField = ViewBindings.findChildViewById(rootView, id);
      if (surnameField == null) {
        break missingId;
      }
      ProfileEditFieldBinding binding_surnameField = ProfileEditFieldBinding.bind(surnameField);

      id = 2131362315;
      View emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }
      ProfileEditFieldBinding binding_emailField = ProfileEditFieldBinding.bind(emailField);

      // If this lookup returns null, id holds 2131362317, so the message names that resource and
      // the avatar, progress indicator and toolbar are never looked up.
      id = 2131362317;
      View phoneField = ViewBindings.findChildViewById(rootView, id);
      if (phoneField == null) {
        break missingId;
      }
      ProfileEditFieldBinding binding_phoneField = ProfileEditFieldBinding.bind(phoneField);

      id = 2131362499;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131362692;
      // Assigned straight to CircularProgressIndicator, so a child of an incompatible class with
      // this identifier throws ClassCastException here rather than failing the null check.
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = 2131363433;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The root cast throws ClassCastException unless the inflated root is a RelativeLayout.
      return new FragmentEditProfileBinding((RelativeLayout) rootView, profileLayout, maleRadio,
          femaleRadio, saveButton, contentLayout, binding_nameField, binding_surnameField,
          binding_emailField, binding_phoneField, avatarImage, progressIndicator, binding_toolbar);
    }
    // Throws Resources.NotFoundException rather than returning if the identifier has no resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
