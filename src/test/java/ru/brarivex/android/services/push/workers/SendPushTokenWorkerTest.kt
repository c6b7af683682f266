package ru.brarivex.android.services.push.workers

import androidx.work.WorkInfo
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import com.huawei.agconnect.AGConnectOptionsBuilder
import com.huawei.hms.aaid.HmsInstanceId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.util.ReflectionHelpers
import ru.brarivex.android.AppHost
import ru.brarivex.android.MainActivity
import ru.brarivex.android.screens.order.OrderSupport

/** The daily push-token work MainActivity enqueues, started as the platform's job scheduler starts it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SendPushTokenWorkerTest {

    private fun launch(): MainActivity {
        // A new process has no WorkManager yet; this JVM keeps the one an earlier test's app made.
        ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, "sDefaultInstance", null)
        WorkManagerImpl.setDelegate(null)
        return AppHost.launch().get()
    }

    /** Its constraints met, JobScheduler starts the job: SystemJobService hands the work to WorkManager. */
    private fun runEnqueuedWork(activity: MainActivity): WorkInfo {
        val workManager = WorkManagerImpl.getInstance(activity)
        val work = workManager.getWorkInfosForUniqueWork("brarivexSendTokenWork").get().single()
        workManager.startWork(StartStopToken(WorkGenerationalId(work.id.toString(), work.generation)))
        AppHost.settle()
        return workManager.getWorkInfosForUniqueWork("brarivexSendTokenWork").get().single()
    }

    @Test
    fun enqueuedWorkSendsTheTokenHmsCoreIssuedAndCachesIt() {
        val activity = launch()
        val app = OrderSupport.app(activity)
        val phone = AppHost.freshPhone()
        OrderSupport.signIn(activity, phone)
        // HMS Core issues the token for the app id the app ships in its agconnect-services.json.
        val token = "hms-" + System.nanoTime()
        HmsInstanceId.deliverToken(app, AGConnectOptionsBuilder().build(app).getString("client/app_id"), token)

        val after = runEnqueuedWork(activity)

        assertEquals(token, app.appCache.pushToken)
        assertTrue(AppHost.backend.pushTokens(phone).contains(token))
        // A periodic work that succeeded waits for its next period, not for a retry.
        assertEquals(WorkInfo.State.ENQUEUED, after.state)
        assertEquals(0, after.runAttemptCount)
    }

    @Test
    fun withoutHmsCoreTheWorkIsRetriedAndNothingIsSent() {
        val activity = launch()
        val sent = AppHost.backend.requests().count { it == "POST user/push" }

        val after = runEnqueuedWork(activity)

        assertEquals(WorkInfo.State.ENQUEUED, after.state)
        assertEquals(1, after.runAttemptCount)
        assertNull(OrderSupport.app(activity).appCache.pushToken)
        assertEquals(sent, AppHost.backend.requests().count { it == "POST user/push" })
    }

    /** HMS Core hands back an empty token (it delivers the token later): nothing is registered with the server. */
    @Test
    fun blankTokenIsNotSent() {
        val activity = launch()
        val app = OrderSupport.app(activity)
        OrderSupport.signIn(activity, AppHost.freshPhone())
        HmsInstanceId.deliverToken(app, AGConnectOptionsBuilder().build(app).getString("client/app_id"), "")
        val sent = AppHost.backend.requests().count { it == "POST /api/user/push" }

        runEnqueuedWork(activity)

        assertEquals(sent, AppHost.backend.requests().count { it == "POST /api/user/push" })
    }
}
