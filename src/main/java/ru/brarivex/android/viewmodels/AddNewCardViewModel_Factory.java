/*
 * Dagger factory that builds AddNewCardViewModel objects from a MessageProvider. create wraps a
 * provider in a new factory, and get resolves the provider and hands the value to newInstance,
 * which calls the constructor.
 */
package ru.brarivex.android.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.util.MessageProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddNewCardViewModel_Factory implements Factory<AddNewCardViewModel> {
  private final Provider<MessageProvider> messageProvider;

  public AddNewCardViewModel_Factory(Provider<MessageProvider> messageProvider) {
    this.messageProvider = messageProvider;
  }

  @Override
  public AddNewCardViewModel get() {
    // The MessageProvider is fetched on every get call, so each view model gets whatever the
    // provider returns at that moment.
    return newInstance(messageProvider.get());
  }

  public static AddNewCardViewModel_Factory create(Provider<MessageProvider> messageProvider) {
    return new AddNewCardViewModel_Factory(messageProvider);
  }

  /** Proxies {@link AddNewCardViewModel#AddNewCardViewModel(MessageProvider) }. */
  public static AddNewCardViewModel newInstance(MessageProvider messageProvider) {
    return new AddNewCardViewModel(messageProvider);
  }
}
