/*
 * reset() asks the data contract to reset the SDK, marks features user-disabled, clears auth
 * state, then nulls the SDK singletons.
 */
package app.payment

import spay.sdk.SdkComponent
import spay.sdk.SdkScope

class SessionCleaner(val dataContract: SPayDataContract,
                     val sPayStorage: SessionStore,
                     val featuresHandler: FeatureToggles,
                     val authHandler: AuthState
){
    fun reset() {
        // remove all data
        dataContract.requestData(SPayDataContract.DataType.ResetSdk)
        // disable features
        featuresHandler.toggleState?.update(ToggleState.ToggleEvent.IsEnabledByUser(false))

        // deleteUser
        authHandler.clearAuthState()

        // release the SDK singletons
        synchronized(SdkScope.Holder.lock) {
            // Cleared together under the shared lock, so code holding that lock never sees just
            // one nulled.
            SdkScope.Holder.current = null
            SdkComponent.instance = null
        }
    }
}
