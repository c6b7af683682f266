/*
 * Supplies Dagger with a TlsConfig by handing the current Context and certificate resource id list
 * to TlsConfigImpl.
 */
package app.payment

import android.content.Context
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public class CertsProviderFactory(
    public val module: ServiceModule,
    public val contextProvider: Provider<Context>,
    public val certsResourceIdsProvider: Factory<List<Int>>,
) : Factory<TlsConfig> {
    /**
     * Both providers are resolved on every call, so each get builds a new TlsConfigImpl rather
     * than reusing one.
     */
    override fun get(): TlsConfig = Preconditions.checkNotNullFromProvides<TlsConfig>(
        TlsConfigImpl(contextProvider.get(), certsResourceIdsProvider.get())
    )
}
