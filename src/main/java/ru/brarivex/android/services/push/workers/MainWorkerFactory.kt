/*
 * Builds WorkManager workers that need app dependencies, passing the shared cache, REST API and
 * mobile service into each worker it creates. Only SendPushTokenWorker is matched, by its fully
 * qualified class name, and returning null for any other name lets WorkManager fall back to its
 * default creation.
 */
package ru.brarivex.android.services.push.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import ru.brarivex.android.data.cache.AppCache
import ru.brarivex.android.data.net.RestApi
import ru.brarivex.android.services.MobileService

class MainWorkerFactory(
    private val appCache: AppCache,
    private val api: RestApi,
    private val mobileService: MobileService,
) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        return when(workerClassName) {
            SendPushTokenWorker::class.java.name -> SendPushTokenWorker(
                api = api,
                appCache = appCache,
                appContext,
                mobileService,
                workerParameters
            )
            else -> null
        }
    }
}
