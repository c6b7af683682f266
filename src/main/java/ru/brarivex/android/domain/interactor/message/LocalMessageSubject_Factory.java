/*
 * Supplies LocalMessageSubject through a factory with two providers, one MessagesRepository and a
 * single Scheduler, unlike the use case factories beside it that take two schedulers.
 */
package ru.brarivex.android.domain.interactor.message;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.brarivex.android.domain.repository.MessagesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalMessageSubject_Factory implements Factory<LocalMessageSubject> {
  private Provider<MessagesRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  public LocalMessageSubject_Factory(Provider<MessagesRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LocalMessageSubject get() {
    return create((MessagesRepository) repositoryProvider.get(), (Scheduler) schedulerProvider.get());
  }

  /**
   * Direct construction path that needs no providers; the arguments go to the constructor in the
   * same order.
   */
  public static LocalMessageSubject create(MessagesRepository repository, Scheduler scheduler) {
    return new LocalMessageSubject(repository, scheduler);
  }
}
