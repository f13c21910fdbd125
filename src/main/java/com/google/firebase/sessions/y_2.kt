/*
 * Collects details of the app's running processes and resolves the current process name. a asks
 * ActivityManager for running processes, keeps those sharing the app's uid, and marks the one
 * named like applicationInfo.processName as default. b picks a name source by API level, and
 * buildProcessDetails wraps a bare name with zeroed fields. The object holds no state, so calls
 * need no order.
 */
package com.google.firebase.sessions

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import com.google.android.gms.common.util.ProcessUtils

@Suppress("DEPRECATION")
internal object y_2 {
    fun a(context: Context): List<ProcessDetails> {
        val uid = context.applicationInfo.uid
        val defaultProcessName = context.applicationInfo.processName

        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // Nulls are dropped first so the uid filter never reads a null entry, then other apps'
        // processes are removed.
        val runningProcesses = activityManager?.runningAppProcesses
            ?.filterNotNull()
            ?.filter { processInfo -> processInfo.uid == uid }

        // A missing service or process list yields an empty list rather than null.
        return runningProcesses?.map { processInfo ->
            ProcessDetails(
                processName = processInfo.processName,
                pid = processInfo.pid,
                importance = processInfo.importance,
                isDefaultProcess = processInfo.processName == defaultProcessName
            )
        } ?: emptyList()
    }

    /**
     * Tries the newest API first: myProcessName on 33 and up, then Application.getProcessName on
     * 28 and up, then ProcessUtils. Returns an empty string when none gives a name.
     */
    fun b(): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return Process.myProcessName()
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()?.let { return it }
        }

        // Fall back for older API levels
        ProcessUtils.getMyProcessName()?.let { return it }

        return ""
    }

    fun buildProcessDetails(
            processName: String,
            pid: Int = 0,
            importance: Int = 0,
            isDefaultProcess: Boolean = false
    ) = ProcessDetails(
        processName = processName,
        pid = pid,
        importance = importance,
        isDefaultProcess = isDefaultProcess
    )
}
