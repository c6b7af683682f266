/*
 * Builds MessagesRepositoryImpl objects for Dagger from a message data store factory and the app
 * message provider, both obtained through providers. The constructor stores the two providers.
 * get() calls them in that order and passes the results through newInstance() to the repository
 * constructor, so each call gives a new repository.
 */
package ru.brarivex.android.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.repository.message.MessageDataStoreFactory;
import ru.brarivex.android.data.resource.AppMessageProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagesRepositoryImpl_Factory implements Factory<MessagesRepositoryImpl> {
  private final Provider<MessageDataStoreFactory> messageDataStoreFactoryProvider;

  private final Provider<AppMessageProvider> appMessageProviderProvider;

  public MessagesRepositoryImpl_Factory(
      Provider<MessageDataStoreFactory> messageDataStoreFactoryProvider,
      Provider<AppMessageProvider> appMessageProviderProvider) {
    this.messageDataStoreFactoryProvider = messageDataStoreFactoryProvider;
    this.appMessageProviderProvider = appMessageProviderProvider;
  }

  @Override
  public MessagesRepositoryImpl get() {
    // Both providers are called on every get(). Whether repositories share a data store factory or
    // message provider depends on how those providers are scoped.
    return newInstance(messageDataStoreFactoryProvider.get(), appMessageProviderProvider.get());
  }

  public static MessagesRepositoryImpl_Factory create(
      Provider<MessageDataStoreFactory> messageDataStoreFactoryProvider,
      Provider<AppMessageProvider> appMessageProviderProvider) {
    return new MessagesRepositoryImpl_Factory(messageDataStoreFactoryProvider, appMessageProviderProvider);
  }

  public static MessagesRepositoryImpl newInstance(
      MessageDataStoreFactory messageDataStoreFactory, AppMessageProvider appMessageProvider) {
    // Callers that already have both objects can call this directly and skip the providers.
    return new MessagesRepositoryImpl(messageDataStoreFactory, appMessageProvider);
  }
}
