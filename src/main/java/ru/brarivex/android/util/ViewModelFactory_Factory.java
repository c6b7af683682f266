/*
 * Builds a ViewModelFactory from a map that pairs each class key with a Provider of ViewModel;
 * get() fetches the map from its provider and hands it to the constructor, making a new
 * ViewModelFactory per call.
 */
package ru.brarivex.android.util;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  private Provider<Map<Class<?>, Provider<ViewModel>>> mapProvider;

  public ViewModelFactory_Factory(Provider<Map<Class<?>, Provider<ViewModel>>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  public static ViewModelFactory_Factory create(
      Provider<Map<Class<?>, Provider<ViewModel>>> mapProvider) {
    return new ViewModelFactory_Factory(mapProvider);
  }

  @Override
  public ViewModelFactory get() {
    return newInstance(mapProvider.get());
  }

  /**
   * Static entry point that skips the provider, for callers that already hold the map.
   */
  public static ViewModelFactory newInstance(
      Map<Class<?>, Provider<ViewModel>> map) {
    return new ViewModelFactory(map);
  }
}
