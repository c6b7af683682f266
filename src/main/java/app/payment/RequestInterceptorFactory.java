/*
 * Dagger factory that returns a new RequestInterceptor on each get(), passed through Dagger's
 * non-null check.
 */
package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequestInterceptorFactory implements Factory<RequestInterceptor> {
  public final NetworkModule2 module;

  public RequestInterceptorFactory(NetworkModule2 module) {
    this.module = module;
  }

  @Override
  public RequestInterceptor get() {
    // The constructor takes no arguments, so each call yields a separate instance with nothing
    // shared.
    return Preconditions.checkNotNullFromProvides(new RequestInterceptor());
  }
}
