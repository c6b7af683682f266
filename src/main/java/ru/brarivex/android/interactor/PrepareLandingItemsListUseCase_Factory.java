/*
 * Produces PrepareLandingItemsListUseCase instances for Dagger from a CatalogItemModelMapper and
 * two Schedulers. create() binds the three providers once. get() then asks each provider for a
 * value and forwards the values to newInstance(), which calls the use case constructor directly
 * and can also be used when the dependencies are already in hand.
 */
package ru.brarivex.android.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.brarivex.android.model.mapper.CatalogItemModelMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrepareLandingItemsListUseCase_Factory implements Factory<PrepareLandingItemsListUseCase> {
  /**
   * Whether the mapper is shared depends on this provider; CatalogItemModelMapper_Factory on its
   * own builds a new mapper on every get().
   */
  private final Provider<CatalogItemModelMapper> catalogItemModelMapperProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * This is the second scheduler, passed after the first. Both are plain Scheduler values, so
   * nothing but their order distinguishes them.
   */
  private final Provider<Scheduler> secondSchedulerProvider;

  public PrepareLandingItemsListUseCase_Factory(
      Provider<CatalogItemModelMapper> catalogItemModelMapperProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.catalogItemModelMapperProvider = catalogItemModelMapperProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public PrepareLandingItemsListUseCase get() {
    return newInstance(catalogItemModelMapperProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  public static PrepareLandingItemsListUseCase_Factory create(
      Provider<CatalogItemModelMapper> catalogItemModelMapperProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    return new PrepareLandingItemsListUseCase_Factory(catalogItemModelMapperProvider, schedulerProvider, secondSchedulerProvider);
  }

  public static PrepareLandingItemsListUseCase newInstance(
      CatalogItemModelMapper catalogItemModelMapper, Scheduler scheduler, Scheduler secondScheduler) {
    return new PrepareLandingItemsListUseCase(catalogItemModelMapper, scheduler, secondScheduler);
  }
}
