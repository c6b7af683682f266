/*
 * Dagger factory that builds BaseActivityViewModel objects around an ErrorModelSubject. The
 * provider is stored at construction or through create, resolved in get, and handed to
 * newInstance, which calls the view model constructor. newInstance can also be used directly with
 * a subject already in hand.
 */
package ru.brarivex.android.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.interactor.cart.ErrorModelSubject;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseActivityViewModel_Factory implements Factory<BaseActivityViewModel> {
  private final Provider<ErrorModelSubject> errorModelSubjectProvider;

  public BaseActivityViewModel_Factory(
      Provider<ErrorModelSubject> errorModelSubjectProvider) {
    this.errorModelSubjectProvider = errorModelSubjectProvider;
  }

  @Override
  public BaseActivityViewModel get() {
    // Whether two view models share one ErrorModelSubject depends on what the provider returns,
    // not on this factory.
    return newInstance(errorModelSubjectProvider.get());
  }

  public static BaseActivityViewModel_Factory create(
      Provider<ErrorModelSubject> errorModelSubjectProvider) {
    return new BaseActivityViewModel_Factory(errorModelSubjectProvider);
  }

  /** Proxies {@link BaseActivityViewModel#BaseActivityViewModel(ErrorModelSubject) }. */
  public static BaseActivityViewModel newInstance(ErrorModelSubject errorModelSubject) {
    return new BaseActivityViewModel(errorModelSubject);
  }
}
