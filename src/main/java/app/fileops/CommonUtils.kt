/*
 * Top-level Android helpers used across the app. They cover opening files through content URIs,
 * storage permission checks, keyboard control, date and size formatting, click throttling,
 * feedback and share intents, and mapping language names to codes. File opening runs in this
 * order: tryOpenPathIntent builds a FileProvider URI, getMimeType resolves a type (falling back to
 * getType), then openPackageIntent or launchActivityIntent starts the viewer. The lifecycle guards
 * work in layers: Fragment.isAlive checks attachment, then Activity.isActivityAlive checks
 * finishing and destroyed state before running a callback. The only shared mutable state is
 * lastClickTime, which setCustomClick reads and writes for every caller.
 */
package app.fileops

import analytics.events.AppLanguage
import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.text.format.DateFormat
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.Toast
import app.databinding.LinearContainerBinding
import app.di.isDouble
import app.di.showToast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.network.getScreenDPI
import com.network.getScreenDetails
import com.fenvidor.reader.R
import com.fenvidor.reader.data.local.AppPreferences
import com.fenvidor.reader.presentation.mainscreens.mainActivity.MainActivity
import java.io.File
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Opens the file in an external PDF viewer through a content URI. The authority string must match
 * the FileProvider declared for the app, or getUriForFile throws.
 */
fun Context.openPDf(file: File) {
    val uri = FileProvider.getUriForFile(
        this,
        "com.fenvidor.reader.office.docx.document.docs.viewer.provider",
        file
    )
    val intent = Intent(Intent.ACTION_VIEW)
    intent.setDataAndType(uri, "application/pdf")
    // Without this read grant the receiving app could not open the content URI.
    intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
    // resolveActivity returns null when no installed app handles PDF views, so the toast replaces
    // a launch that would otherwise throw.
    if (packageManager?.let { intent.resolveActivity(it) } != null) {
        startActivity(intent)
    } else {
        showToast(this, resources.getString(R.string.no_app_pdf))
    }
}

/**
 * Opens this app's system details page so the user can change permissions by hand. The result
 * comes back to onActivityResult under SETTINGS_REQUEST_CODE.
 */
fun Activity.navigateToSettings() {
    try {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", packageName, null)
        }
        startActivityForResult(intent, SETTINGS_REQUEST_CODE)
    } catch (e: WindowManager.BadTokenException) {
        e.printStackTrace()
    }
}

/**
 * Reports whether the system suggests showing an explanation before asking again for
 * STORAGE_PERMISSION.
 */
fun Activity.checkPermissionRationale(): Boolean =
    shouldShowRequestPermissionRationale(STORAGE_PERMISSION)

/**
 * From Android R the check is all-files access. Below M the permission is granted at install time,
 * so the result is true. Between those levels it is the runtime grant of STORAGE_PERMISSION.
 */
fun Context.checkStoragePermissionGranted(): Boolean {
    return if (isVersionGreaterThanEqualTo(Build.VERSION_CODES.R)) {
        Environment.isExternalStorageManager()
    } else {
        !isVersionGreaterThanEqualTo(Build.VERSION_CODES.M) ||
                checkSelfPermission(STORAGE_PERMISSION) == PackageManager.PERMISSION_GRANTED
    }
}

fun isVersionGreaterThanEqualTo(vresion: Int): Boolean {
    return Build.VERSION.SDK_INT >= vresion
}

fun Activity.hideSoftKboard() {
    val inputMethodManager: InputMethodManager =
        this.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    if (inputMethodManager.isAcceptingText) {
        val view: View? = this.currentFocus
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
    }
}

/**
 * The receiver is seconds since the epoch and is multiplied by 1000 before formatting. For
 * example, 86400 becomes 86,400,000 ms, one day after the epoch. The month name follows the
 * app-selected language, or US English when none is set.
 */
fun Long.toFormattedDate(): String {
    val locale: Locale = if (MainActivity.SELECTEDLANGAPP.isNullOrEmpty()) {
        Locale.US
    } else {
        Locale(MainActivity.SELECTEDLANGAPP)
    }
    return SimpleDateFormat("dd MMMM yyyy", locale).format(Date(this * 1000))
}

/**
 * Checks bounds only. On an empty list it is false for every position.
 */
fun <T> List<T>.isValidPosition(position: Int): Boolean {
    return position > -1 && position < size
}

/**
 * Runs the callback with the element only when the position is in range. Otherwise it does nothing
 * and reports nothing.
 */
fun <T> List<T>.isValidPosition(position: Int, callback: (T) -> Unit) {
    if (position > -1 && position < size) {
        callback.invoke(this[position])
    }
}

/**
 * Runs the callback only while the activity is neither finishing nor destroyed. Exceptions thrown
 * inside the callback are caught and printed here too, so they never reach the caller.
 */
fun Activity.isActivityAlive(callback: (Activity) -> Unit) {
    try {

        if (!isFinishing && !isDestroyed) {
            callback.invoke(this)
        }
    } catch (exception: Exception) {
        exception.printStackTrace()
    }
}

/**
 * Same guard as isActivityAlive, and it also skips the callback when the receiver is not a
 * MainActivity.
 */
fun Activity.isMainActivityAlive(callback: (MainActivity) -> Unit) {
    try {
        if (!isFinishing && !isDestroyed) {
            if (this is MainActivity) {
                callback.invoke(this)
            }
        }
    } catch (exception: Exception) {
        exception.printStackTrace()
    }
}

/**
 * for startActivity if there is any issue with opening activity then don't crash it
 * @param intent intend of activity
 * */
fun Context.launchActivityIntent(intent: Intent) {
    // Every failure is swallowed without a log. A missing handler or a missing NEW_TASK flag on a
    // non-activity context ends silently.
    try {
        this.startActivity(intent)
    } catch (exception: Exception) {
    }
}

/**
 * The millisecond string is parsed with toLong, so non-numeric input throws NumberFormatException
 * to the caller.
 */
fun getCurrentDate(dateInMilliseconds: String, dateFormat: String?): String {
    return DateFormat.format(dateFormat, dateInMilliseconds.toLong())
        .toString()
}

fun getDiffrenceIndays(
    dateInMilliseconds: Long,
    from: String = ""
): Long {
    // Whole days between now and the given time, in either direction.
    val tillToday = getDaysDifference(System.currentTimeMillis(), dateInMilliseconds)
    Log.e("handleOnBackPressed", "=>$tillToday")
    // For trash items, return the days remaining out of 15
    return if (from == "REPOSITERY_TRASH") {
        15 - tillToday
    } else {
        tillToday
    }
}

/**
 * toDays truncates the absolute gap. A 36-hour gap gives 1, and so does the same gap with the
 * arguments swapped.
 */
fun getDaysDifference(date1: Long, date2: Long): Long {
    val diffInMillis = abs(date1 - date2)
    return TimeUnit.MILLISECONDS.toDays(diffInMillis)
}

fun getDeviceDetails(): String {
    // Reflection finds the first VERSION_CODES constant whose value equals the running SDK level,
    // to print its name. If none matches, the plain number is printed.
    return "Model: " + Build.MODEL +
            "\nManufacturer: " + Build.MANUFACTURER +
            "\nAndroid Version: " + Build.VERSION.RELEASE +
            " (" + (Build.VERSION_CODES::class.java.fields.firstOrNull { it.getInt(null) == Build.VERSION.SDK_INT }?.name
        ?: Build.VERSION.SDK_INT.toString()) + ")"
}

/**
 * This receiver-bound overload is the one sendFeedback calls through this. It adds the fixed
 * version text, RAM and screen data to the model and SDK level.
 */
fun AppCompatActivity.getDeviceDetails(): String {
    return Build.MODEL + "(" + Build.VERSION.SDK_INT + ")\nV1.0.19(20)" + "\nRAM: " + getRamInfo() + "\nScreen: " + this.getScreenDetails(
    ) + "\nDPI: " + this.getScreenDPI()
}

/**
 * Integer division by 1,048,576 truncates to whole MB. For example, 3,221,225,472 bytes reports
 * 3072MB.
 */
fun Context.getRamInfo(): String {
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val memoryInfo = ActivityManager.MemoryInfo()
    activityManager.getMemoryInfo(memoryInfo)
    val totalMemory = memoryInfo.totalMem / (1024 * 1024) // in MB
    val availableMemory = memoryInfo.availMem / (1024 * 1024) // in MB
    return "Total RAM: " + totalMemory + "MB\nAvailable RAM: " + availableMemory + "MB"
}

fun AppCompatActivity.sendFeedback(
    debugInfo: Int,
    suggestions: String = "",
    description: String = "",
    isDebug: Boolean = true
) {
    // When isDebug is false, nothing happens at all.
    if (isDebug) {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@support.example"))
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " Feedback")
            var body =
                "Device Details (please don't remove)\n" + this.getDeviceDetails() + "\n\n"
            // The suggestions block is added only when it has visible text. The feedback block is
            // always added, even when the description is empty.
            if (!suggestions.isBlank()) {
                body += "Suggestions:\n$suggestions\n\n"
            }
            body += "Your Feedback:\n$description\n\n"

            intent.putExtra(Intent.EXTRA_TEXT, body)
            intent.type = "text/plain"
            // The send intent is limited to one mail package. If that package is missing, the
            // failure lands in the catch below.
            intent.setPackage("com.google.android.gm")
            startActivity(Intent.createChooser(intent, "Send mail"))
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}

/**
 * Replaces whatever is in the container with the fragment. commit runs asynchronously. A commit
 * after the state is saved throws IllegalStateException, which is caught and printed here.
 */
fun FragmentActivity.callFragmentParent(fragment: Fragment, containerId: Int) {
    try {
        val fragmentManager: FragmentManager = supportFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.run {
            replace(containerId, fragment)
            commit()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Elapsed-realtime timestamp of the last click accepted by setCustomClick. It is shared by every
 * caller in the process.
 */
private var lastClickTime: Long = 0

private val clickInterval = 1000

/**
 * Each view gets its own enabled flag, captured in the listener closure. A second tap within
 * intervalMillis of an accepted one is ignored. The Handler is bound to the thread running the
 * listener, which is the main thread for click events.
 */
fun View.onClickThrottled(intervalMillis: Long = 750, action: () -> Unit) {
    var isEnabled = true
    setOnClickListener {
        if (isEnabled) {
            action()
            isEnabled = false
            Handler().postDelayed({ isEnabled = true }, intervalMillis)
        }
    }
}

fun Context.setCustomClick(): Boolean {
    // Returns false when fewer than 1000 ms have passed since the last accepted click anywhere in
    // the app. Otherwise it records the current time and returns true. A tap at 1500 ms after one
    // accepted at 1000 ms is rejected, while one at 2000 ms is accepted.
    return if (SystemClock.elapsedRealtime() - lastClickTime < clickInterval) return false
    else {
        lastClickTime = SystemClock.elapsedRealtime()
        true
    }

}

/**
 * Content URIs ask the ContentResolver for their type. Other URIs use the lowercased extension of
 * the URI string. On success the callback runs synchronously. On a failed lookup it runs later
 * through getType, or not at all if the activity is gone by then.
 */
fun AppCompatActivity.getMimeType(uri: Uri, callback: (String?) -> Unit) {
    val mimeType: String?
    if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
        val cr: ContentResolver = contentResolver
        mimeType = cr.getType(uri)
        if (mimeType == null) {
            getType(this) { type -> callback.invoke(type) }
        } else {
            callback.invoke(mimeType)
        }
    } else {
        // An empty or unrecognised extension gives a null lookup and falls through to the
        // fallback.
        val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
        mimeType =
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.lowercase(Locale.ROOT))
        if (mimeType == null) {
            getType(this) { type -> callback.invoke(type) }
        } else {
            callback.invoke(mimeType)
        }
    }
}

private fun getType(activity: AppCompatActivity, result: (String?) -> Unit) {
    // The fallback is posted to the main dispatcher on the activity's lifecycle scope. It delivers
    // the wildcard type only if the activity is still alive at that time.
    activity.lifecycleScope.launch(Dispatchers.Main) {
        // Fall back to a generic type when none can be resolved
        activity.isActivityAlive { result.invoke("*/*") }
    }
}

fun isShowNoFileView(size: Int): Boolean {
    return size == 0
}

/**
 * Requires the fragment to be attached, added and not detached. It then applies the host
 * activity's finishing and destroyed check before calling back.
 */
fun Fragment.isAlive(callback: (Activity) -> Unit) {
    if (activity != null && isAdded && !isDetached) {
        activity?.isActivityAlive { activity: Activity ->
            callback.invoke(activity)
        }
    }
}

/**
 * Same as isAlive, with the callback given only a MainActivity host.
 */
fun Fragment.isMainAlive(callback: (MainActivity) -> Unit) {
    if (activity != null && isAdded && !isDetached) {
        activity?.isMainActivityAlive { activity: MainActivity ->
            callback.invoke(activity)
        }
    }
}

fun String.languageCode(context: Context): String {
    // The receiver is compared with localized display names from the current resources, so it must
    // be the name shown in the app's current language. The first equal branch wins, and any
    // unmatched name maps to the English code.
    return when (this) {
        context.resources.getString(R.string.english) -> AppLanguage.ENGLISH.code

        context.resources.getString(R.string.afrikaans) -> AppLanguage.AFRICAN.code

        context.resources.getString(R.string.arabic) -> AppLanguage.ARABIC.code

        context.resources.getString(R.string.bengali) -> AppLanguage.BENGALI.code

        context.resources.getString(R.string.czech) -> AppLanguage.CZECH.code

        context.resources.getString(R.string.danish) -> AppLanguage.DANISH.code

        context.resources.getString(R.string.german) -> AppLanguage.GERMAN.code

        context.resources.getString(R.string.greek) -> AppLanguage.GREEK.code

        context.resources.getString(R.string.spanish) -> AppLanguage.SPANISH.code

        context.resources.getString(R.string.persian) -> AppLanguage.PERSIAN.code

        context.resources.getString(R.string.french) -> AppLanguage.FRENCH.code

        context.resources.getString(R.string.hindi) -> AppLanguage.HINDI.code

        context.resources.getString(R.string.indonesian) -> AppLanguage.INDONESIANLOCALE.code

        context.resources.getString(R.string.italian) -> AppLanguage.ITALIAN.code

        context.resources.getString(R.string.japanese) -> AppLanguage.JAPANESE.code

        context.resources.getString(R.string.korean) -> AppLanguage.KOREAN.code

        context.resources.getString(R.string.malay) -> AppLanguage.MALAY.code

        context.resources.getString(R.string.dutch) -> AppLanguage.DUTCH.code

        context.resources.getString(R.string.norwegian) -> AppLanguage.NORWEGIAN.code

        context.resources.getString(R.string.portuguese) -> AppLanguage.PORTUGUESE.code

        context.resources.getString(R.string.russian) -> AppLanguage.RUSSIAN.code

        context.resources.getString(R.string.thai) -> AppLanguage.THAI.code

        context.resources.getString(R.string.urdu) -> AppLanguage.URDU.code

        context.resources.getString(R.string.vietnamese) -> AppLanguage.VIETNAMESE.code

        context.resources.getString(R.string.chinese) -> AppLanguage.CHINESE.code

        else -> AppLanguage.ENGLISH.code
    }
}

/**
 * Builds a mailto URI whose encoded subject carries the rating value. Both a missing mail app and
 * any other failure show the same exception toast.
 */
fun Context.sendEmail(ratingCount: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW)
        val data =
            Uri.parse(
                "mailto:" + "feedback@support.example" +
                        "?subject=" + Uri.encode("Word Reader \u2013 Feedback<$ratingCount>")
                        + "&body=" + Uri.encode("")
            )
        intent.setData(data)
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        resources?.let { res ->
            res.getString(R.string.exception)?.let {
                showToast(this, it)
            }
        }
    } catch (e: Exception) {
        resources?.let { res ->
            res.getString(R.string.exception)?.let {
                showToast(this, it)
            }
        }
    }
}

/**
 * Request code passed with the app settings intent in navigateToSettings.
 */
const val SETTINGS_REQUEST_CODE = 2

const val MANAGE_STORAGE_PERMISSION = Manifest.permission.MANAGE_EXTERNAL_STORAGE

/**
 * The permission checked on versions below R by checkStoragePermissionGranted and
 * checkPermissionRationale.
 */
const val STORAGE_PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE

/**
 * Sends the invite text followed by the link as plain text. No chooser is used, and failures,
 * including no handler, are ignored.
 */
fun Context.shareApp() {
    try {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
            val resource = resources.getString(R.string.invite)
            putExtra(
                Intent.EXTRA_TEXT,
                (resource + "https://share.example/app\n            \n            \n            ").trimIndent()
            )
        }
        startActivity(shareIntent)
    } catch (exception: Exception) {
    }
}

/**
 * Splits on runs of whitespace and rejoins the first limit tokens with single spaces. For example,
 * "a  b c" with limit 2 gives "a b". Leading whitespace makes an empty first token, so " a b" with
 * limit 2 gives " a". A negative limit makes take throw.
 */
fun limitWords(text: String, limit: Int): String {
    val words = text.split("\\s+".toRegex())
    return words.take(limit).joinToString(" ")
}

/**
 * If the target package is not installed, the file opens with a generic view intent and the system
 * picks the app. Otherwise it opens in that package. A path outside the provider's configured
 * roots makes getUriForFile throw, and the outer catch prints it.
 */
fun AppCompatActivity.tryOpenPathIntent(path: String, packageName: String) {
    try {
        val uri = FileProvider.getUriForFile(
            this,
            "com.fenvidor.reader.office.docx.document.docs.viewer.provider",
            File(path)
        )
        try {
            this.packageManager.getApplicationInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            getMimeType(uri) { type: String? ->
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.setDataAndType(uri, type)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                launchActivityIntent(intent)
            }
            // This return keeps the targeted launch below from running after the generic fallback.
            return
        }
        getMimeType(uri) { type: String? ->
            openPackageIntent(uri, packageName, this, type)
        }

    } catch (exception: Exception) {
        exception.printStackTrace()
    }
}

/**
 * Opens uri in the app packageName, which tryOpenPathIntent has found installed.
 */
fun openPackageIntent(uri: Uri, packageName: String, activity: AppCompatActivity, type: String?) {
    // The read grant lets the chosen app open the content URI. Launch failures are swallowed by
    // launchActivityIntent.
    val intent = Intent()
    intent.action = Intent.ACTION_VIEW
    intent.setDataAndType(uri, type)
    intent.setPackage(packageName)
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    activity.launchActivityIntent(intent)
}

/**
 * Reads the stored night-mode flag from AppPreferences.
 */
fun Context.isDarkModeOn() = AppPreferences.getInstance(this)
    .getBoolean("NIGHT_MODE")

fun Intent.isLaunchFromHistory(): Boolean {
    // True only when the launched-from-history bit is set in the intent flags.
    return (flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY
}

/**
 * Compares the two arguments by value. The receiver string takes no part.
 */
fun String.cmpareNames(old: String, new: String): Boolean {
    return old == new
}

fun getAdsType(): String {
    return "ads_release"
}

// Callers use both forms; the JVM name keeps the two apart.
@JvmName("formatSize")
fun Long.formatFileSize(): String = formatFileSize(this)

/**
 * Uses decimal units of 1000, not 1024, and picks the largest unit whose value is strictly above
 * 1. Exactly 1000 bytes gives 1.0 KB, which is not above 1, so it prints in B. 1,500,000 bytes
 * gives 1.5 and takes the MB branch. Zero and negative sizes take the byte branch.
 */
fun formatFileSize(size: Long): String {
    val bytes = size.toDouble()
    val kiloBytes = bytes / 1000.0
    val megaBytes = kiloBytes / 1000.0
    val gigaBytes = megaBytes / 1000.0
    val teraBytes = gigaBytes / 1000.0
    // DecimalFormat follows the default locale's separator and rounds half-even. isDouble picks
    // between one decimal place and a whole number.
    val decimalFormat: NumberFormat = DecimalFormat("0.0")
    val wholeFormat: NumberFormat = DecimalFormat("0")
    return if (teraBytes > 1.0) {
        (if (teraBytes.isDouble) decimalFormat.format(teraBytes) else wholeFormat.format(teraBytes)) + " TB"
    } else if (gigaBytes > 1.0) {
        (if (gigaBytes.isDouble) decimalFormat.format(gigaBytes) else wholeFormat.format(gigaBytes)) + " GB"
    } else if (megaBytes > 1.0) {
        (if (megaBytes.isDouble) decimalFormat.format(megaBytes) else wholeFormat.format(megaBytes)) + " MB"
    } else if (kiloBytes > 1.0) {
        (if (kiloBytes.isDouble) decimalFormat.format(kiloBytes) else wholeFormat.format(kiloBytes)) + " KB"
    } else {
        (if (bytes.isDouble) decimalFormat.format(bytes) else wholeFormat.format(bytes)) + " B"
    }
}

fun Window.showKeyboardWindow() {
    try {
        // Asks the window to show the soft keyboard whenever it gains focus. Errors are printed.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

fun Window.hideKeyBoard() {
    try {
        // Asks the window to keep the soft keyboard hidden when it gains focus.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

fun View.hideKeyboard() {
    try {
        val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(this.windowToken, 0)
        // Clearing focusable-in-touch-mode stops a later touch from focusing the view and
        // reopening the keyboard.
        isFocusableInTouchMode = false
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Context.darkTheme1(selectedTheme: String) {
    AppPreferences.getInstance(this).getBoolean("NIGHT_MODE")
    // Follows the system dark setting from Q onward. Earlier versions switch with battery saver.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    } else {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY)
    }
}

fun View.showKeyboard() {
    val imgr = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    requestFocus()
    // The view takes focus first so the input method has a target. toggleSoftInput flips the
    // current state rather than only showing it.
    imgr?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}

fun View.setSmartClickListener(
    delayMillis: Long = 200L,
    callback: (View) -> Unit
) {
    // The view disables itself during the callback and re-enables after delayMillis on the main
    // looper. If the callback throws, the re-enable is never scheduled and the view stays
    // disabled.
    setOnClickListener {
        isEnabled = false
        callback(this) // invoke original click logic
        delay(delayMillis) {
            isEnabled = true
        }
    }
}

fun delay(
    delayMillis: Long = 500L,
    runnable: Runnable
): Handler {
    // The Handler is returned so callers can cancel the pending runnable with removeCallbacks.
    return Handler(Looper.getMainLooper()).apply {
        postDelayed(runnable, delayMillis)
    }
}

fun getNavigationBarHeight(context: Context): Int {
    var result = 0
    val resources = context.resources
    // getIdentifier returns 0 when the platform dimension does not exist, and the result then
    // stays 0.
    val resourceId =
        resources.getIdentifier("navigation_bar_height", "dimen", "android")
    if (resourceId > 0) {
        result = resources.getDimensionPixelSize(resourceId)
    }
    return result
}

fun getStatusBarHeight(context: Context): Int {
    var result = 0
    val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId > 0) {
        result = context.resources.getDimensionPixelSize(resourceId)
    } else {
        // Default value, in case the resource is not found
        result = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, context.resources.displayMetrics).toInt()
    }
    return result
}

/**
 * Hide keyboard
 *
 * @param activity
 */
fun hideSoftKeyboard(activity: Activity) {
    val inputMethodManager: InputMethodManager =
        activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // The keyboard is hidden only while the input method is accepting text. With no focused view
    // the token is null.
    if (inputMethodManager.isAcceptingText) {
        inputMethodManager.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
    }
}

fun Context.openPrivacyPolicy() {
    // Unlike launchActivityIntent, this launch is not wrapped, so a missing browser throws to the
    // caller.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(this.resources.getString(R.string.privacypolicylink)))
    startActivity(intent)
}

fun FirebaseAnalytics.logEventOnFirebase(event: String) {
    val params = Bundle()
    // During the first app open, event names get a prefix so they can be told apart. The params
    // bundle is always empty.
    val newEvent = if (MainActivity.isFirstOpen) {
        "fo_$event"
    } else {
        event
    }
    this.logEvent(newEvent, params)
}

fun Context.customToastRestore() {
    // Shows the inflated container layout as a short custom toast view.
    val binding: LinearContainerBinding = LinearContainerBinding.inflate(LayoutInflater.from(this))
    val toast = Toast(this)
    toast.duration = Toast.LENGTH_SHORT
    toast.view = binding.root
    toast.show()
}

fun Int.format2DigitNumber(): String {
    // Pads to at least two digits using US digits. For example, 5 gives "05" and 123 gives "123".
    return String.format(Locale.US, "%02d", this)
}
