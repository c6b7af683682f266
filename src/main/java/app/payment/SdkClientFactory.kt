/*
 * Dagger module that provides a ContextHolder wrapping the injected Android Context.
 */
package app.payment

import android.content.Context
import dagger.Module
import dagger.Provides

@Module
class SdkClientModule {

    @Provides
    fun provideContextHolder(context: Context): ContextHolder = ContextHolder(context)
}
