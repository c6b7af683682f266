/*
 * Field injector for MainActivity. It keeps providers for the settings-loading use case and the
 * network connection observer, set by the constructor or by create. injectMembers calls get on
 * each provider and assigns the results to the activity's fields, settings use case first and
 * observer second. The two static inject methods each make one assignment, so either field can be
 * set on its own.
 */
package ru.brarivex.android;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.utility.NetworkConnectionObserver;
import ru.brarivex.android.domain.interactor.settings.SettingsLoadUseCase;

@DaggerGenerated
@QualifierMetadata
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private Provider<SettingsLoadUseCase> settingsLoadUseCase;

  private Provider<NetworkConnectionObserver> networkConnectionObserver;

  public MainActivity_MembersInjector(Provider<SettingsLoadUseCase> settingsLoadUseCase,
      Provider<NetworkConnectionObserver> networkConnectionObserver) {
    this.settingsLoadUseCase = settingsLoadUseCase;
    this.networkConnectionObserver = networkConnectionObserver;
  }

  public static MembersInjector<MainActivity> create(
      Provider<SettingsLoadUseCase> settingsLoadUseCase,
      Provider<NetworkConnectionObserver> networkConnectionObserver) {
    return new MainActivity_MembersInjector(settingsLoadUseCase, networkConnectionObserver);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each injectMembers call asks both providers again; whether the activity gets fresh objects
    // depends on the providers' scope.
    injectSettingsLoadUseCase(instance, settingsLoadUseCase.get());
    injectNetworkConnectionObserver(instance, networkConnectionObserver.get());
  }

  public static void injectNetworkConnectionObserver(
      MainActivity instance, NetworkConnectionObserver networkConnectionObserver) {
    // A direct field write, so MainActivity.networkConnectionObserver must not be private for this
    // package to reach it.
    instance.networkConnectionObserver = networkConnectionObserver;
  }

  public static void injectSettingsLoadUseCase(MainActivity instance,
      SettingsLoadUseCase settingsLoadUseCase) {
    instance.settingsLoadUseCase = settingsLoadUseCase;
  }
}
