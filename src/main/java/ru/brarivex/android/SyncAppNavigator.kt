/*
 * Acts as the Cicerone navigator. It runs each command on the given fragment container after
 * hiding the soft keyboard, lets the outgoing fragment choose the transition animations, and sends
 * activity exits through an optional router.
 */
package ru.brarivex.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.brarivex.android.util.KeyboardUtils
import ru.brarivex.android.util.navigation.HasTransactionAnimation
import ru.brarivex.android.util.navigation.TransactionAnimation

open class SyncAppNavigator(
	private val router: Router?,
	activity: FragmentActivity,
	containerId: Int,
	fragmentManager: FragmentManager = activity.supportFragmentManager,
	fragmentFactory: FragmentFactory = fragmentManager.fragmentFactory,
) : AppNavigator(activity, containerId, fragmentManager, fragmentFactory) {

	@Suppress("DEPRECATION")
	override fun activityBack() {
		// Flushes queued fragment transactions first so the back-stack state is current. With a
		// router, the exit goes through router.exit; without one, the library default applies,
		// which finishes the activity.
		fragmentManager.executePendingTransactions()

		if (router != null) {
			router.exit()
		} else {
			super.activityBack()
		}
	}

	override fun applyCommand(command: Command) {
		// Hidden before every command, so a keyboard opened on one screen does not stay up over
		// the next.
		KeyboardUtils.hideKeyboard(activity)

		super.applyCommand(command)
	}

	override fun setupFragmentTransaction(
		screen: FragmentScreen,
		fragmentTransaction: FragmentTransaction,
		currentFragment: Fragment?,
		nextFragment: Fragment,
	) {
		super.setupFragmentTransaction(screen, fragmentTransaction, currentFragment, nextFragment)

		// The animation comes from the fragment being left, not the one being shown. WithPop sets
		// enter, exit and both pop animations, so going back animates too; any other kind sets
		// only enter and exit.
		if (currentFragment is HasTransactionAnimation) {
			val animation = currentFragment.transactionAnimation
			if (animation is TransactionAnimation.WithPop) {
				fragmentTransaction.setCustomAnimations(
					animation.enterAnimation,
					animation.exitAnimation,
					animation.popEnterAnimation,
					animation.popExitAnimation,
				)
			} else {
				fragmentTransaction.setCustomAnimations(
					animation.enterAnimation,
					animation.exitAnimation,
				)
			}
		}
	}

}
