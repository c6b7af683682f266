/*
 * Gets one device location fix as an RxJava Single. getLocation fails at once with a formatted
 * message when the GPS provider is off or when neither fine nor coarse location permission is
 * granted. Otherwise an anonymous LocationListener forwards the first fix to the Single's emitter,
 * the update is requested once on the main looper, and a Disposable tied to the emitter
 * unregisters the listener. If no fix arrives within 6 seconds, the timeout swaps in an error
 * Single carrying the receiving-error message.
 */
package ru.brarivex.android.data

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import androidx.core.content.ContextCompat
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import ru.brarivex.android.data.resource.AppMessageProvider
import ru.brarivex.android.data.resource.ExceptionType

@Singleton
class GeolocationService(
    private val context: Context,
    private val messageProvider: AppMessageProvider
) {

    private var locationManager: LocationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Passed to requestSingleUpdate, which picks the provider matching these settings.
     */
    private fun createCriteria() = Criteria().apply {
        powerRequirement = Criteria.POWER_LOW
        accuracy = Criteria.ACCURACY_FINE
        isSpeedRequired = true
        isAltitudeRequired = false
        isBearingRequired = false
        isCostAllowed = false
    }

    fun getLocation(): Single<Location> {
        // A disabled GPS provider is reported with the GPS_PERMISSION_DENIED message, even when
        // location permission is granted.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return Single.error(Exception(messageProvider.formatMessage(ExceptionType.GPS_PERMISSION_DENIED)))
        }
        // Fails only when both permissions are missing; either one alone is enough to go on.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return Single.error(Exception(messageProvider.formatMessage(ExceptionType.LOCATION_PERMISSION_DENIED)))
        }
        return object : LocationListener {

            /**
             * Set on subscription and cleared on disposal, so a fix arriving after disposal goes
             * nowhere.
             */
            private var emitter: SingleEmitter<Location>? = null

            fun setEmitter(emitter: SingleEmitter<Location>?) {
                this.emitter = emitter
            }

            override fun onLocationChanged(location: Location) {
                emitter?.onSuccess(location)
            }

            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
            override fun onProviderEnabled(provider: String) {}
            override fun onProviderDisabled(provider: String) {}
        }.run {
            Single.create<Location> { emitter ->
                setEmitter(emitter)
                // RxJava disposes this when the emitter succeeds or fails, when the subscriber
                // disposes, or when the timeout cancels the source.
                emitter.setDisposable(object : Disposable {
                    private var disposed = false
                    override fun dispose() {
                        // Guard so removeUpdates and clearing the emitter happen at most once.
                        if (!isDisposed()) {
                            // this@run is the listener object, the one registered below.
                            locationManager.removeUpdates(this@run)
                            setEmitter(null)
                            disposed = true
                        }
                    }
                    override fun isDisposed(): Boolean = disposed
                })
                // Callbacks arrive on the main thread whatever thread subscribed.
                locationManager.requestSingleUpdate(createCriteria(), this, Looper.getMainLooper())
            }.timeout(
                6L, TimeUnit.SECONDS,
                Single.error(Exception(messageProvider.formatMessage(ExceptionType.LOCATION_RECEIVING_ERROR)))
            )
        }
    }
}
