/*
 * A base activity that lazily builds an update manager from containerId, appCache and
 * analyticsUtility. It starts an update check on first creation and forwards each activity result
 * to the manager before the default handling.
 */
package ru.brarivex.android.view.base

import android.content.Intent
import android.os.Bundle
import ru.brarivex.android.util.ext.appUpdateManager

abstract class UpdaterActivity : BaseActivity() {

    private val updater by lazy {
        appUpdateManager(containerId, appCache, analyticsUtility)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        updater.onActivityResult(requestCode, resultCode)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity has saved state, so the check runs only once per fresh start.
        if (savedInstanceState == null) {
            updater.checkForUpdate(this)
        }
    }
}
