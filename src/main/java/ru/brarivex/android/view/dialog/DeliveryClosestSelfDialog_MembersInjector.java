/*
 * Hands a DeliveryClosestSelfDialog its DeliveryClosestSelfPresenter. injectMembers obtains one
 * from the provider given to the constructor and stores it via injectPresenter.
 */
package ru.brarivex.android.view.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.brarivex.android.presenter.cart.DeliveryClosestSelfPresenter;

@DaggerGenerated
@QualifierMetadata
public final class DeliveryClosestSelfDialog_MembersInjector implements MembersInjector<DeliveryClosestSelfDialog> {
  private final Provider<DeliveryClosestSelfPresenter> presenterProvider;

  public DeliveryClosestSelfDialog_MembersInjector(
      Provider<DeliveryClosestSelfPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DeliveryClosestSelfDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DeliveryClosestSelfDialog instance,
      DeliveryClosestSelfPresenter presenter) {
    // Whatever the caller passes, null included, replaces the current presenter; the field has to
    // stay non-private for this direct write.
    instance.presenter = presenter;
  }
}
