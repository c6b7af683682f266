/*
 * Makes SendDonationUseCase objects for Dagger. The factory keeps three providers, one for the
 * CartRepository and two for Scheduler values, set by the constructor or by create(). Each get()
 * pulls from all three and calls newInstance. That method calls the use case constructor and
 * returns the result without caching it.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendDonationUseCase_Factory implements Factory<SendDonationUseCase> {
  private Provider<CartRepository> repositoryProvider;

  private Provider<Scheduler> subscribeSchedulerProvider;

  private Provider<Scheduler> observeSchedulerProvider;

  public SendDonationUseCase_Factory(Provider<CartRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  public static SendDonationUseCase_Factory create(Provider<CartRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    // Reads none of the providers; they are first queried when get() runs.
    return new SendDonationUseCase_Factory(repositoryProvider, subscribeSchedulerProvider, observeSchedulerProvider);
  }

  @Override
  public SendDonationUseCase get() {
    // Any exception from a provider passes straight out of get(), and the providers after it are
    // then not asked.
    return newInstance(repositoryProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }

  public static SendDonationUseCase newInstance(CartRepository repository,
      Scheduler subscribeScheduler, Scheduler observeScheduler) {
    // The schedulers have the same type, so the compiler does not check their order; subscribe
    // comes second and observe third.
    return new SendDonationUseCase(repository, subscribeScheduler, observeScheduler);
  }
}
