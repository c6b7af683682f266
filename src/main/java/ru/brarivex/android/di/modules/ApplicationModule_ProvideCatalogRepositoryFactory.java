/*
 * Exposes a CatalogRepositoryImpl as CatalogRepository. A get() call fetches the implementation
 * from its provider, hands it to ApplicationModule.provideCatalogRepository, and null-checks what
 * the module returns. The factory holds only the module and the provider, so repeated calls repeat
 * the whole chain.
 */
package ru.brarivex.android.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.repository.CatalogRepositoryImpl;
import ru.brarivex.android.domain.repository.CatalogRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideCatalogRepositoryFactory implements Factory<CatalogRepository> {
  private final ApplicationModule module;

  private final Provider<CatalogRepositoryImpl> catalogRepositoryImplProvider;

  public ApplicationModule_ProvideCatalogRepositoryFactory(ApplicationModule module,
      Provider<CatalogRepositoryImpl> catalogRepositoryImplProvider) {
    this.module = module;
    this.catalogRepositoryImplProvider = catalogRepositoryImplProvider;
  }

  @Override
  public CatalogRepository get() {
    // The implementation provider runs before the module method.
    return provideCatalogRepository(module, catalogRepositoryImplProvider.get());
  }

  public static ApplicationModule_ProvideCatalogRepositoryFactory create(ApplicationModule module,
      Provider<CatalogRepositoryImpl> catalogRepositoryImplProvider) {
    return new ApplicationModule_ProvideCatalogRepositoryFactory(module, catalogRepositoryImplProvider);
  }

  /**
   * Callers holding an implementation can use this directly and skip the provider.
   */
  public static CatalogRepository provideCatalogRepository(ApplicationModule instance,
      CatalogRepositoryImpl catalogRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogRepository(catalogRepositoryImpl));
  }
}
