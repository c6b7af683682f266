/*
 * Dagger factory that builds a GlobalExceptionHandler around a DynatraceUtil taken from the
 * injected provider. Each get call asks the provider again and creates a new handler.
 */
package app.payment

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
class DynatraceTrackerFactory(
    private val module: ErrorModule,
    dynatraceUtilFactory: DeviceInfoFactory
) : Factory<GlobalExceptionHandler> {
  /**
   * The DeviceInfoFactory is used as a provider of DynatraceUtil.
   */
  private val dynatraceUtilProvider: Provider<out DynatraceUtil> = dynatraceUtilFactory

  public override fun `get`(): GlobalExceptionHandler {
      val dynatraceUtil = dynatraceUtilProvider.get()
      // A null result here throws a NullPointerException instead of reaching the graph.
      return Preconditions.checkNotNullFromProvides(GlobalExceptionHandler(dynatraceUtil))
  }
}
