/*
 * Builds the foreground notifications that a WorkManager worker shows while files download or
 * upload, and cancels the upload one. Each builder fills a custom RemoteViews progress layout and
 * wires its cancel button to a broadcast to FilesBroadcastReceiver. It sends a tap on the
 * notification to MainActivity, creates the matching low-importance channel, and wraps the result
 * in ForegroundInfo with a fixed id: 222 for downloads and 111 for uploads. Because the ids are
 * fixed, each call with new progress targets the same notification slot. A date-string parsing
 * helper comes last.
 */
package app.fileops

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.work.ForegroundInfo
import com.fenvidor.reader.R
import com.fenvidor.reader.core.receivers.FilesBroadcastReceiver
import com.fenvidor.reader.presentation.mainscreens.mainActivity.MainActivity
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Progress values are shown as given, so 45, "3" and "10" render as "45% " and "(3/10)". The bar's
 * maximum is 100, so progressPercentage is expected in 0..100.
 */
fun createForegroundDownloadInfoNotification(applicationContext: Context, progressPercentage: Int, fileName: String, currentCount: String, total: String) : ForegroundInfo{

    //create small remoteviews for notification layout
    val notificationLayout: RemoteViews = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        RemoteViews(
            applicationContext.packageName,
            R.layout.notification_small_layout_a
        )
    } else {
        RemoteViews(
            applicationContext.packageName,
            R.layout.notification_small_layout_b
        )
    }
    // Both layout variants must define these view ids, since the texts and progress bar are set on
    // whichever layout the API level selected.
    notificationLayout.setTextViewText(R.id.downloadstatus_percentage_a,progressPercentage.toString()+"% " )
    notificationLayout.setTextViewText(R.id.downloadstatus_filename_a,fileName)
    notificationLayout.setTextViewText(R.id.downloadstatus_counter,"("+currentCount+"/"+total+")" )
    notificationLayout.setProgressBar(R.id.progress_bar_download,100,progressPercentage,false )

    /**
     * Intent for broadcast download receivers -----------------------------------
     */
    val intent1 = Intent(applicationContext, FilesBroadcastReceiver::class.java).apply {
        // The receiver tells the two cancel intents apart by action. The download and upload
        // cancel intents differ only by action and both use request code 0, yet they still map to
        // separate PendingIntents.
        action = "downloadcanceled"
    }
    // FLAG_UPDATE_CURRENT reuses an existing matching PendingIntent and replaces its extras. From
    // Android 12 a mutability flag is required, and here it is FLAG_MUTABLE.
    val pendingIntent1: PendingIntent = PendingIntent.getBroadcast(applicationContext, 0, intent1,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
    /**
     * Intent for broadcast download receivers -----------------------------------
     */

    /**
     * Intent for notification tapped -----------------------------------
     */
    val notificationIntent = Intent(
        applicationContext,
        MainActivity::class.java
    )
    notificationIntent.putExtra("NOTIF_ACTION","OPEN_APP") // for mainactivity
    notificationIntent.putExtra("NOTIF_UPLOAD","DOWNLOADING_FILE")
    // If MainActivity is already in the task, the activities above it are cleared and the existing
    // instance receives this intent through onNewIntent instead of being recreated.
    notificationIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    // FLAG_ONE_SHOT lets this PendingIntent fire once. The upload notification builds an identical
    // intent with the same request code, so the system treats both as one PendingIntent.
    val pendingIntent =
        PendingIntent.getActivity(applicationContext, 0, notificationIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_MUTABLE)


    /**
     * Intent for notification tapped -----------------------------------
     */

    notificationLayout.setOnClickPendingIntent(R.id.downloadstatus_cancel, pendingIntent1)

    val notificationmanager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // The builder's channel id must match the channel created below. This function never posts the
    // notification itself, so creating the channel after building is enough.
    val notificationBuilder = NotificationCompat.Builder(applicationContext, "download_file_id")

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

        notificationBuilder.apply{
            setContentTitle(applicationContext.resources.getString(R.string.app_name))
            setContentIntent(pendingIntent)
            setContentText(applicationContext.resources.getString(R.string.text_file_downloading))
            setSmallIcon(R.drawable.app_icon_trans)
            setCustomContentView(notificationLayout)
            // On Android 12 and later the same layout also serves as the expanded view; older
            // versions get only the collapsed custom view.
            setCustomBigContentView(notificationLayout)
            setCategory(NotificationCompat.CATEGORY_PROGRESS)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setOngoing(true)
            setAutoCancel(false)
            // Low priority matches the channel's IMPORTANCE_LOW on versions that read the priority
            // instead of the channel.
            priority = NotificationCompat.PRIORITY_LOW
            build()
        }
    }else{
        notificationBuilder.apply{
            setContentTitle(applicationContext.resources.getString(R.string.app_name))
            setContentText(applicationContext.resources.getString(R.string.text_file_downloading))
            setSmallIcon(R.drawable.app_icon_trans)
            setContentIntent(pendingIntent)
            setCustomContentView(notificationLayout)
            setCategory(NotificationCompat.CATEGORY_PROGRESS)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setOngoing(true)
            setAutoCancel(false)
            priority = NotificationCompat.PRIORITY_LOW
            build()
        }


    }


    // Registering an existing channel id again leaves its importance unchanged, so repeat calls on
    // each progress update keep the first settings.
    val channel = NotificationChannel("download_file_id", "word_reader_channel_download", NotificationManager.IMPORTANCE_LOW)
    channel.enableLights(true)
    channel.lightColor = Color.CYAN
    channel.enableVibration(true)
    notificationmanager.createNotificationChannel(channel)

    // From this level the ForegroundInfo also carries the data-sync foreground service type, which
    // must be a type the foreground service declares.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // Android 11+ (API 30).
        return ForegroundInfo(
            222,
            notificationBuilder.build(),
            ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
    }else{

        return ForegroundInfo(222, notificationBuilder.build())
    }


}
/**
 * Mirrors the download builder but uses the upload channel, the "uploadcanceled" action and
 * notification id 111, which cancelUplaodNotificationById removes.
 */
fun createForegroundUploadInfoNotification(applicationContext: Context, progressPercentage: Int, fileName: String, currentCount: String, total: String) : ForegroundInfo {
    Log.e("ExceptionPRoMAx","createForegroundUploadInfoNotification")
    //create small remoteviews for notification layout
    val notificationLayout: RemoteViews = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        RemoteViews(
            applicationContext.packageName,
            R.layout.notification_small_layout_a
        )
    } else {
        RemoteViews(
            applicationContext.packageName,
            R.layout.notification_small_layout_b
        )
    }

    notificationLayout.setTextViewText(R.id.downloadstatus_percentage_a, "$progressPercentage% ")
    notificationLayout.setTextViewText(R.id.downloadstatus_filename_a, fileName)
    notificationLayout.setTextViewText(R.id.downloadstatus_counter, "($currentCount/$total)")
    notificationLayout.setProgressBar(R.id.progress_bar_download, 100, progressPercentage, false)
    /**
     * Intent for broadcast upload receivers -----------------------------------
     */
    val intent1 = Intent(applicationContext, FilesBroadcastReceiver::class.java).apply {
        action = "uploadcanceled"
    }
    // This uses the same request code 0 as the download cancel intent; the differing action keeps
    // the two apart.
    val pendingIntentcancelupload: PendingIntent = PendingIntent.getBroadcast(applicationContext,
        0, intent1,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
    /**
     * Intent for broadcast upload receivers -----------------------------------
     */

    /**
     * Intent for notification tapped -----------------------------------
     */
    val notificationIntent = Intent(
        applicationContext,
        MainActivity::class.java
    )
    notificationIntent.putExtra("NOTIF_ACTION","OPEN_APP") // for mainactivity
    notificationIntent.putExtra("NOTIF_UPLOAD","DOWNLOADING_FILE")
    notificationIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    val pendingIntent =
        PendingIntent.getActivity(applicationContext, 0, notificationIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_MUTABLE)
    /**
     * Intent for notification tapped -----------------------------------
     */

    notificationLayout.setOnClickPendingIntent(R.id.downloadstatus_cancel, pendingIntentcancelupload)

    val notificationmanager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // The channel id "upload_file_id" must match the channel created at the end of this function.
    val notificationBuilder = NotificationCompat.Builder(applicationContext, "upload_file_id")
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

        notificationBuilder.setContentIntent(pendingIntent)
        notificationBuilder.setContentTitle(applicationContext.resources.getString(R.string.app_name))
        notificationBuilder.setContentText(applicationContext.resources.getString(R.string.text_file_downloading))
        notificationBuilder.setSmallIcon(R.drawable.app_icon_trans)
        notificationBuilder.setCustomContentView(notificationLayout)
        notificationBuilder.setCustomBigContentView(notificationLayout)
        notificationBuilder.setCategory(NotificationCompat.CATEGORY_PROGRESS)
        notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        notificationBuilder.setOngoing(true)
        notificationBuilder.setAutoCancel(false)
        notificationBuilder.priority = NotificationCompat.PRIORITY_LOW
        notificationBuilder.build()

    }else{
        notificationBuilder.setContentIntent(pendingIntent)
        notificationBuilder.setContentTitle(applicationContext.resources.getString(R.string.app_name))
        notificationBuilder.setContentText(applicationContext.resources.getString(R.string.text_file_downloading))
        notificationBuilder.setSmallIcon(R.drawable.app_icon_trans)
        notificationBuilder.setCustomContentView(notificationLayout)
        notificationBuilder.setCategory(NotificationCompat.CATEGORY_PROGRESS)
        notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        notificationBuilder.setOngoing(true)
        notificationBuilder.setAutoCancel(false)
        notificationBuilder.priority = NotificationCompat.PRIORITY_LOW
        notificationBuilder.build()
    }

    // A separate upload channel lets users change upload notification settings without affecting
    // downloads.
    val channel = NotificationChannel("upload_file_id", "word_reader_channel_upload", NotificationManager.IMPORTANCE_LOW)
    channel.enableLights(true)
    channel.lightColor = Color.CYAN
    channel.enableVibration(true)
    notificationmanager.createNotificationChannel(channel)

    // Id 111 ties this ForegroundInfo to the notification that cancelUplaodNotificationById
    // cancels.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // Android 11+ (API 30).
        return ForegroundInfo(
            111,
            notificationBuilder.build(),
            ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
    }else{

        return ForegroundInfo(111, notificationBuilder.build())
    }


}



/**
 * Cancels only id 111, the upload notification; the download notification with id 222 is left
 * alone.
 */
fun cancelUplaodNotificationById(applicationContext: Context) {
    val notificationmanager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    notificationmanager.cancel(111)
}
/**
 * Parses "dd-MM-yyyy" in the default time zone, giving local midnight in epoch milliseconds. Text
 * that cannot be parsed falls back to the current time instead of throwing.
 */
fun String.dateToLong(): Long {
    // SimpleDateFormat is lenient by default, so an out-of-range day such as 32 rolls into the
    // next month rather than failing.
    val df: DateFormat = SimpleDateFormat("dd-MM-yyyy")
    try {
        val m: Date = df.parse(this)
        return m.time
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return System.currentTimeMillis()
}
