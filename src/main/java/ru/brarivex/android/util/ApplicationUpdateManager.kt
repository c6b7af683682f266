/*
 * Runs a flexible in-app update through the Play Core update manager. checkForUpdate fetches
 * update info and starts the update flow only when an update has been available for at least a
 * day, flexible updates are allowed and the hourly throttle has passed. The host activity must
 * forward its results to onActivityResult. While the owner is resumed, an install-state listener
 * follows the download, and once it has downloaded, installing is handed to showViewForInstall so
 * the host decides when the app restarts.
 */
package ru.brarivex.android.util

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import java.util.concurrent.TimeUnit
import ru.brarivex.android.data.cache.AppCache
import ru.brarivex.android.util.analytics.AnalyticsUtility

/**
 * Tags the update flow so that onActivityResult can pick out its own result.
 */
private const val REQUEST_CODE = 1010

/** Количество дней без обновления, после которых появится поп-ап */
private const val MIN_STALENESS_DAYS = 1

/**
 * The default showViewForInstall runs the install action at once; a host can pass a function that
 * first shows a prompt and then calls the action.
 */
@Suppress("KDocMissingDocumentation")
class ApplicationUpdateManager(
	activity: ComponentActivity,
	lifecycleOwner: LifecycleOwner,
	private val cache: AppCache,
	private val analyticsUtility: AnalyticsUtility,
	private val showViewForInstall: (action: () -> Unit) -> Unit = { it() }
) : LifecycleEventObserver {

	private val appUpdateManager = AppUpdateManagerFactory.create(activity)
	private val installStateListener = InstallStateUpdatedListener { state ->
		handleInstallStatus(state.installStatus())
	}

	// Self-registration means that constructing the manager is enough to attach and detach the
	// install listener.
	init {
		lifecycleOwner.lifecycle.addObserver(this)
	}

	private fun handleInstallStatus(state: Int) {
		when (state) {
			// completeUpdate installs the downloaded update and restarts the app, which is why it
			// waits for the host's action.
			InstallStatus.DOWNLOADED -> showViewForInstall {
				analyticsUtility.sendUpdateCheck(Result.Ok)
				appUpdateManager.completeUpdate()
			}
			InstallStatus.FAILED -> analyticsUtility.sendUpdateCheck(Result.Failed)
			InstallStatus.CANCELED -> analyticsUtility.sendUpdateCheck(Result.Canceled)
		}
	}

	override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
		when (event) {
			Lifecycle.Event.ON_RESUME -> appUpdateManager.registerListener(installStateListener)
			Lifecycle.Event.ON_PAUSE -> appUpdateManager.unregisterListener(installStateListener)
			else -> Unit
		}
	}

	fun onActivityResult(requestCode: Int, resultCode: Int) {
		if (requestCode == REQUEST_CODE) {
			analyticsUtility.sendUpdateResult(
				when (resultCode) {
					Activity.RESULT_OK -> Result.Ok
					Activity.RESULT_CANCELED -> Result.Canceled
					// A failed in-app update is reported as Canceled, and unknown result codes
					// return without sending anything.
					ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> Result.Canceled
					else -> return
				}
			)
		}
	}

	fun checkForUpdate(activity: Activity) {
		appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
			val shouldStart = isUpdateDue(info)
			analyticsUtility.sendAvailabilityState(shouldStart)
			if (shouldStart) {
				startUpdateFlow(info, activity)
			}
			// Also checks the current install status, so an update downloaded earlier leads to the
			// install prompt even when no new flow starts.
			handleInstallStatus(info.installStatus())
		}
	}

	private fun isUpdateDue(appUpdateInfo: AppUpdateInfo): Boolean {
		// A missing staleness value becomes -1 and never passes; with a minimum of 1, an update
		// seen for 0 days is not due, while 1 day is.
		return if(appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && (appUpdateInfo.clientVersionStalenessDays() ?: -1) >= MIN_STALENESS_DAYS) {
			appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) && nextCheckTime < System.currentTimeMillis()
		} else {
			false
		}
	}

	private fun startUpdateFlow(info: AppUpdateInfo, activity: Activity) {
		appUpdateManager.startUpdateFlowForResult(
			info,
			AppUpdateType.FLEXIBLE,
			activity,
			REQUEST_CODE
		)
	}

	// Example: with a cached time T, a new flow may start only after T + 3,600,000 ms.
	private val nextCheckTime: Long
		get() = cache.lastUpdaterNotificationTime + updateIntervalMillis

	@Suppress("KDocMissingDocumentation")
	enum class Result {
		Ok, Canceled, Failed
	}

	companion object {
		private val updateIntervalMillis = TimeUnit.HOURS.toMillis(1)
	}
}
