/*
 * Produces MessageIssueSubject objects by resolving a MessagesRepository and one Scheduler from
 * providers and passing both to its constructor.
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
public final class MessageIssueSubject_Factory implements Factory<MessageIssueSubject> {
  private Provider<MessagesRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  /**
   * Saves the two providers without calling them, so dependency lookup waits until get().
   */
  public MessageIssueSubject_Factory(Provider<MessagesRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MessageIssueSubject get() {
    return create((MessagesRepository) repositoryProvider.get(), (Scheduler) schedulerProvider.get());
  }

  /**
   * Static helper that skips the providers entirely.
   */
  public static MessageIssueSubject create(MessagesRepository repository, Scheduler scheduler) {
    return new MessageIssueSubject(repository, scheduler);
  }
}
