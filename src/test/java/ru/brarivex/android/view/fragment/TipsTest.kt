/*
 * Drives the order tip screens for an order whose courier is on the way. In the first test, a
 * typed tip is posted to the backend, a PaymentActivity starts, the backend marks the tip paid,
 * and the activity's OK result opens the receipt, whose share button sends the receipt URL. In the
 * second test, Rx's computation scheduler is swapped for one that runs on the main looper, so
 * idling the looper in 10 s steps drives the receipt screen's polling until it shows the error
 * view. The swapped scheduler is global Rx state, which the @After method clears.
 */
package ru.brarivex.android.view.fragment

import ru.brarivex.android.tap
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.plugins.RxJavaPlugins
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.databinding.FragmentOrderTipsBinding
import ru.brarivex.android.databinding.FragmentOrderTipsReceiptBinding
import ru.brarivex.android.Screens
import ru.brarivex.android.model.PaymentTypeModel
import ru.brarivex.android.view.activity.PaymentActivity

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TipsTest {

    /**
     * Rx's computation scheduler (where Observable.interval counts) on the main looper and its clock,
     * so that idling the looper moves the app's polling as the time would.
     */
    private object LooperClock : Scheduler() {
        /**
         * Work goes onto the main looper, which runs a task only when the test idles the looper,
         * so the test decides when each poll fires.
         */
        private val main = AndroidSchedulers.from(Looper.getMainLooper())

        /**
         * Robolectric advances uptimeMillis when it idles the looper, so Rx sees time move only as
         * the test moves it.
         */
        override fun now(unit: TimeUnit) = unit.convert(SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS)

        /**
         * Each worker wraps its own main-looper worker and passes scheduling and disposal through
         * to it. The worker overrides now as well, so that any timing the worker works out for
         * itself uses the same looper clock.
         */
        override fun createWorker(): Worker = object : Worker() {
            private val worker = main.createWorker()
            override fun now(unit: TimeUnit) = LooperClock.now(unit)
            override fun schedule(run: Runnable, delay: Long, unit: TimeUnit): Disposable = worker.schedule(run, delay, unit)
            override fun dispose() = worker.dispose()
            override fun isDisposed() = worker.isDisposed
        }
    }

    @After
    fun realClock() {
        // Passing null removes the handler, so later tests get Rx's own computation scheduler
        // instead of LooperClock.
        RxJavaPlugins.setComputationSchedulerHandler(null)
    }

    /** A tip typed on the tip screen goes to its payment page; paid there (the test has the bank confirm it), it opens its receipt, whose share button shares the receipt's address. */
    @Test
    fun paidTipShowsItsReceipt() {
        val activity = AppHost.launch().get()
        val orderId = PaymentsHost.orderOnTheWay(activity)
        // This payment type differs from PaymentsHost.onlineType only in its third argument, which
        // here is null.
        val noMerchant = PaymentTypeModel("online", "Картой онлайн", null, "cloud", false)
        PaymentsHost.mainTabs(activity).flowRouter.navigateTo(Screens.tipsScreen(orderId, listOf(noMerchant)))
        AppHost.settle()
        val tips = FragmentOrderTipsBinding.bind(AppHost.find<TipsFragment>(activity)!!.requireView())
        tips.tipsInput.setText("150")
        tips.submitButton.tap()
        AppHost.settle()
        assertTrue(AppHost.backend.requests().contains("POST /api/orders/tips"))
        // The PaymentActivity intent must carry, in at least one extra, a value containing the
        // tips payment path "pay/tips/".
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PaymentActivity::class.java.name, started.component!!.className)
        assertTrue(started.extras.toString(), started.extras!!.keySet().any { started.extras!!.get(it).toString().contains("pay/tips/") })
        // The backend marks the tip paid before the result comes back, so the receipt screen finds
        // it paid when it checks.
        assertTrue(AppHost.backend.markTipPaid(orderId))
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, Intent())
        AppHost.settle()
        val receipt = FragmentOrderTipsReceiptBinding.bind(AppHost.find<TipsReceiptFragment>(activity)!!.requireView())
        val url = shadowOf(receipt.webView).lastLoadedUrl
        assertTrue(url, url.startsWith(AppHost.backend.baseUrl() + "receipt/tips/"))
        // The container is the error view, so it must stay hidden on the paid path.
        assertFalse(receipt.container.isShown)
        receipt.button.tap()
        // The share button starts a chooser, whose EXTRA_INTENT wraps the intent that carries the
        // receipt URL as EXTRA_TEXT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(url, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** An unpaid tip is polled every 10 s; the 13th "retry", 120 s after the first poll, ends on the error view, with no receipt. */
    @Test
    fun unpaidTipEndsOnTheErrorView() {
        val activity = AppHost.launch().get()
        val orderId = PaymentsHost.orderOnTheWay(activity)
        // The handler is set after the order is on its way and before the receipt screen opens, so
        // the screen's polling runs on LooperClock.
        RxJavaPlugins.setComputationSchedulerHandler { LooperClock }
        PaymentsHost.mainTabs(activity).flowRouter.navigateTo(Screens.tipsReceiptScreen(orderId))
        AppHost.settle()
        val receipt = FragmentOrderTipsReceiptBinding.bind(AppHost.find<TipsReceiptFragment>(activity)!!.requireView())
        // Eleven steps of 10 s bring the clock to 110 s, which is still short of the limit, so the
        // error view must stay hidden.
        repeat(11) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            AppHost.settle(5)
        }
        assertFalse(receipt.container.isShown)
        // One more 10 s step brings the clock to 120 s, which ends the polling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        AppHost.settle()
        assertTrue(receipt.container.isShown)
        // The error view replaces the receipt content rather than showing beside it.
        assertFalse(receipt.contentLayout.isShown)
    }
}
