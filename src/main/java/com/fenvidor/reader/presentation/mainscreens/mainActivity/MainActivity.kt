/*
 * Hosts the home screen inside a navigation drawer and connects that drawer to app settings,
 * Google Drive sign-in and document picking. On creation it colours the system bars from the
 * stored night-mode flag, wires the drawer switches and acts on launch extras. It also starts
 * network monitoring, builds a Drive client when an account is already signed in, and places
 * HomeFragment in the fragment container. The tinyDB preferences are the shared state: switches
 * and dialogs write flags there, and the header, theme, badges and language read them back.
 * Changes to theme, language or account restart MainActivity with extras such as THEME or
 * langchanged, which onViewBindingCreated and handleIntents then act on.
 */
package com.fenvidor.reader.presentation.mainscreens.mainActivity

import app.ads.AppRepository
import app.ads.AppOpenManager
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.gms.auth.UserRecoverableAuthException
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.Scopes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.google.api.services.drive.DriveScopes
import com.google.firebase.analytics.FirebaseAnalytics
import com.fenvidor.reader.R
import com.fenvidor.reader.core.BaseApplication
import com.fenvidor.reader.core.LocaleHelper
import com.fenvidor.reader.data.local.AppPreferences
import com.fenvidor.reader.data.local.entity.RenameModel
import com.fenvidor.reader.data.repository.DownloadFilesRepositoryImpl
import com.fenvidor.reader.data.repository.MyRepositoryImpl
import com.fenvidor.reader.domain.repositery.ContinuationHandle
import com.fenvidor.reader.domain.repositery.ReaderStateHolder
import com.fenvidor.reader.domain.repositery.StorageHandle
import com.fenvidor.reader.domain.repositery.RepositoryForInternalStorage
import com.fenvidor.reader.presentation.dialogs.LanguageSelectionDialog
import com.fenvidor.reader.presentation.dialogs.MenuBottomSheetDialog
import com.fenvidor.reader.presentation.dialogs.SavingDialog
import com.fenvidor.reader.presentation.dialogs.RateUsDialog
import com.fenvidor.reader.presentation.fragments.allFilesFragment.AllFilesViewModel
import com.fenvidor.reader.presentation.mainscreens.FeedBackActivity.FeedbackActivity
import com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity.UploadFilesOnDriveActivity
import com.fenvidor.reader.presentation.mainscreens.pdfActivity.PdfFilesActivity
import com.fenvidor.reader.presentation.mainscreens.tarshedFilesActivity.TrashedFilesActivity
import com.fenvidor.reader.presentation.viewmodels.MaqueeViewModel
import com.fenvidor.reader.presentation.viewmodels.SharedViewModel
import com.fenvidor.reader.presentation.viewmodels.SharedViewModelAllFiles
import net.ixrino.ConnectivityMonitor
import net.ixrino.networkStateFlow
import analytics.events.AnalyticsEvent
import analytics.events.AppLanguage
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MainDrawerBinding
import app.drive.transfer.DriveFileManager
import drive.DriveRoot
import drive.setHttpTimeout
import app.di.showToast
import androidx.work.WorkManager
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import app.home.HomeFragment
import app.network.NetworkUtils.isInternetConnected
import app.fileops.callFragmentParent
import app.fileops.checkPermissionRationale
import app.fileops.checkStoragePermissionGranted
import app.fileops.delay
import app.fileops.hideSoftKeyboard
import app.fileops.logEventOnFirebase
import app.fileops.navigateToSettings
import app.fileops.openPrivacyPolicy
import app.fileops.setSmartClickListener
import app.fileops.shareApp

/**
 * The binding comes from MainDrawerBinding through the generated Hilt base class. The activity is
 * also its own listener for drawer menu taps and drawer state changes; those are registered in
 * setupDrawerLayout and at the end of onViewBindingCreated.
 */
@AndroidEntryPoint
class MainActivity :
    Hilt_MainActivity<MainDrawerBinding>(MainDrawerBinding::inflate),
    NavigationView.OnNavigationItemSelectedListener, DrawerLayout.DrawerListener {
    /**
     * logOut casts this to DownloadFilesRepositoryImpl to read isDownloading, so the injected
     * binding must be that class or the cast throws ClassCastException.
     */
    @Inject
    lateinit var downloadFilesRepositery: StorageHandle

    /**
     * uploadCancel and logOut cast this to MyRepositoryImpl to read and reset isUploading and
     * uploadDone, so the injected binding must be that class.
     */
    @Inject lateinit var myRepository: ContinuationHandle

    /**
     * Key-value store behind every persisted flag used here: NIGHT_MODE, screenon, marqueeeffect,
     * badge_drawer, badge_trash_drawer, the stored photo URL, the selected language and the
     * notification-permission strings.
     */
    @Inject lateinit var tinyDB: AppPreferences

    /**
     * Used to record a browsed document with saveFileInDB, and to collect getFiles("ALL") after a
     * language change.
     */
    @Inject
    lateinit var repositoryInternal: RepositoryForInternalStorage

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject lateinit var repositery: AppRepository

    /**
     * Its sheetState is observed in onViewBindingCreated. uploadCancel sets it true, which moves
     * the home pager to the drive tab; a successful sign-in sets it false.
     */
    @Inject lateinit var s_repo: ReaderStateHolder

    /**
     * Assigned in onViewBindingCreated from the drawer's first header view. checkIfDriveLoggedIn
     * and googleDriveLogout read it, so calling them before that assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var header: View

    private lateinit var decorView: View

    private val marqueeViewModel: MaqueeViewModel by viewModels()

    /**
     * Flags published for other screens: isPermissionGranted is set on each resume and in the
     * permission callbacks, reload is posted on resume when storage access is granted, and
     * refreshDriveFiles is set when a download notification opens the app.
     */
    val reload: SharedViewModel by viewModels()
    private val mainViewModel: AllFilesViewModel by viewModels()
    private val sharedViewModel: SharedViewModelAllFiles by viewModels()
    /**
     * Built on first use, which is the collect started by checkInternet.
     */
    private val connectivityObserver: ConnectivityMonitor by lazy {
        ConnectivityMonitor(this)
    }

    private lateinit var wic: WindowInsetsControllerCompat

    /**
     * Parsed from the stored photo URL string, so an account with no photo ends up holding the
     * text "null".
     */
    private var photoUrl: Uri? = null
    /**
     * Request code used for the sign-in intent and for the UserRecoverableAuthException resolution
     * intent; onActivityResult matches on it to finish sign-in.
     */
    private val signInKey = 101
    var state: String = "start"
    /**
     * Rebuilt in googleDriveLogin and googleDriveLogout. signIn uses it through a safe call, so
     * while it is null signIn starts nothing.
     */
    private var mGoogleSignInClient: GoogleSignInClient? = null

    /**
     * Process-wide values shared by every MainActivity instance. SELECTEDLANGAPP is loaded from
     * preferences on create and replaced when a language is picked. isFirstOpen is cleared by the
     * first network status that is collected.
     */
    companion object {
        var SELECTEDLANGAPP: String = ""

        var isFirstOpen: Boolean = false
    }

    /**
     * The drawer is set up by menu position, not by id: position 0 can carry a badge, 3 is the
     * night-mode switch, 4 keeps the screen on and 5 turns the marquee on or off. Reordering the
     * menu therefore changes which switch gets which behaviour. getItem(7) also requires at least
     * eight items, or it throws IndexOutOfBoundsException.
     */
    @SuppressLint("ClickableViewAccessibility")
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun addActionButtonsToDrawer() {
        Log.e("addActionButtonsToDrawer", "=>" + tinyDB.getBoolean("marqueeeffect"))

        val item =
            binding.navView.menu.findItem(binding.navView.menu.getItem(0).itemId) // Get the menu item by its position or ID
        val item2 = binding.navView.menu.findItem(binding.navView.menu.getItem(7).itemId)
        // When signed out, the items_item_faid entry is hidden. When signed in and the badge has
        // not yet been dismissed (badge_drawer false), a badge layout is inflated as the action
        // view of item 0; the cast requires that layout's root to be a ConstraintLayout.
        if (GoogleSignIn.getLastSignedInAccount(this) == null) {
            binding.navView.menu.findItem(R.id.items_item_faid).isVisible = false
        } else {
            if (!tinyDB.getBoolean("badge_drawer")) {
                Log.e("notification_badge", "else")
                val actionView = LayoutInflater.from(this).inflate(R.layout.notification_badge, null)
                item.actionView = actionView as ConstraintLayout
            }
        }

        // Each switch is the action view of its menu item; the safe cast leaves an item without a
        // SwitchCompat action view untouched.
        var drawerButton3 = binding.navView.menu.findItem(binding.navView.menu.getItem(3).itemId)
        (drawerButton3?.actionView as SwitchCompat?)?.apply {
            if (tinyDB.getBoolean("NIGHT_MODE")) {
                isChecked = true
            } else {
                isChecked = false
            }
            // Consuming ACTION_MOVE stops a drag on the thumb from flipping the switch. Down and
            // up pass through, so a tap still toggles it and then fires the click listener below.
            this.setOnTouchListener { v, event ->
                when (event.actionMasked) {
                    MotionEvent.ACTION_MOVE -> {
                        true
                    }
                    else -> false
                }
            }
            // By the time the click fires, isChecked already holds the new state. Both NIGHT_MODE
            // and NIGHT_MODE_READER are written before the global night mode is applied. A new
            // MainActivity is then started with THEME, which makes onViewBindingCreated reload the
            // file lists.
            setOnClickListener {
                checkMode(this)
                tinyDB.putBoolean("NIGHT_MODE", isChecked)
                tinyDB.putBoolean("NIGHT_MODE_READER", isChecked)
                if (tinyDB.getBoolean("NIGHT_MODE")) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }
                closeDrawerOnScreen()
                startActivity(Intent(this@MainActivity, MainActivity::class.java).putExtra("THEME", true))
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            }
            checkMode(this)
        }

        drawerButton3 = binding.navView.menu.findItem(binding.navView.menu.getItem(4).itemId)
        (drawerButton3?.actionView as SwitchCompat?)?.apply {
            this.setOnTouchListener { v, event ->
                when (event.actionMasked) {
                    MotionEvent.ACTION_MOVE -> {
                        true
                    }
                    else -> false
                }
            }
            if (tinyDB.getBoolean("screenon")) {
                isChecked = true
            } else {
                isChecked = false
            }
            // Re-stores the current preference; keepScreenOn only writes the screenon flag.
            keepScreenOn(tinyDB.getBoolean("screenon"))
            setOnClickListener {
                keepScreenOn(isChecked)
                checkMode(this)
            }
            checkMode(this)
        }
        drawerButton3 = binding.navView.menu.findItem(binding.navView.menu.getItem(5).itemId)
        (drawerButton3?.actionView as SwitchCompat?)?.apply {
            this.setOnTouchListener { v, event ->
                when (event.actionMasked) {
                    MotionEvent.ACTION_MOVE -> {
                        true
                    }
                    else -> false
                }
            }
            if (tinyDB.getBoolean("marqueeeffect")) {
                isChecked = true
            } else {
                isChecked = false
            }
            // The drawer closes first. The analytics event, the marquee state and the stored flag
            // are then updated inside the delay helper's block, which reads isChecked when it
            // runs.
            setOnClickListener {
                checkMode(this)
                closeDrawerOnScreen()
                delay {
                    firebaseAnalytics.logEventOnFirebase(
                        AnalyticsEvent.marquee_effect_clicked.toString(),
                    )

                    marqueeViewModel.marqueeState.value = isChecked
                    tinyDB.putBoolean("marqueeeffect", isChecked)
                }
            }
            checkMode(this)
        }

        // These rows are disabled, so a tap on the row itself does not select the item; the
        // switches in their action views stay usable.
        binding.navView.menu.findItem(R.id.item_night_mode).isEnabled = false
        binding.navView.menu.findItem(R.id.item_keep_screen_on)
            .isEnabled = false
        binding.navView.menu.findItem(R.id.items_item_rate_us_empty)
            .isEnabled = false
    }

    /**
     * Only persists the flag under screenon; nothing here changes the window itself.
     */
    private fun keepScreenOn(keep: Boolean) {
        if (keep) {
            tinyDB.putBoolean("screenon", true)
        } else {
            tinyDB.putBoolean("screenon", false)
        }
    }

    /**
     * Rebuilds the Drive client on each creation when a previous sign-in is still present, so
     * BaseApplication.hlp is set before any Drive screen is used.
     */
    private fun checkGoogleSignedIn(context: Context) {
        if (GoogleSignIn.getLastSignedInAccount(context) != null) {
            // User is signed in
            driveCred()
        }
    }

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the activity starts. The result is stored as the strings "true" and "false", not as a
     * boolean.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                tinyDB.putString("notif_perm", "true")
            } else {
                tinyDB.putString("notif_perm", "false")
                showToast(
                    this,
                    "Notification Permission Required To Show Notifications",
                )
            }
        }

    /**
     * Does nothing further when the permission is already granted. After an earlier refusal
     * (rationale true), a snackbar links to the app's system settings instead of asking again;
     * otherwise the system prompt is launched. notif_perm_event is written on every call, before
     * any check.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun checkForPostNotificationPerm() {
        tinyDB.putString("notif_perm_event", "notifeventgrant")
        val isGranted =
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS,
            ) ==
                android.content.pm.PackageManager.PERMISSION_GRANTED
        if (!isGranted) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                // android.R.id.content is the activity's content root, so the snackbar attaches to
                // whatever layout is shown.
                val rootView = findViewById<View>(android.R.id.content)!!
                val snackBar =
                    Snackbar
                        .make(
                            rootView,
                            "Notification blocked",
                            Snackbar.LENGTH_LONG,
                        ).setAction("Settings") {
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            val uri = Uri.fromParts("package", packageName, null)
                            intent.data = uri
                            startActivity(intent)
                        }
                snackBar.show()
            } else {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    /**
     * Applies the locale, then starts a fresh MainActivity with langchanged and finishes this one,
     * so only the new instance with the new language remains.
     */
    fun openMainActivity(appLang: String) {
        LocaleHelper.setLocale(this, appLang)
        val restartIntent = Intent(this, MainActivity::class.java)
        Log.e("AppOpenManager123", "starting main activity..")
        startActivity(restartIntent.putExtra("langchanged", true))
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)

        finish()
    }

    /**
     * Re-applies the custom track and thumb drawables; it is called both when a switch is set up
     * and after each click.
     */
    private fun checkMode(switch: SwitchCompat) {
        switch.trackDrawable = ContextCompat.getDrawable(this, R.drawable.switch_drawable_radius)
        switch.thumbDrawable = ContextCompat.getDrawable(this, R.drawable.switch_thumb_radius)
    }

    /**
     * OpenDocument delivers null when the picker is cancelled, and then nothing happens.
     */
    private val registerForSingleResult =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
            if (uri != null) {
                if (uri.toString().isNotEmpty()) {
                    // The app-open ad is blocked while the bottom sheet is shown, then allowed
                    // again right after show(). The sheet stays until handleBrowsedUri has
                    // resolved the file and opens it.
                    AppOpenManager.isOpenAdAllowedToShow = false
                    val mimeTypeBottomSheetFragment =
                        SavingDialog.getInstance(
                            this.resources.getString(R.string.enter_name),
                        ) { }
                    mimeTypeBottomSheetFragment.show(supportFragmentManager, "BROWSE")
                    AppOpenManager.isOpenAdAllowedToShow = true
                    handleBrowsedUri(uri)
                    Log.e("registerForSingleResult", "not empty")
                }
                // The save runs on the IO dispatcher for any non-null uri, including one whose
                // text is empty, with null as the second argument.
                lifecycleScope.launch(Dispatchers.IO) {
                    repositoryInternal.saveFileInDB(
                        uri,
                        null,
                    )
                }
            }
        }

    /**
     * Handles a rename result. A missing extra becomes the literal string "null" through toString
     * on null: with no oldid extra, oldId is "null". RenameModel takes the new path, then the old
     * id, then the old path, and updatefilesafterrename receives it.
     */
    val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                Log.e("startForResult", "=>called -------- ")
                Log.e(
                    "startForResult",
                    "=>called -------- " + result.data?.getStringExtra("newpath"),
                )

                val oldPath = result.data?.getStringExtra("oldpath").toString()
                val newPath = result.data?.getStringExtra("newpath").toString()
                val oldId = result.data?.getStringExtra("oldid").toString()
                val mod = RenameModel(newPath, oldId, oldPath)
                Log.e(
                    "startForResult",
                    "=>old id called -------- " + "id:" + mod.oldId + " :: oldId:" + oldId,
                )
                mainViewModel.updatefilesafterrename(mod)
            }
        }

    private val launchUplaodFilesActivity =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
            }
        }

    /**
     * The sign-in result is handled inside launchWhenResumed because handleSignInResult starts an
     * activity and changes the drawer, which has to wait until the activity is resumed.
     */
    @RequiresApi(Build.VERSION_CODES.O_MR1)
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == signInKey) {
            Log.e("handle", "Update Failure")
            lifecycleScope.launchWhenResumed {
                handleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(data))
            }
        }

        // Request code 6 only logs its outcome; a non-OK result for request code 7 shows a toast.
        when (requestCode) {
            6 -> {
                when (resultCode) {
                    RESULT_OK -> {
                        Log.d("CHECKUPDATES", "Result Ok")
                    }
                    RESULT_CANCELED -> Log.d("CHECKUPDATES", "Result Cancelled")
                    1 -> Log.d("CHECKUPDATES", "Update Failure")
                }
            }
        }
        if (requestCode == 7 && resultCode != Activity.RESULT_OK) {
            showToast(this, resources.getString(R.string.green_light_toast))
        }
    }

    /**
     * getResult(ApiException::class.java) throws a failed or cancelled sign-in as ApiException,
     * which is only logged.
     */
    @RequiresApi(Build.VERSION_CODES.O_MR1)
    fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)
            Log.e("loginFlow", "=>handleSignInResult:try")
            // May start a request for extra Drive scopes, or refresh the drawer header when the
            // account already has them.
            checkForGooglePermissions()
            Log.e("Ingformation", "=>name:" + account.id + " :  name:" + account.photoUrl)
            // An account without a photo stores the text "null". checkIfDriveLoggedIn checks for
            // that text and shows the placeholder icon instead of loading it with Glide.
            tinyDB.putString("google_drive_user_photo_url", account.photoUrl.toString())
            photoUrl = Uri.parse(tinyDB.getString("google_drive_user_photo_url"))
            s_repo.updateSheetState(false)
            Log.e("showUploadingBS", "MA:login---" + s_repo.sheetState)
            driveCred()
            Log.e("loginFlow", "=>restartt")
            closeDrawerOnScreen()
            // Restarting with THEME rebuilds the drawer for the signed-in account and reloads the
            // file lists.
            startActivity(Intent(this, MainActivity::class.java).putExtra("THEME", true))
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        } catch (e: ApiException) {
            Log.e("google", "signInResult:failed code=$e")
        }
    }

    /**
     * Builds a Drive service for the last signed-in account and stores it app-wide in
     * BaseApplication.hlp for other screens. If no account is signed in, selectedAccount is null
     * and the service is built anyway.
     */
    private fun driveCred() {
        val mAccount = GoogleSignIn.getLastSignedInAccount(this)

        val credential =
            GoogleAccountCredential
                .usingOAuth2(
                    this,
                    listOf(
                        DriveScopes.DRIVE_FILE,
                        Scopes.PROFILE,
                        DriveScopes.DRIVE,
                        DriveScopes.DRIVE_FILE,
                    ),
                )

        credential.selectedAccount = mAccount?.account
        val googleDriveService =
            Drive
                .Builder(
                    AndroidHttp.newCompatibleTransport(),
                    GsonFactory(),
                    setHttpTimeout(credential),
                ).setApplicationName("WORD_READER")
                .setRootUrl(DriveRoot.rootUrl)
                .build()
        BaseApplication.hlp = DriveFileManager(googleDriveService)
        Log.e("loginFlow", "login exp=>" + (BaseApplication.hlp == null).toString())
    }

    /**
     * Needs a connection before building the sign-in client, and starts sign-in only when no
     * account is stored. For a UserRecoverableAuthException, its resolution intent is launched
     * under signInKey, so onActivityResult handles it like a normal sign-in.
     */
    private fun googleDriveLogin() {
        try {
            Log.e("loginFlow", "=>try")
            if (isInternetConnected(this)) {
                val gso =
                    GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .build()
                // Build a GoogleSignInClient with the options specified by gso.
                mGoogleSignInClient = GoogleSignIn.getClient(this, gso)

                if (GoogleSignIn
                        .getLastSignedInAccount(this) ==
                    null
                ) {
                    Log.e("loginFlow", "=>googleDriveLogin")
                    signIn()
                }
            } else {
                showToast(this, resources.getString(R.string.no_internet))
            }
        } catch (e: UserRecoverableAuthException) {
            Log.e("loginFlow", "=>" + e.message)

            Log.e("loginDrive", "------ecc --- " + e.message)
            e.intent?.let { startActivityForResult(it, signInKey) }
        } catch (e: Exception) {
            Log.e("loginFlow", "=>" + e.message)
        }
    }

    /**
     * startActivityForResult is used with signInKey, so the outcome arrives in onActivityResult
     * and not in a registered launcher.
     */
    private fun signIn() {
        try {
            mGoogleSignInClient?.signInIntent
                ?.let { startActivityForResult(it, signInKey) }

            Log.e("loginFlloginDriveow", "=>signIn:try")
        } catch (e: Exception) {
            runOnUiThread {
                Log.e("loginFlow", "=>signIn:catch")
            }
        }
    }

    /**
     * The stored photo URL is cleared only after sign-out succeeds. The header is then refreshed
     * and the activity restarted. uploadCanceled only chooses which toast is shown: logOut passes
     * isUploading, which is false whenever it gets this far.
     */
    @RequiresApi(Build.VERSION_CODES.O_MR1)
    fun googleDriveLogout(uploadCanceled: Boolean) {
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build()

        // Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)

        // The listener is bound to this activity, so the Tasks API drops it when the activity
        // stops rather than calling back into a stopped screen.
        mGoogleSignInClient?.signOut()?.addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                // Sign-out successful
                val userProfilePic = header.findViewById<ImageView>(R.id.userProfilePic)
                val customBackground = header.findViewById<ImageView>(R.id.customBackground)
                if (!uploadCanceled) {
                    showToast(
                        this,
                        this.resources.getString(R.string.sign_out_success),
                    )
                } else {
                    showToast(
                        this,
                        this.resources.getString(R.string.sign_out_failure),
                    )
                }
                // Cleared to an empty string. checkIfDriveLoggedIn then finds no account and
                // switches the header back to the sign-in button before the restart.
                tinyDB.putString("google_drive_user_photo_url", "")

                checkIfDriveLoggedIn()

                closeDrawerOnScreen()

                startActivity(
                    Intent(this, MainActivity::class.java).putExtra(
                        "THEME",
                        true,
                    ),
                )
                overridePendingTransition(
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right,
                )
            } else {
                // Sign-out failed
                showToast(this, "Error in Logout")
            }
        }
    }

    /**
     * Clears the app-wide ad manager reference when this activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        BaseApplication.appOpenAdManager = null
    }

    /**
     * Only the new extras are handled here; getIntent still returns the intent that created the
     * activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.e("testingIntent", "onNewIntent:called")
        intent.extras?.let { handleIntents(it) }
    }

    /**
     * Order matters here: the drawer switches are wired first, then the header view is stored.
     * Extras are handled before the file reload, network monitoring and the Drive client, and
     * HomeFragment is placed before the sheetState observer can call moveToDrivetab.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onViewBindingCreated(savedInstanceState: Bundle?) {
        supportActionBar?.hide()

        decorView = window.decorView
        wic = WindowInsetsControllerCompat(window, decorView)
        wic.isAppearanceLightStatusBars = true

        addActionButtonsToDrawer()
        setupDrawerLayout()
        header = binding.navView.getHeaderView(0)
        // Forces left-to-right layout of the drawer and content whatever the chosen language.
        binding.root.layoutDirection = View.LAYOUT_DIRECTION_LTR

        // The status bar icons are switched to light on the black dark-mode bar, and to dark on
        // the white light-mode bar.
        if (tinyDB.getBoolean("NIGHT_MODE")) {
            window.statusBarColor = Color.BLACK
            wic.isAppearanceLightStatusBars = false
            window.navigationBarColor = ContextCompat.getColor(this, R.color.black_start_collection)
        } else {
            window.statusBarColor = Color.WHITE
            wic.isAppearanceLightStatusBars = true
            window.navigationBarColor = ContextCompat.getColor(this, R.color.colorWhite)
        }
        val intentt = intent.extras
        Log.e(
            "setOnClickListener",
            "----" + intentt?.getBoolean("fromshortcut") + "--------------" +
                intentt?.getBoolean("langchanged"),
        )
        if (intentt != null) {
            handleIntents(intentt)
        }

        // && binds tighter than ||, so this reads as (fromshortcut) or (THEME) with non-null
        // extras. A night-mode restart carries THEME=true and reloads both lists, but only when
        // storage permission is granted.
        if (intentt != null &&
            intentt.getBoolean("fromshortcut") ||
            intentt != null &&
            intentt.getBoolean("THEME")
        ) {
            Log.e("observerChecks", "mainActivity")
            lifecycleScope.launch {
                if (this@MainActivity.checkStoragePermissionGranted()) {
                    sharedViewModel.loadPDFFiles()
                    sharedViewModel.loadFiles()
                }
            }
        }
        state = "create"
        checkInternet()
        state = "created"

        checkGoogleSignedIn(this)
        // moveToDrivetab and moveToUploadScreen cast the fragment in this container to
        // HomeFragment, so this has to remain the fragment placed here.
        callFragmentParent(
            HomeFragment(),
            R.id.fragmentContainerView,
        )

        val m = s_repo.sheetState
        // Every true value moves the home pager to the drive tab, once the activity is resumed.
        m.observe(this) { isOpen ->
            if (isOpen) {
                lifecycleScope.launchWhenResumed {
                    moveToDrivetab()
                }
            }
        }
        Log.e("testingIntent", "create called")

        // Copies the stored language into the shared SELECTEDLANGAPP only when one has been saved;
        // otherwise the earlier value is kept.
        if (!(tinyDB.getString(AppLanguage.SELECTEDLANGUAGE.code).isNullOrEmpty())) {
            SELECTEDLANGAPP = tinyDB.getString(AppLanguage.SELECTEDLANGUAGE.code)
        }

        // Needed for onDrawerStateChanged, which refreshes the header when the drawer is swiped
        // open.
        binding.drawerLayout.setDrawerListener(this)
    }

    /**
     * Shared by creation and onNewIntent. A langchanged extra collects getFiles("ALL") and
     * discards each value, keeping that flow running in lifecycleScope.
     */
    fun handleIntents(intentt: Bundle) {
        if (intentt.getBoolean("langchanged")) {
            Log.e("testingIntent", "onNewIntent:handleIntents called")
            lifecycleScope.launch {
                repositoryInternal.getFiles("ALL").collect { }
            }
        }

        // A notification that opens the app blocks the app-open ad until the delay helper's block
        // allows it again. A DOWNLOADING_FILE notification also switches to the drive tab and asks
        // for a refresh of the drive list.
        if (intentt.getString("NOTIF_ACTION") == "OPEN_APP") {
            AppOpenManager.isOpenAdAllowedToShow = false
            delay(2000) {
                AppOpenManager.isOpenAdAllowedToShow = true
            }
            if (intentt.getString("NOTIF_UPLOAD") == "DOWNLOADING_FILE") {
                Log.e("testingIntent", "onNewIntent:handleIntents if--called")
                moveToDrivetab()
                reload.refreshDriveFiles.value = true
            }
        }
    }

    /**
     * distinctUntilChanged passes on only real changes, so the same status twice in a row is
     * forwarded once. A new MainActivityInternetCollector handles each status. Collection lives in
     * lifecycleScope and stops when the activity is destroyed.
     */
    private fun checkInternet() {
        // Start listening to network changes when the activity is created
        lifecycleScope.launch {
            connectivityObserver.networkStateFlow().distinctUntilChanged().collect { status ->
                if (isFirstOpen) {
                    isFirstOpen = false
                }
                MainActivityInternetCollector(this@MainActivity).emit(status)
            }
        }
    }

    private fun setupDrawerLayout() {
        binding.navView.setNavigationItemSelectedListener(this)
    }

    /**
     * Checked on every resume, because the user can grant or revoke storage access in system
     * settings while away. A fresh reload is posted only when access is present.
     */
    override fun onResume() {
        super.onResume()
        Log.e("checktest", "AllFiles :collect-onResume----")

        if (!checkStoragePermissionGranted()) {
            Log.e("isPermissionAllowed", "=>called")
            reload.isPermissionGranted.value = false
        } else {
            reload.isPermissionGranted.value = true
            reload.reload.postValue(true)
        }
    }

    private fun closeDrawerOnScreen() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawers()
        }
    }

    /**
     * Refreshes the header before opening so the sign-in state is current, hides the keyboard,
     * then toggles: an open drawer is closed instead.
     */
    @RequiresApi(Build.VERSION_CODES.O_MR1)
    fun openDrawer() {
        Log.e("openDrawer", "----------- called")
        checkIfDriveLoggedIn()

        if (!binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            hideSoftKeyboard(
                this,
            )
            binding.drawerLayout.openDrawer(GravityCompat.START)
        } else {
            binding.drawerLayout.closeDrawers()
        }
    }

    // Function to enable the drawer
    fun ableDrawer() {
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    /**
     * Returns false when the press was used to close the open drawer, and true when the caller
     * should go on with normal back handling.
     */
    fun backPress(): Boolean {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawers()
            firebaseAnalytics.logEventOnFirebase(
                AnalyticsEvent.bp_drawer_clicked.toString(),
            )
            return false
        }
        return true
    }

    override fun onPermissionGranted() {
        super.onPermissionGranted()

        reload.isPermissionGranted.value = true
    }

    /**
     * When checkPermissionRationale returns false, the user is sent to settings, because a new
     * request would not show a system prompt.
     */
    override fun onPermissionDenied() {
        super.onPermissionDenied()
        reload.isPermissionGranted.value = false
        (
            !checkPermissionRationale()
        ).let { shouldNavigateToSettings ->
            if (shouldNavigateToSettings) {
                navigateToSettings()
            }
        }
    }

    /**
     * Every item except keep-screen-on closes the drawer, so toggling that switch leaves the
     * drawer open. isChecked is cleared so no row stays highlighted, and returning true marks each
     * tap as handled.
     */
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        menuItem.isChecked = false
        if (menuItem.itemId != R.id.item_keep_screen_on) {
            binding.drawerLayout.closeDrawers()
        }
        when (menuItem.itemId) {
            R.id.drawerBrowseFiles -> {
                firebaseAnalytics.logEventOnFirebase(
                    AnalyticsEvent.browse_files_drawer_clicked.toString(),
                )
                binding.navView.menu.getItem(0).isChecked = false

                closeDrawerOnScreen()
                browseFiles()
            }
            R.id.drawerTrashed -> {
                firebaseAnalytics.logEventOnFirebase(
                    AnalyticsEvent.trash_drawer_clicked.toString(),
                )
                val intent =
                    Intent(this, TrashedFilesActivity::class.java)
                startActivity(intent)
            }
            R.id.drawerPDFFiles -> {
                firebaseAnalytics.logEventOnFirebase(
                    AnalyticsEvent.pdf_files_clicked.toString(),
                )

                val intent =
                    Intent(this, PdfFilesActivity::class.java)
                startActivity(intent)
            }
            R.id.item_night_mode -> {
                firebaseAnalytics.logEventOnFirebase(
                    AnalyticsEvent.dark_mode_drawer_clicked.toString(),
                )

                binding.navView.menu.getItem(2).isChecked = false

                closeDrawerOnScreen()
            }
            R.id.drawerPrivacyPolicy -> {
                firebaseAnalytics.logEventOnFirebase(
                    AnalyticsEvent.privacy_policy_clicked.toString(),
                )

                binding.navView.menu.getItem(6).isChecked = false

                closeDrawerOnScreen()
                openPrivacyPolicy()
            }
            R.id.drawerRateUs -> {
                firebaseAnalytics.logEventOnFirebase(
                    AnalyticsEvent.rate_us_clicked.toString(),
                )
                binding.navView.menu.getItem(5).isChecked = false

                closeDrawerOnScreen()
                // The rate dialog is shown only with a connection; otherwise a no-internet toast
                // is shown.
                if (isInternetConnected(
                        this,
                    )
                ) {
                    showRateUSDialog(true)
                } else {
                    showToast(this, this.resources.getString(R.string.no_internet))
                }
            }
            R.id.drawerShareApp -> {
                firebaseAnalytics.logEventOnFirebase(
                    AnalyticsEvent.share_app_clicked.toString(),
                )
                binding.navView.menu.getItem(4).isChecked = false

                shareApp()
                closeDrawerOnScreen()
            }
            R.id.item_keep_screen_on -> {
                firebaseAnalytics.logEventOnFirebase(
                    AnalyticsEvent.keep_screen_on_clicked.toString(),
                )
                binding.navView.menu.getItem(3).isChecked = false
            }
            // Dismisses the first-item badge for good; checkIfDriveLoggedIn hides it the next time
            // the header refreshes.
            R.id.items_item_faid -> {
                tinyDB.putBoolean("badge_drawer", true)
                moveToDrivetab()
            }
            R.id.drawerFeedback -> {
                firebaseAnalytics.logEventOnFirebase(
                    AnalyticsEvent.feedback_drawer_clicked.toString(),
                )
                val intent =
                    Intent(this, FeedbackActivity::class.java)
                startActivity(intent)
            }

            R.id.items_item_appLanguage -> {
                firebaseAnalytics.logEventOnFirebase(
                    AnalyticsEvent.app_lang_clicked.toString(),
                )

                binding.navView.menu.getItem(1).isChecked = false

                closeDrawerOnScreen()
                showAppLanguageDilaog()
            }
        }
        return true
    }

    /**
     * The result callback is a static property set before the dialog is shown. A selection is
     * saved, copied to SELECTEDLANGAPP, and then, once resumed, triggers a restart in the new
     * locale.
     */
    private fun showAppLanguageDilaog() {
        Log.e("AppOpenManager", "showAppLanguageDilaog")
        Log.e("menu dialog", "BottomSheetDialog:getInstance=>called")
        LanguageSelectionDialog.operation =
            { isLangSelected: Boolean, appLang: String ->
                if (isLangSelected) {
                    tinyDB.putString(
                        AppLanguage.SELECTEDLANGUAGE.code,
                        appLang,
                    )
                    Log.e("AppOpenManager", "mainActivity=>" + tinyDB.getString(AppLanguage.SELECTEDLANGUAGE.code))
                    SELECTEDLANGAPP =
                        appLang
                    lifecycleScope.launchWhenResumed {
                        openMainActivity(appLang)
                    }
                }
            }

        LanguageSelectionDialog().show(supportFragmentManager, "")
    }

    /**
     * The picker filter uses the MIME types mapped from the doc and docx extensions in both cases.
     * An extension that MimeTypeMap does not know adds an empty string to the array. When no app
     * can handle the picker, ActivityNotFoundException becomes a toast.
     */
    fun browseFiles() {
        try {
            // Choose a document using the system's file picker.
            registerForSingleResult.launch(
                arrayOf(
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension("doc") ?: "",
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension("docx") ?: "",
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension("DOC") ?: "",
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension("DOCX") ?: "",
                ),
            )
        } catch (ex: ActivityNotFoundException) {
            showToast(this, resources.getString(R.string.browser_not_available))
        }
    }

    /**
     * Checks four scopes on the last signed-in account: Drive file, email, profile and full Drive.
     * Missing scopes are requested with request code 111; when all are present, the header is
     * refreshed. Any exception is only logged, and the Any return value is not used by the caller
     * shown here.
     */
    @RequiresApi(Build.VERSION_CODES.O_MR1)
    fun checkForGooglePermissions(): Any =
        try {
            var scopr4 = Scope(DriveScopes.DRIVE_FILE)
            var scopr = Scope(Scopes.EMAIL)
            val scopee = Scope(Scopes.PROFILE)
            val scopr3 = Scope(DriveScopes.DRIVE)

            Log.e(
                "checkForGooglePermissions",
                "" + GoogleSignIn.hasPermissions(
                    GoogleSignIn
                        .getLastSignedInAccount(
                            this,
                        ),
                    scopr4,
                    scopr,
                    scopee,
                    scopr3,
                ),
            )

            if (!GoogleSignIn.hasPermissions(
                    GoogleSignIn
                        .getLastSignedInAccount(
                            this,
                        ),
                    scopr4,
                    scopr,
                    scopee,
                    scopr3,
                )
            ) {
                Log.e("loginFlow", "=>!GoogleSignIn.hasPermissions")
                GoogleSignIn
                    .requestPermissions(
                        this,
                        111,
                        GoogleSignIn
                            .getLastSignedInAccount(
                                this,
                            ),
                        scopr4,
                        scopr,
                        scopee,
                        scopr3,
                    )
            } else {
                Log.e("loginFlow", "=>GoogleSignIn.hasPermissions")
                checkIfDriveLoggedIn()
            }
        } catch (e: Exception) {
            Log.e("loginFlow", "login exp=>" + e.message)
        }

    /**
     * Each lookup uses !!, so the header layout must contain all these ids or a
     * NullPointerException follows. Click listeners are attached again on every call, replacing
     * the earlier ones.
     */
    @RequiresApi(Build.VERSION_CODES.O_MR1)
    fun checkIfDriveLoggedIn() {
        Log.e("openDrawer", "----------- checkIfDriveLoggedIn")
        val username = header.findViewById<TextView>(R.id.username)!!
        val useremail = header.findViewById<TextView>(R.id.useremail)!!

        val userlogin = header.findViewById<TextView>(R.id.userlogin)!!

        val userProfilePic = header.findViewById<ImageView>(R.id.userProfilePic)!!

        val customBackground = header.findViewById<ImageView>(R.id.customBackground)!!

        val userprofile = header.findViewById<TextView>(R.id.userprofile)!!

        val crossIcon = header.findViewById<ImageView>(R.id.crossIcon)!!
        val googleDriveSync = header.findViewById<Group>(R.id.googleDriveSync)!!
        val linearLayoutSignInButton =
            header.findViewById<ConstraintLayout>(R.id.linearLayoutSignInButton)!!

        crossIcon.setSmartClickListener {
            firebaseAnalytics.logEventOnFirebase(
                AnalyticsEvent.cross_icon_clicked.toString(),
            )
            closeDrawerOnScreen()
        }

        // Hides the badge views on menu positions 0 and 6 once their dismissed flags are set; an
        // item with no action view is skipped.
        if (tinyDB.getBoolean("badge_drawer")) {
            // Get the menu item by its position or ID (assuming it's the first item)
            val item = binding.navView.menu.findItem(binding.navView.menu.getItem(0).itemId)

            item?.actionView?.let {
                it.findViewById<TextView>(R.id.badge)!!.visibility = View.GONE
            }
        }

        if (tinyDB.getBoolean("badge_trash_drawer")) {
            val item = binding.navView.menu.findItem(binding.navView.menu.getItem(6).itemId)

            item?.actionView?.let {
                it.findViewById<TextView>(R.id.badge)!!.visibility = View.GONE
            }
        }

        val account =
            GoogleSignIn.getLastSignedInAccount(
                this,
            )

        // Signed out: the sync group is hidden and both the label and the button start
        // googleDriveLogin. Signed in: the name, email and profile entry are shown, and tapping
        // the profile opens the logout sheet when a connection is present.
        if (account == null) { // user account has not sign in
            Log.e("onItemClick", "=>if")
            googleDriveSync.visibility = View.GONE
            linearLayoutSignInButton.visibility = View.VISIBLE
            userlogin.text = resources.getString(R.string.google_drive)
            userlogin.setSmartClickListener {
                googleDriveLogin()
            }
            linearLayoutSignInButton.setSmartClickListener {
                firebaseAnalytics.logEventOnFirebase(
                    AnalyticsEvent.login_drawer_googledrive_clicked.toString(),
                )
                googleDriveLogin()
            }

            userprofile.visibility = View.GONE
        } else {
            googleDriveSync.visibility = View.VISIBLE
            linearLayoutSignInButton.visibility = View.GONE
            username.text = account.displayName.toString()
            useremail.text = account.email.toString()
            useremail.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.white,
                ),
            )
            userprofile.visibility = View.VISIBLE
            photoUrl =
                Uri.parse(
                    tinyDB.getString("google_drive_user_photo_url"),
                )
            // A stored "null" (an account without a photo) shows the placeholder drawable with
            // padding on all sides; any other value is loaded with Glide.
            if (photoUrl?.toString().equals("null")) {
                userProfilePic.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.ic_user_profile),
                )
                val padding: Int = this.resources.getDimensionPixelSize(R.dimen._13sdp)
                userProfilePic.setPadding(padding, padding, padding, padding)
            } else {
                Log.e("checkIfDriveLoggedIn", "=>" + photoUrl)
                Glide
                    .with(this)
                    .load(photoUrl)
                    .into(userProfilePic)
            }
            userprofile.setSmartClickListener {
                if (isInternetConnected(this)) {
                    logOut()
                } else {
                    showToast(this, resources.getString(R.string.no_internet))
                }
            }
        }
    }

    /**
     * Lets the ad manager release this activity, then finishes every activity in the task.
     */
    fun finishApp() {
        Log.e("emptyActivity", "finishApp")
        BaseApplication.appOpenAdManager?.destroyActivity()
        finishAffinity()
    }

    /**
     * Replaces the system recreate with a finish and relaunch of the same intent, adding
     * langchanged, create and fromshortcut. The new instance therefore collects the file flow and
     * reloads both lists. The extras are written onto this activity's own intent object.
     */
    override fun recreate() {
        Log.e("recreate", AppOpenManager.isOpenAppShowing.toString())
        Log.e("emptyActivity", "recreate")

        finish()
        startActivity(
            intent
                .putExtra(
                    "langchanged",
                    true,
                ).putExtra("create", true)
                .putExtra("fromshortcut", true),
        )
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
    }

    @RequiresApi(Build.VERSION_CODES.O_MR1)
    override fun onDrawerStateChanged(newState: Int) {
        if (newState == DrawerLayout.STATE_DRAGGING &&
            !binding.drawerLayout.isDrawerOpen(GravityCompat.START)
        ) {
            // A swipe that opens the drawer refreshes the header once and hides the keyboard, as
            // openDrawer does.
            hideSoftKeyboard(this)
            checkIfDriveLoggedIn()
        }
    }

    @RequiresApi(Build.VERSION_CODES.O_MR1)
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
    }

    override fun onDrawerOpened(drawerView: View) {
    }

    /**
     * Calls the same close helper, which first checks whether the drawer is still open.
     */
    override fun onDrawerClosed(drawerView: View) {
        closeDrawerOnScreen()
    }

    /**
     * Waits until the activity is resumed before asking for storage read and write access, with
     * request code 100.
     */
    fun getpermission() {
        Log.e("permission", "caaled")
        lifecycleScope.launchWhenResumed {
            ActivityCompat.requestPermissions(
                this@MainActivity,
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                ),
                100,
            )
        }
    }

    /**
     * Taps HomeFragment's drive upload button before marking drive_activity in preferences and
     * opening the upload screen. The cast requires HomeFragment to be the fragment in the
     * container.
     */
    fun moveToUploadScreen() {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragmentContainerView)
        if (fragment != null) {
            (fragment as HomeFragment).binding?.driveUploadButton?.performClick()
        }
        tinyDB.putString("drive_activity", "drive_activity")
        launchUplaodFilesActivity.launch(Intent(this, UploadFilesOnDriveActivity::class.java))
    }

    /**
     * Only a stored workId leads to a cancel. Its string form must parse as a UUID, or
     * UUID.fromString throws IllegalArgumentException. Setting sheetState true moves the pager to
     * the drive tab, and uploadDone is posted false. Both DriveFileManager cancel flags are set on
     * every call, even with no workId.
     */
    fun uploadCancel() {
        Log.e("iddddddddddd", UploadFilesOnDriveActivity.workId.toString())
        if (UploadFilesOnDriveActivity.workId != null) {
            val workManager = WorkManager.getInstance(this)
            workManager.cancelWorkById(UUID.fromString(UploadFilesOnDriveActivity.workId.toString()))
            Log.e("showUploadingBS", "MA:uploadCancel---${UploadFilesOnDriveActivity.workId}")
            (myRepository as MyRepositoryImpl).isUploading = false

            s_repo.updateSheetState(true)
            (myRepository as MyRepositoryImpl).uploadDone.postValue(false)
        }

        DriveFileManager.isUploadCanceled = true
        DriveFileManager.isDownloadCanceled = true
    }

    /**
     * The callback receives whether the user rated. false closes the whole task through finishApp.
     */
    fun showRateUSDialog(isRateUs: Boolean) {
        RateUsDialog.getInstance(isRateUs) { isRated ->
            if (!isRated) {
                Log.e("emptyActivity", "showRateUSDialog")
                finishApp()
            }
        }.show(supportFragmentManager, "")
    }

    /**
     * A confirmed logout is refused with a toast while a download or an upload is running, with
     * downloads checked first. Only when neither is running does it sign out and then clear any
     * upload state through uploadCancel.
     */
    @RequiresApi(Build.VERSION_CODES.O_MR1)
    fun logOut() {
        Log.e("menu dialog", "BottomSheetDialog:getInstance=>called")
        val logoutDialog = MenuBottomSheetDialog.getInstance(
            { isLogout ->
                if (isLogout) {
                    when {
                        (downloadFilesRepositery as DownloadFilesRepositoryImpl).isDownloading == true -> {
                            showToast(
                                this,
                                this.resources.getString(R.string.logout_downloading),
                            )
                        }
                        (myRepository as MyRepositoryImpl).isUploading == true -> {
                            showToast(
                                this,
                                this.resources.getString(R.string.logout_uploading),
                            )
                        }
                        else -> {
                            (myRepository as MyRepositoryImpl).isUploading.let {
                                googleDriveLogout(
                                    it,
                                )
                            }

                            uploadCancel()
                        }
                    }
                }
            })
        logoutDialog.show(supportFragmentManager, "")
    }

    /**
     * Does nothing when the container is empty, and changes the page only when the pager is not
     * already at index 3.
     */
    private fun moveToDrivetab() {
        val mainFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainerView)
        if (mainFragment != null) {
            Log.e("fragmentsize", "---- ${"----$mainFragment"}")

            if ((mainFragment as HomeFragment).binding?.viewPager?.currentItem != 3) {
                // move to drive files tab
                Log.e("handleOnBackPressed", "=>current!==0")

                mainFragment.binding?.viewPager?.currentItem = 3
            }
        }
    }
}
