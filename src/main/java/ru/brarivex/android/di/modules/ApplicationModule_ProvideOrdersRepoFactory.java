/*
 * Supplies OrdersRepository by passing an OrdersRepositoryImpl from implProvider to
 * ApplicationModule.provideOrdersRepository and returning the interface value it gives back. The
 * factory keeps only the module and the provider and performs one null check per call.
 */
package ru.brarivex.android.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.repository.OrdersRepositoryImpl;
import ru.brarivex.android.domain.repository.OrdersRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideOrdersRepoFactory implements Factory<OrdersRepository> {
  private final ApplicationModule module;

  // Not queried until get(), so building the factory never builds an OrdersRepositoryImpl.
  private final Provider<OrdersRepositoryImpl> implProvider;

  public ApplicationModule_ProvideOrdersRepoFactory(ApplicationModule module,
      Provider<OrdersRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public OrdersRepository get() {
    // An exception from implProvider propagates out before the module method is reached.
    return provideOrdersRepo(module, implProvider.get());
  }

  public static ApplicationModule_ProvideOrdersRepoFactory create(ApplicationModule module,
      Provider<OrdersRepositoryImpl> implProvider) {
    return new ApplicationModule_ProvideOrdersRepoFactory(module, implProvider);
  }

  public static OrdersRepository provideOrdersRepo(ApplicationModule instance,
      OrdersRepositoryImpl impl) {
    // Rejects a null result from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOrdersRepository(impl));
  }
}
