/*
 * Exposes a BingoRepositoryImpl as BingoRepository. Each get() pulls an implementation from the
 * provider and passes it to ApplicationModule.provideBingoRepository. The result is null-checked
 * before it is returned. The factory stores nothing between calls.
 */
package ru.brarivex.android.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.repository.BingoRepositoryImpl;
import ru.brarivex.android.domain.repository.BingoRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideBingoRepoFactory implements Factory<BingoRepository> {
  private final ApplicationModule module;

  private final Provider<BingoRepositoryImpl> bingoRepositoryImplProvider;

  public ApplicationModule_ProvideBingoRepoFactory(ApplicationModule module,
      Provider<BingoRepositoryImpl> bingoRepositoryImplProvider) {
    this.module = module;
    this.bingoRepositoryImplProvider = bingoRepositoryImplProvider;
  }

  @Override
  public BingoRepository get() {
    // The provider runs first, then the module method, on every call.
    return provideBingoRepository(module, bingoRepositoryImplProvider.get());
  }

  public static ApplicationModule_ProvideBingoRepoFactory create(ApplicationModule module,
      Provider<BingoRepositoryImpl> bingoRepositoryImplProvider) {
    return new ApplicationModule_ProvideBingoRepoFactory(module, bingoRepositoryImplProvider);
  }

  public static BingoRepository provideBingoRepository(ApplicationModule instance,
      BingoRepositoryImpl bingoRepositoryImpl) {
    // NullPointerException is thrown here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBingoRepository(bingoRepositoryImpl));
  }
}
