package org.fenberex.dialmyapp.app

import android.app.Application
import android.os.Bundle
import androidx.work.ListenableWorker
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import org.fenberex.dialmyapp.DmaSdkRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** The SDK's background work: WakeUpServiceJob's WorkManager jobs and what a DialMyAppWorker run does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PeriodicWorkTest {
    @get:Rule
    val sdk = DmaSdkRule()

    /** WorkManager is one per process and keeps the first application; Robolectric gives every test a new one. */
    @Before
    fun newProcess() = listOf("sDelegatedInstance", "sDefaultInstance").forEach {
        WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
    }

    private val pool = Executors.newSingleThreadExecutor()

    private fun jobs(tag: String): List<WorkInfo> = WakeUpServiceJob.getWorkManager(sdk.app).getWorkInfosByTag(tag).get()

    /** Schedules one job the way the SDK does, then runs it as WorkManager would: its worker class with its input. */
    private fun runOnce(action: String): ListenableWorker.Result {
        WakeUpServiceJob.scheduleJobOnceWorkManager(action, Bundle(), sdk.app)
        val job = jobs(WakeUpServiceJob.TAG + "_" + action).single()
        val spec = pool.submit(Callable { WorkManagerImpl.getInstance(sdk.app).workDatabase.workSpecDao().getWorkSpec(job.id.toString())!! }).get()
        assertEquals(DialMyAppWorker::class.java.name, spec.workerClassName)
        val params = WorkerParameters(job.id, spec.input, job.tags, WorkerParameters.RuntimeExtras(), 0, 0, pool,
            WorkManagerTaskExecutor(pool), WorkerFactory.getDefaultWorkerFactory(), { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() })
        return DialMyAppWorker(sdk.app, params).doWork()
    }

    @Test
    fun sdkStartSchedulesARepeatingJobForEachUpdatingSubsystem() {
        sdk.start()
        sdk.settle()

        for (name in listOf("UserDataManager", "PhoneNumberDetectionManager", "WellknownManager", "ConfigurationDataManager", "CompanyProfileManager")) {
            val job = jobs(name).single()
            assertTrue(name, job.state == WorkInfo.State.ENQUEUED || job.state == WorkInfo.State.RUNNING)
            assertTrue(name, job.periodicityInfo!!.repeatIntervalMillis >= PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS)
        }
    }

    @Test
    fun aWorkerRunStartsTheSubsystemItsActionNamesWithItsSuffixDropped() {
        sdk.start()
        sdk.settle()
        val before = sdk.server.clientUpdates.size

        assertEquals(ListenableWorker.Result.success(), runOnce("UserDataManager_42"))
        // The run ends only once the subsystem has reported.
        assertTrue(sdk.server.clientUpdates.size > before)
    }

    @Test
    fun aWorkerRunWhileTheSdkIsStoppedTouchesNoSubsystem() {
        sdk.start()
        sdk.settle()
        val before = sdk.server.clientUpdates.size
        sdk.prefs.edit().putBoolean("DMA_STOPPED_STATE", true).commit()

        assertEquals(ListenableWorker.Result.success(), runOnce("UserDataManager_43"))
        sdk.settle()
        assertEquals(before, sdk.server.clientUpdates.size)
    }
}
