package app.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.fenvidor.reader.data.local.AppPreferences
import com.fenvidor.reader.data.local.entity.FavWordFile
import com.fenvidor.reader.data.local.entity.RecentWordFile
import com.fenvidor.reader.data.mapper.toFavWordFile
import com.fenvidor.reader.presentation.dialogs.RecentFileMenuDialog
import com.fenvidor.reader.presentation.fragments.favoritesFilesFragment.FavoritesRoomFileViewModel
import com.fenvidor.reader.presentation.fragments.recentFilesFragment.RecentRoomViewModel
import com.fenvidor.reader.presentation.mainscreens.tarshedFilesActivity.TrashedRoomFileViewModel
import com.fenvidor.reader.presentation.viewmodels.DeleteViewModel
import com.fenvidor.reader.presentation.viewmodels.InformAllFilesViewModel
import com.fenvidor.reader.presentation.viewmodels.MaqueeViewModel
import com.fenvidor.reader.presentation.viewmodels.RememberPageViewModel
import com.fenvidor.reader.presentation.viewmodels.SelectedCountViewModel
import com.fenvidor.reader.presentation.viewmodels.SharedViewModel
import com.fenvidor.reader.presentation.viewmodels.ShowViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import analytics.events.AppLanguage

/**
 * Subclasses pass a binding inflate function. The fragment is itself a coroutine scope on the Main
 * dispatcher, and its job is created once per fragment instance.
 */
abstract class BaseBindingFragment<B : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : Fragment(), CoroutineScope by CoroutineScope(Dispatchers.Main) {


    /**
     * Reading this before a subclass assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var tinyDB: AppPreferences

    /**
     * Permission launcher; reports the result to onPermissionGranted or onPermissionDenied.
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                // Exactly one of the two hooks runs for each request, and both do nothing unless
                // overridden.
                onPermissionGranted()
            } else {

                onPermissionDenied()

            }
        }

    /**
     * Private backing property for the view binding instance.
     */
    private var _binding: B? = null

    /**
     * Creates and inflates the view binding for the fragment.
     *
     * @param inflater The LayoutInflater object that can be used to inflate views in the fragment.
     * @param container The parent view that the fragment's UI should be attached to.
     * @param savedInstanceState Bundle containing saved instance state.
     * @return The root view of the inflated binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the binding using the provided binding inflater
        _binding = bindingInflater.invoke(inflater, container, false)
        context?.let {
            AppPreferences.getInstance(it).getString(AppLanguage.SELECTEDLANGUAGE.code)
        }
        // This is null only if no binding was stored; otherwise it is the root of the binding just
        // inflated.
        return binding?.root
    }

    val binding: B?
        /**
         * Provides access to the binding instance.
         *
         * @return The view binding instance.
         */
        get() = _binding

    /**
     * Sets up the view binding and any necessary UI configurations.
     *
     * @param savedInstanceState Bundle containing saved instance state.
     */
    abstract fun onViewBindingCreated(savedInstanceState: Bundle?)

    /**
     * Invoked when the view has been created and is ready for use.
     *
     * @param view The view returned by onCreateView.
     * @param savedInstanceState Bundle containing saved instance state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Posted to the view's message queue, so subclass setup runs after onViewCreated has
        // returned, not inside it.
        view.post {
            onViewBindingCreated(savedInstanceState)
        }


    }

    /**
     * Fragment-scoped models belong to this fragment alone; the activity-scoped ones below are
     * shared by every fragment in the same activity.
     */
    val favRoomFavFileViewModel: FavoritesRoomFileViewModel by viewModels()
    val roomFileViewModel: RecentRoomViewModel by viewModels()
    val rememberModel: RememberPageViewModel by viewModels()
    val maqueeViewModel: MaqueeViewModel by activityViewModels()
    val newViewModel: InformAllFilesViewModel by activityViewModels()
    val sharedViewModel: SharedViewModel by activityViewModels()
    val deleteViewModel: DeleteViewModel by activityViewModels()
    val showViewmOdel: ShowViewModel by activityViewModels()
    val selected: SelectedCountViewModel by activityViewModels()


    val trashModel: TrashedRoomFileViewModel by viewModels()

    open fun onPermissionGranted() {}
    open  fun onPermissionDenied(){}
    override fun onDestroyView() {
        // Only the scope's running children are cancelled; the job itself stays active, so
        // launches on this fragment's scope still run once the view is recreated.
        coroutineContext[Job]?.cancelChildren()
        _binding = null
        super.onDestroyView()
    }

    open fun addToFavorites(obj: RecentWordFile) {
        Log.e("addToFavorites","=>"+obj.path)
        val fileToFav: FavWordFile = obj.toFavWordFile()
        Log.e("addToFavorites","=>"+fileToFav.lastmodified)
        (CoroutineScope(Dispatchers.IO)).launch {
            // This runs on a separate IO scope, so onDestroyView does not cancel the toggle.
            this@BaseBindingFragment.toggleFavFileCoroutine(
                    obj,
                    fileToFav
                )
        }
    }

    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    val mainDispatcher: CoroutineDispatcher = Dispatchers.Main

    open fun showDetails(obj: RecentWordFile) {
        RecentFileMenuDialog.show(obj)
            .show(childFragmentManager, "")
    }

    open fun removeFromFav(path: String) {
        favRoomFavFileViewModel.removeFileFromFav(path,favRoomFavFileViewModel)
    }

    open fun removeFromRecents(path: String) {
        roomFileViewModel.removeFileFromRecents(path,roomFileViewModel)
    }

    open fun reNameInLocalRoomDb(obj: RecentWordFile, newPath: String, newName: String, ext: String) {
        // This runs on a separate IO scope, so the rename is not cancelled with the fragment's own
        // job.
        CoroutineScope(Dispatchers.IO)
            .launch {
                this@BaseBindingFragment.renameFileCoroutine(
                    newName,
                    ext,
                    obj,
                    newPath
                )
            }
    }
}
