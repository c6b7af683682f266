/*
 * Exposes a CartRepositoryImpl through the CartRepository interface. get() fetches an
 * implementation from its provider and passes it to ApplicationModule.provideCartRepository. The
 * module's return value is null-checked and then returned. Nothing is memoized here.
 */
package ru.brarivex.android.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.repository.CartRepositoryImpl;
import ru.brarivex.android.domain.repository.CartRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideCartRepositoryFactory implements Factory<CartRepository> {
  private final ApplicationModule module;

  private final Provider<CartRepositoryImpl> cartRepositoryImplProvider;

  public ApplicationModule_ProvideCartRepositoryFactory(ApplicationModule module,
      Provider<CartRepositoryImpl> cartRepositoryImplProvider) {
    this.module = module;
    this.cartRepositoryImplProvider = cartRepositoryImplProvider;
  }

  @Override
  public CartRepository get() {
    // Both the provider and the module are invoked again on each call.
    return provideCartRepository(module, cartRepositoryImplProvider.get());
  }

  public static ApplicationModule_ProvideCartRepositoryFactory create(ApplicationModule module,
      Provider<CartRepositoryImpl> cartRepositoryImplProvider) {
    return new ApplicationModule_ProvideCartRepositoryFactory(module, cartRepositoryImplProvider);
  }

  public static CartRepository provideCartRepository(ApplicationModule instance,
      CartRepositoryImpl cartRepositoryImpl) {
    // A null repository from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCartRepository(cartRepositoryImpl));
  }
}
