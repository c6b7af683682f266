/*
 * Exposes a FragmentContainerView through getRoot as its view-binding root, with no child fields.
 */
package ru.brarivex.android.databinding;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class FlowFragmentRegisterBinding implements ViewBinding {
  private FragmentContainerView rootView;

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }
}
