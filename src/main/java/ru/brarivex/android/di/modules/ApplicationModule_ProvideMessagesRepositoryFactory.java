/*
 * Binds MessagesRepository by obtaining a MessagesRepositoryImpl from implProvider and passing it
 * to ApplicationModule.provideMessagesRepository on each get(). The factory keeps only the module
 * and the implementation provider. The returned repository is not cached, and a null one is
 * rejected.
 */
package ru.brarivex.android.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.repository.MessagesRepositoryImpl;
import ru.brarivex.android.domain.repository.MessagesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideMessagesRepositoryFactory implements Factory<MessagesRepository> {
  private final ApplicationModule module;

  // Resolved in get() rather than in the constructor, so the implementation is not built until the
  // repository is first requested.
  private final Provider<MessagesRepositoryImpl> implProvider;

  public ApplicationModule_ProvideMessagesRepositoryFactory(ApplicationModule module,
      Provider<MessagesRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public MessagesRepository get() {
    return provideMessagesRepository(module, implProvider.get());
  }

  public static ApplicationModule_ProvideMessagesRepositoryFactory create(ApplicationModule module,
      Provider<MessagesRepositoryImpl> implProvider) {
    return new ApplicationModule_ProvideMessagesRepositoryFactory(module, implProvider);
  }

  public static MessagesRepository provideMessagesRepository(ApplicationModule instance, MessagesRepositoryImpl impl) {
    // Usable without a factory instance when the implementation is already in hand, with the same
    // null check as get().
    return Preconditions.checkNotNullFromProvides(instance.provideMessagesRepository(impl));
  }
}
