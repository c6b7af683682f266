/*
 * Empty Dagger module; AppComponent keeps its instance in the cacheModule field.
 */
package app.payment;

@dagger.Module
public final class CacheModule {
}
