/*
 * Builds UnreadMessageCountSubject from a MessagesRepository and a Scheduler supplied by
 * providers. Here create returns a factory and newInstance builds the subject, a different split
 * from the other factories in this package, where create builds the object itself.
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
public final class UnreadMessageCountSubject_Factory implements Factory<UnreadMessageCountSubject> {
  /**
   * Final, so the provider bound at construction cannot be replaced afterwards.
   */
  private final Provider<MessagesRepository> repositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public UnreadMessageCountSubject_Factory(Provider<MessagesRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UnreadMessageCountSubject get() {
    return newInstance((MessagesRepository) repositoryProvider.get(), (Scheduler) schedulerProvider.get());
  }

  /**
   * Wraps the providers in a new factory rather than building a subject; a caller that wants the
   * object itself must call get() on the result or use newInstance.
   */
  public static UnreadMessageCountSubject_Factory create(
      Provider<MessagesRepository> repositoryProvider, Provider<Scheduler> schedulerProvider) {
    return new UnreadMessageCountSubject_Factory(repositoryProvider, schedulerProvider);
  }

  public static UnreadMessageCountSubject newInstance(MessagesRepository repository,
      Scheduler scheduler) {
    return new UnreadMessageCountSubject(repository, scheduler);
  }
}
