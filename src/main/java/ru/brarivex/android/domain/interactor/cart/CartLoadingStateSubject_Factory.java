/*
 * Supplies CartLoadingStateSubject instances built from a CartRepository and a single Scheduler.
 * The factory stores both providers; get() resolves them on each call and passes them to
 * newInstance.
 */
package ru.brarivex.android.domain.interactor.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.brarivex.android.domain.repository.CartRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartLoadingStateSubject_Factory
    implements Factory<CartLoadingStateSubject> {
  private final Provider<CartRepository> repositoryProvider;

  /**
   * Only one Scheduler is taken here, and newInstance passes it as the post-execution scheduler;
   * no execution scheduler is supplied.
   */
  private final Provider<Scheduler> schedulerProvider;

  public CartLoadingStateSubject_Factory(Provider<CartRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CartLoadingStateSubject get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static CartLoadingStateSubject_Factory create(
      Provider<CartRepository> repositoryProvider, Provider<Scheduler> schedulerProvider) {
    return new CartLoadingStateSubject_Factory(repositoryProvider, schedulerProvider);
  }

  /**
   * Builds the subject straight from resolved values, a new object per call.
   */
  public static CartLoadingStateSubject newInstance(CartRepository repository,
      Scheduler postExecutionScheduler) {
    return new CartLoadingStateSubject(repository, postExecutionScheduler);
  }
}
