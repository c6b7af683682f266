package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.R;

import ru.brarivex.android.view.component.TextViewCompat;
import ru.brarivex.android.view.component.ds.InformerComponent;

/**
 * Typed, non-null references to the views of one inflated layout whose root is a FrameLayout.
 * Instances come only from bind, so a binding never exists with any field unset. The binding only
 * points at views owned by the hierarchy passed to bind.
 */
public final class FragmentNavigationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final AppCompatTextView appCompatTextView1;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final TextViewCompat textViewCompat1;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextViewCompat textViewCompat2;

  @NonNull
  public final TextViewCompat textViewCompat3;

  @NonNull
  public final TextViewCompat textViewCompat4;

  @NonNull
  public final TextViewCompat textViewCompat5;

  @NonNull
  public final TextViewCompat textViewCompat6;

  @NonNull
  public final TextViewCompat textViewCompat7;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextViewCompat textViewCompat8;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final DrawerLayout mainDrawerContent;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final InformerComponent informer;

  @NonNull
  public final ShimmerCatalogLayoutBinding shimmerCatalog;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * Private so that bind is the only way in, and it calls this only after every lookup has
   * returned a non-null view. Argument order must match the field list, since many neighbouring
   * parameters share a type and a swap would still compile.
   */
  private FragmentNavigationBinding(@NonNull FrameLayout rootView, @NonNull TextView textView1,
      @NonNull AppCompatTextView appCompatTextView1, @NonNull AppCompatTextView appCompatTextView2,
      @NonNull TextViewCompat textViewCompat1, @NonNull LinearLayout linearLayout1,
      @NonNull TextViewCompat textViewCompat2, @NonNull TextViewCompat textViewCompat3,
      @NonNull TextViewCompat textViewCompat4, @NonNull TextViewCompat textViewCompat5,
      @NonNull TextViewCompat textViewCompat6, @NonNull TextViewCompat textViewCompat7,
      @NonNull LinearLayout linearLayout2, @NonNull TextViewCompat textViewCompat8,
      @NonNull ConstraintLayout constraintLayout2, @NonNull AppCompatTextView appCompatTextView3,
      @NonNull AppCompatTextView appCompatTextView4,
      @NonNull FragmentContainerView fragmentContainer, @NonNull DrawerLayout mainDrawerContent,
      @NonNull NestedScrollView mainScrollView, @NonNull TextView textView2,
      @NonNull LinearLayout linearLayout3, @NonNull InformerComponent informer,
      @NonNull ShimmerCatalogLayoutBinding shimmerCatalog, @NonNull AppCompatButton button,
      @NonNull LinearLayout linearLayout4, @NonNull AppCompatImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View view4, @NonNull View view5,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull LinearLayout linearLayout5) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.appCompatTextView1 = appCompatTextView1;
    this.appCompatTextView2 = appCompatTextView2;
    this.textViewCompat1 = textViewCompat1;
    this.linearLayout1 = linearLayout1;
    this.textViewCompat2 = textViewCompat2;
    this.textViewCompat3 = textViewCompat3;
    this.textViewCompat4 = textViewCompat4;
    this.textViewCompat5 = textViewCompat5;
    this.textViewCompat6 = textViewCompat6;
    this.textViewCompat7 = textViewCompat7;
    this.linearLayout2 = linearLayout2;
    this.textViewCompat8 = textViewCompat8;
    this.constraintLayout2 = constraintLayout2;
    this.appCompatTextView3 = appCompatTextView3;
    this.appCompatTextView4 = appCompatTextView4;
    this.fragmentContainer = fragmentContainer;
    this.mainDrawerContent = mainDrawerContent;
    this.mainScrollView = mainScrollView;
    this.textView2 = textView2;
    this.linearLayout3 = linearLayout3;
    this.informer = informer;
    this.shimmerCatalog = shimmerCatalog;
    this.button = button;
    this.linearLayout4 = linearLayout4;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.linearLayout5 = linearLayout5;
  }

  /**
   * Returns the same view object that was passed to bind, now typed as FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves every required child of rootView in a fixed order and stops at the first one that
   * cannot be found. Nothing is cached, so each call walks the hierarchy again and returns a new
   * binding.
   */
  @NonNull
  public static FragmentNavigationBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the view that was
    // missing rather than the last one found.
    int id;
    // Each break jumps straight past the return to the error path below. Views after the first
    // missing one are never searched for.
    missingId: {
      id = 2131361943;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131361949;
      AppCompatTextView appCompatTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView1 == null) {
        break missingId;
      }

      id = 2131361959;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = 2131361988;
      TextViewCompat textViewCompat1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompat1 == null) {
        break missingId;
      }

      id = 2131361994;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = 2131362006;
      TextViewCompat textViewCompat2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompat2 == null) {
        break missingId;
      }

      id = 2131362010;
      TextViewCompat textViewCompat3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompat3 == null) {
        break missingId;
      }

      id = 2131362016;
      TextViewCompat textViewCompat4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompat4 == null) {
        break missingId;
      }

      id = 2131362022;
      TextViewCompat textViewCompat5 = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompat5 == null) {
        break missingId;
      }

      id = 2131362023;
      TextViewCompat textViewCompat6 = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompat6 == null) {
        break missingId;
      }

      id = 2131362025;
      TextViewCompat textViewCompat7 = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompat7 == null) {
        break missingId;
      }

      id = 2131362045;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = 2131362046;
      TextViewCompat textViewCompat8 = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompat8 == null) {
        break missingId;
      }

      id = 2131362093;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = 2131362105;
      AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = 2131362107;
      AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView4 == null) {
        break missingId;
      }

      // This id comes from the imported R class rather than a literal, so changing that import
      // changes which view is looked up here.
      id = R.id.content;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = 2131362298;
      DrawerLayout mainDrawerContent = ViewBindings.findChildViewById(rootView, id);
      if (mainDrawerContent == null) {
        break missingId;
      }

      id = 2131362299;
      NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = 2131362318;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131362491;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = 2131362555;
      InformerComponent informer = ViewBindings.findChildViewById(rootView, id);
      if (informer == null) {
        break missingId;
      }

      // Looked up as a plain View because it is the root of an included layout. Its own children
      // are resolved by the nested bind on the next statement.
      id = 2131362692;
      View shimmerCatalog = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCatalog == null) {
        break missingId;
      }
      // A missing child inside the included layout makes the nested bind throw, so the failure can
      // come from there instead of from the error path below.
      ShimmerCatalogLayoutBinding binding_shimmerCatalog = ShimmerCatalogLayoutBinding.bind(shimmerCatalog);

      id = 2131362695;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362696;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = 2131362969;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362986;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363144;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = 2131363145;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = 2131363146;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = 2131363147;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = 2131363148;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = 2131363469;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131363550;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131363551;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Lookups are not in strict numeric order. The order decides which id is reported when
      // several views are missing at once.
      id = 2131363462;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131363565;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      // The cast is reached only after all lookups succeed. If the root is not a FrameLayout, this
      // throws ClassCastException instead of the missing-view error.
      return new FragmentNavigationBinding((FrameLayout) rootView, textView1, appCompatTextView1,
          appCompatTextView2, textViewCompat1, linearLayout1, textViewCompat2, textViewCompat3,
          textViewCompat4, textViewCompat5, textViewCompat6, textViewCompat7, linearLayout2,
          textViewCompat8, constraintLayout2, appCompatTextView3, appCompatTextView4,
          fragmentContainer, mainDrawerContent, mainScrollView, textView2, linearLayout3,
          informer, binding_shimmerCatalog, button, linearLayout4, imageView, recyclerView,
          view1, view2, view3, view4, view5, textView3, textView4, textView5, textView6,
          linearLayout5);
    }
    // Converts the failing id into its resource name for the message. An id unknown to these
    // resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a dedicated type, when the layout lacks a required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
