package app.home

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import allfiles.AllFilesFragment
import allfiles.InjectableFragment
import app.ads.AppRepository
import app.databinding.TabPagerBinding
import app.drive.download.DownloadDriveFilesFragment
import app.favorites.FavouritesFragment
import com.fenvidor.reader.R
import com.fenvidor.reader.presentation.dialogs.NativeAdBottomSheet
import com.fenvidor.reader.presentation.fragments.recentFilesFragment.RecentFilesFragment
import com.fenvidor.reader.presentation.mainscreens.mainActivity.MainActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint

/**
 * The main screen MainActivity hosts: a search box over four tabs (all files, favourites, recent,
 * and Google Drive at index 3). Back presses go through BackPressCallback.
 */
@AndroidEntryPoint
class HomeFragment : InjectableFragment<TabPagerBinding>(HomeFragmentInflater) {

    lateinit var firebaseAnalytics: FirebaseAnalytics

    lateinit var repositery: AppRepository

    var isSelectionMode = false

    /**
     * elapsedRealtime of the last exit prompt; presses within handlerDelayMs of it are ignored.
     */
    var lastPromptTime = 0L
    val handlerDelayMs = 1000L

    override fun onViewBindingCreated(savedInstanceState: Bundle?) {
        val binding = binding ?: return
        val mainActivity = activity as MainActivity?
        mainActivity?.ableDrawer()

        binding.viewPager.adapter = HomePagerAdapter(this)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(TAB_TITLES[position])
        }.attach()

        binding.inputText.addTextChangedListener(InputTextWatcher(binding, this, 0))
        binding.iconOne.setOnClickListener { binding.inputText.text?.clear() }
        binding.imageView28.setOnClickListener { mainActivity?.openDrawer() }
        binding.root.findViewById<View>(R.id.ivFileManager)?.setOnClickListener { mainActivity?.browseFiles() }

        // The account picture shows only while a Google account is signed in; tapping it offers
        // to log out.
        if (GoogleSignIn.getLastSignedInAccount(requireContext()) != null) {
            binding.frameContainer.visibility = View.VISIBLE
        }
        binding.frameContainer.setOnClickListener { mainActivity?.logOut() }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mainActivity?.checkForPostNotificationPerm()
        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback(this))
    }

    /**
     * Leaves selection mode's bar.
     */
    fun hideSelectionView() {
        binding?.linearTxtOpt?.visibility = View.GONE
        binding?.checkBox?.visibility = View.GONE
    }

    /**
     * The exit sheet: confirming it closes the app.
     */
    fun showAppExitBS() {
        NativeAdBottomSheet.getInstance(null) { exit ->
            if (exit) {
                (activity as MainActivity?)?.finishApp()
            }
        }.show(childFragmentManager, "EXIT")
    }

    /**
     * The rate-us prompt shown on leaving; declining it closes the app.
     */
    fun showExitPrompt(isRateUs: Boolean) {
        (activity as MainActivity?)?.showRateUSDialog(isRateUs)
    }

    private class HomePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = TAB_TITLES.size

        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> AllFilesFragment()
            1 -> FavouritesFragment()
            2 -> RecentFilesFragment()
            else -> DownloadDriveFilesFragment()
        }
    }

    companion object {
        private val TAB_TITLES = intArrayOf(R.string.all_files, R.string.fav, R.string.recently_opened, R.string.google_drive)
    }
}
