/*
 * Sets the presenter of a ChooseCardFragment. injectMembers takes a ChooseCardPresenter from the
 * provider given to the constructor and stores it through the static setter.
 */
package ru.brarivex.android.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.brarivex.android.presenter.ChooseCardPresenter;

@DaggerGenerated
@QualifierMetadata
public final class ChooseCardFragment_MembersInjector implements MembersInjector<ChooseCardFragment> {
  private final Provider<ChooseCardPresenter> presenterProvider;

  public ChooseCardFragment_MembersInjector(Provider<ChooseCardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ChooseCardFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChooseCardFragment instance, ChooseCardPresenter presenter) {
    // Stores the argument as is, null included; the field must remain visible to this package.
    instance.presenter = presenter;
  }
}
