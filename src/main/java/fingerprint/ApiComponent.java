/*
 * Dagger singleton component that exposes the ApiProvider bindings without declaring any modules.
 */
package fingerprint;

import dagger.Component;

import javax.inject.Singleton;

import zone.bi.mobile.sdk.ApiProvider;

@Component
@Singleton
public interface ApiComponent extends ApiProvider {
}
