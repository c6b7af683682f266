/*
 * Builds a MessageProvider for Dagger: the factory keeps a Context provider and, on each get(),
 * asks it for a Context and passes that to the MessageProvider constructor, so every call yields a
 * new MessageProvider.
 */
package ru.brarivex.android.util;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MessageProvider_Factory implements Factory<MessageProvider> {
  private final Provider<Context> contextProvider;

  public MessageProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MessageProvider get() {
    // The Context is resolved here at call time, not at construction, so the provider is asked
    // only when an instance is needed.
    return newInstance(contextProvider.get());
  }

  public static MessageProvider_Factory create(Provider<Context> contextProvider) {
    return new MessageProvider_Factory(contextProvider);
  }

  public static MessageProvider newInstance(Context context) {
    return new MessageProvider(context);
  }
}
