/*
 * Creates CartSubject objects from a CartRepository and one Scheduler, both delivered through
 * providers. get() resolves the two providers every time it is called and delegates construction
 * to newInstance.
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
public final class CartSubject_Factory implements Factory<CartSubject> {
  private final Provider<CartRepository> repositoryProvider;

  /**
   * The single Scheduler for this subject; it reaches the constructor as the post-execution
   * scheduler.
   */
  private final Provider<Scheduler> schedulerProvider;

  public CartSubject_Factory(Provider<CartRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CartSubject get() {
    // Nothing is cached, so two get() calls give two distinct subjects.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static CartSubject_Factory create(Provider<CartRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new CartSubject_Factory(repositoryProvider, schedulerProvider);
  }

  /**
   * Constructs the subject from values a caller already holds.
   */
  public static CartSubject newInstance(CartRepository repository,
      Scheduler postExecutionScheduler) {
    return new CartSubject(repository, postExecutionScheduler);
  }
}
