package com.brilelor.oneapp.worker

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.provider.CallLog
import androidx.core.content.ContextCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.worker.model.CallsLog
import com.brilelor.oneapp.worker.model.DialerLog
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Reads today's calls from the device's call log and uploads them with the user's CRM id. Started
 * by DashboardActivity.startCallLogWorker once the service data (and so the CRM id) is known.
 */
@HiltWorker
class CallLogWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted userParams: WorkerParameters,
    private val repo: CallLogRepo,
) : CoroutineWorker(context, userParams) {

    override suspend fun doWork(): Result {
        if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.READ_CALL_LOG)
            != PackageManager.PERMISSION_GRANTED
        ) return Result.failure()
        val crmId = inputData.getString(CRM_ID) ?: Utils.crmId
        val calls = readTodayCalls()
        if (calls.isEmpty()) return Result.success()
        return try {
            if (repo.updateCallLog(CallsLog(crmId, calls))) Result.success() else Result.retry()
        } catch (e: Exception) {
            Result.retry()
        }
    }

    private fun readTodayCalls(): ArrayList<DialerLog> {
        val dayStart = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        val calls = arrayListOf<DialerLog>()
        applicationContext.contentResolver.query(
            CallLog.Calls.CONTENT_URI,
            arrayOf(CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME, CallLog.Calls.TYPE, CallLog.Calls.DATE, CallLog.Calls.DURATION),
            "${CallLog.Calls.DATE} >= ?",
            arrayOf(dayStart.toString()),
            "${CallLog.Calls.DATE} DESC",
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val date = cursor.getLong(cursor.getColumnIndexOrThrow(CallLog.Calls.DATE))
                val rawType = cursor.getInt(cursor.getColumnIndexOrThrow(CallLog.Calls.TYPE))
                calls.add(
                    DialerLog(
                        dateTime = format.format(Date(date)),
                        duration = cursor.getInt(cursor.getColumnIndexOrThrow(CallLog.Calls.DURATION)),
                        name = cursor.getString(cursor.getColumnIndexOrThrow(CallLog.Calls.CACHED_NAME)) ?: "",
                        phoneNumber = cursor.getString(cursor.getColumnIndexOrThrow(CallLog.Calls.NUMBER)) ?: "",
                        rawType = rawType,
                        timestamp = date.toString(),
                        type = typeName(rawType),
                    )
                )
            }
        }
        return calls
    }

    private fun typeName(rawType: Int) = when (rawType) {
        CallLog.Calls.INCOMING_TYPE -> "INCOMING"
        CallLog.Calls.OUTGOING_TYPE -> "OUTGOING"
        CallLog.Calls.MISSED_TYPE -> "MISSED"
        CallLog.Calls.REJECTED_TYPE -> "REJECTED"
        CallLog.Calls.BLOCKED_TYPE -> "BLOCKED"
        else -> "UNKNOWN"
    }

    companion object {
        const val CRM_ID = "crm_id"
    }
}
