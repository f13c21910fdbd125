/*
 * Base activity that inflates a subclass's view binding from the supplied factory, sets its root
 * as content and then calls onViewBindingCreated. onCreate calls LocaleHelper.onAttach before the
 * superclass call, and styles the status bar from the NIGHT_MODE preference before setting
 * content. Permission results reach subclasses through the onPermissionGranted and
 * onPermissionDenied hooks, which do nothing by default. The activity is its own main-thread
 * coroutine scope, and that scope is cancelled in onDestroy.
 */
package app.fragments

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater

import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat

import com.fenvidor.reader.core.LocaleHelper
import com.fenvidor.reader.core.remoteconfig.RemoteConfigViewModel
import com.fenvidor.reader.data.local.AppPreferences

import androidx.viewbinding.ViewBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class BaseViewBindingActivity<B : ViewBinding>(
    private val bindingFactory: (LayoutInflater) -> B,
) : AppCompatActivity(), CoroutineScope by CoroutineScope(Dispatchers.Main) {

    val remoteConfigModel: RemoteConfigViewModel by viewModels()

    open fun onPermissionGranted() {
    }

    open fun onPermissionDenied() {
    }

    val binding by lazy { inflateBinding() }

    /**
     * Registered while the activity is constructed, because the activity result API requires
     * registration before the activity is started and throws otherwise.
     */
    val permissionLauncher = registerForActivityResult(RequestPermission()) { isGranted ->
        if (isGranted) onPermissionGranted() else onPermissionDenied()
    }

    /**
     * Routes the same way as the launcher callback, for callers that hold only the Boolean, such
     * as DispatchingCallback kind 0.
     */
    fun handlePermissionResult(granted: Boolean) {
        if (granted) onPermissionGranted() else onPermissionDenied()
    }

    abstract fun onViewBindingCreated(savedInstanceState: Bundle?)

    fun inflateBinding(): B {
        return bindingFactory(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LocaleHelper.onAttach(this@BaseViewBindingActivity)
        super.onCreate(savedInstanceState)
        Log.e("TAGsLogs", "onCreate: base activity")
        setupEdgeToEdge()
        // Reading binding here runs the lazy inflation, so subclasses already have attached views
        // in onViewBindingCreated.
        setContentView(binding.root)
        onViewBindingCreated(savedInstanceState)
    }

    private fun setupEdgeToEdge() {
        val window = window
        val insetsControllerCompat =
            WindowCompat.getInsetsController(window, window.decorView)

        insetsControllerCompat.isAppearanceLightStatusBars = true // Dark icons as baseline

        val appPreferences = AppPreferences.getInstance(this)
        if (appPreferences.getBoolean("NIGHT_MODE")) {
            insetsControllerCompat.isAppearanceLightStatusBars = false // Light icons in night mode
        } else {
            window.statusBarColor = Color.WHITE
        }
    }

    override fun onDestroy() {
        // CoroutineScope() adds a Job to its context, so this cancels every coroutine launched
        // from this activity.
        coroutineContext[Job]?.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }
}
