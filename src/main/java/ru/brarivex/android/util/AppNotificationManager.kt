/*
 * Watches a fragment's lifecycle so that the orders notification channel gets created once posting
 * notifications is allowed. On create it registers a permission launcher; on every resume it
 * either creates the channel at once or, on Android 13 and later, shows an explanation dialog
 * whose OK button launches the system permission request. A process-wide flag stops the dialog
 * from coming back after either button was pressed. The top-level helper reports whether a given
 * channel can currently show notifications.
 */
package ru.brarivex.android.util

import android.Manifest
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import ru.brarivex.android.R
import ru.brarivex.android.util.ext.requireBrarivexApplication

class AppNotificationManager : LifecycleEventObserver {

	private var permissionLauncher: ActivityResultLauncher<String>? = null

	/**
	 * Set from the lifecycle source, so the observer must be added to a Fragment's lifecycle, or
	 * the first access throws for an uninitialized property.
	 */
	private lateinit var fragment: Fragment

	private fun enableNotifications() {
		fragment.requireBrarivexApplication().createOrdersNotificationChannel(fragment.requireContext())
	}

	private fun checkNotificationPermission() {
		if (hasNotificationPermission()) {
			enableNotifications()
		} else {
			showPermissionDialog()
		}
	}

	private fun hasNotificationPermission(): Boolean {
		// Below Android 13 there is no runtime notification permission, so the check treats it as
		// granted.
		return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			ContextCompat.checkSelfPermission(
				fragment.requireContext(),
				Manifest.permission.POST_NOTIFICATIONS
			)
		} else {
			PackageManager.PERMISSION_GRANTED
		} == PackageManager.PERMISSION_GRANTED
	}

	private fun showPermissionDialog() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && showPermissionPrompt) {
			AlertDialog.Builder(fragment.requireContext())
				.setTitle(R.string.notifications_new_orders_permission_title)
				.setMessage(R.string.notifications_new_orders_permission_hint)
				.setNegativeButton(R.string.cancel) { _, _ -> showPermissionPrompt = false }
				.setPositiveButton(R.string.ok) { _, _ ->
					showPermissionPrompt = false
					permissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
				}
				.show()
		}
	}

	override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
		if (source is Fragment) {
			fragment = source
		}
		when (event) {
			// Registration happens at ON_CREATE because the Activity Result API only accepts
			// registration before the fragment starts; a granted result creates the channel right
			// away.
			Lifecycle.Event.ON_CREATE -> permissionLauncher = fragment.registerForActivityResult(
				ActivityResultContracts.RequestPermission()
			) { granted -> if (granted) enableNotifications() }
			Lifecycle.Event.ON_RESUME -> checkNotificationPermission()
			Lifecycle.Event.ON_DESTROY -> permissionLauncher?.unregister()
			else -> Unit
		}
	}

	companion object {
		/**
		 * Kept in the companion, so it is shared by all instances and resets only when the process
		 * restarts.
		 */
		private var showPermissionPrompt = true
	}
}

/**
 * False when the app's notifications are off or the channel with this id is blocked; a channel
 * not created yet counts as enabled.
 */
fun areNotificationsEnabled(context: Context, channelId: String): Boolean {
	val notificationManager = NotificationManagerCompat.from(context)
	if (!notificationManager.areNotificationsEnabled()) {
		return false
	}
	// Notification channels exist only from Android 8.0, so older devices depend on the app-wide
	// switch alone.
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
		val channel = notificationManager.getNotificationChannel(channelId)
		return channel == null || channel.importance != NotificationManager.IMPORTANCE_NONE
	}
	return true
}
