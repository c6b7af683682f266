/*
 * Sets the router of an ImageViewFragment. injectMembers calls get() on the FlowRouter provider
 * from the constructor and stores the result via injectRouter.
 */
package ru.brarivex.android.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.brarivex.android.FlowRouter;

@DaggerGenerated
@QualifierMetadata
public final class ImageViewFragment_MembersInjector implements MembersInjector<ImageViewFragment> {
  private final Provider<FlowRouter> routerProvider;

  public ImageViewFragment_MembersInjector(Provider<FlowRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(ImageViewFragment instance) {
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(ImageViewFragment instance, FlowRouter router) {
    // Direct, unchecked write; the field must not be private, and a null router is kept as is.
    instance.router = router;
  }
}
