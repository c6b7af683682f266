/*
 * Dagger factory that creates a new StringResources from the provided Context on each get call.
 */
package app.payment

import android.content.Context
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class StringResourcesFactory(
    @JvmField val module: ContextModule,
    contextProvider: Factory<Context>
) : Factory<StringResources> {
    /**
     * The Factory argument is stored as its Provider supertype, and get reads it on each call.
     */
    @JvmField
    val contextProvider: Provider<Context> = contextProvider

    override fun get(): StringResources {
        val context = contextProvider.get()
        return Preconditions.checkNotNullFromProvides(StringResources(context))
    }
}
