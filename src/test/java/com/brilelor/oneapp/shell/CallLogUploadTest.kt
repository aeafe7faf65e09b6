/*
 * Checks the dashboard's call-log upload. A content provider registered under the call-log
 * authority serves the device's calls. The dashboard enqueues unique work under the call-log tag
 * with a connected-network constraint. Once the test driver meets that constraint, the work runs
 * and posts the calls to the server's dashboard area. Each test gets a fresh test WorkManager from
 * the before step. A second test refuses the call-log permission and checks that no work exists
 * until the grant reaches the dashboard.
 */
package com.brilelor.oneapp.shell

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.CallLog
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import apiserver.DashboardRoutes
import com.brilelor.oneapp.common.Constants
import com.brilelor.oneapp.earnings.DashboardTest
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** The device's call log (number, cached name, type, date, duration), as the phone keeps it. */
class DeviceCallLog : ContentProvider() {
    /**
     * Each row holds number, cached name, type, date and duration in that order. Rows are returned
     * as they stand, so the app's projection must list five columns in this same order.
     */
    val calls = ArrayList<Array<Any?>>()
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        MatrixCursor(projection).apply { calls.filter { it[3] as Long >= args!![0].toLong() }.forEach { addRow(it) } }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

/** The dashboard uploads the day's calls through WorkManager (the app's configuration: the Hilt worker factory). */
class CallLogUploadTest : DashboardTest() {

    private val mobile = "9876543210"
    private lateinit var workManager: WorkManager

    @Before
    fun workManager() {
        // A fresh WorkManager of this test's app, built from the app's own configuration.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)
        workManager = WorkManager.getInstance(app)
    }

    /**
     * Null until the dashboard has enqueued the unique work.
     */
    private fun work(): WorkInfo? = workManager.getWorkInfosForUniqueWork(Constants.TAG_CALL_LOG).get().firstOrNull()

    @Test
    fun todaysCallsAreUploadedOnceTheNetworkIsThere() {
        // Midnight today in the default time zone, the cut-off the app is expected to query from.
        val today = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis
        val log = Robolectric.setupContentProvider(DeviceCallLog::class.java, CallLog.AUTHORITY)
        // One call after midnight, one exactly at it and one before; with the filter above, only
        // the first two are uploaded.
        log.calls.add(arrayOf("9812345678", "Rohit", CallLog.Calls.OUTGOING_TYPE, today + 1000, 95))
        log.calls.add(arrayOf("9823456789", null, CallLog.Calls.MISSED_TYPE, today, 0))
        log.calls.add(arrayOf("9834567890", "Sunil", CallLog.Calls.INCOMING_TYPE, today - 1000, 30))

        openDashboard(mobile)
        idleUntil { work() != null }
        val info = work()!!
        // The work is waiting for a network, so nothing has reached the server yet.
        assertEquals(WorkInfo.State.ENQUEUED, info.state)
        assertEquals(NetworkType.CONNECTED, info.constraints.requiredNetworkType)
        val stored = server.store.area("dashboard") { DashboardRoutes.State() }.callLogs
        assertNull(stored[mobile])

        // Marks the network constraint met so the test WorkManager runs the work.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(info.id)
        idleUntil { work()!!.state == WorkInfo.State.SUCCEEDED }
        // The missed call has no cached name, which leaves two spaces between its number and type.
        assertEquals(listOf("9812345678 Rohit OUTGOING 95", "9823456789  MISSED 0"),
            stored.getValue(mobile).map { "${it.phoneNumber} ${it.name} ${it.type} ${it.duration}" })
    }

    @Test
    fun withoutTheCallLogPermissionItIsAskedForAndScheduledOnceGranted() {
        // The splash asks for it first; here it was refused there and the dashboard opens anyway.
        storeSession(mobile)
        // With the permission refused, the dashboard asks for it and leaves the upload
        // unscheduled.
        shadowOf(app).denyPermissions(Manifest.permission.READ_CALL_LOG)
        dashboard = launch(DashboardActivity::class.java)
        idleUntil { shadowOf(dashboard).lastRequestedPermission != null }
        val request = shadowOf(dashboard).lastRequestedPermission
        assertTrue(Manifest.permission.READ_CALL_LOG in request.requestedPermissions)
        settle()
        assertNull(work())

        // Granted from the prompt: the upload is scheduled.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG)
        // The result is delivered by hand, as the prompt would, with every requested permission
        // granted.
        dashboard.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        idleUntil { work()?.state == WorkInfo.State.ENQUEUED }
    }
}
