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
import adtools.loadNativeAd
import app.ads.AdsLoader
import app.network.NetworkUtils
import com.fenvidor.reader.R
import com.fenvidor.reader.presentation.dialogs.NativeAdBottomSheet
import com.fenvidor.reader.presentation.fragments.recentFilesFragment.RecentFilesFragment
import com.fenvidor.reader.presentation.mainscreens.mainActivity.MainActivity
import com.fenvidor.reader.presentation.mainscreens.pdfActivity.PdfFilesActivity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint

/**
 * The main screen MainActivity hosts: a search box over four tabs (all files, recent, favourites,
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
        // MainActivity.handleIntents runs before this view exists, so a download notification that
        // starts the app is turned to the Drive tab here.
        if (activity?.intent?.getStringExtra("NOTIF_UPLOAD") == "DOWNLOADING_FILE") {
            binding.viewPager.setCurrentItem(3, false)
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(TAB_TITLES[position])
        }.attach()

        binding.inputText.addTextChangedListener(InputTextWatcher(binding, this, 0))
        binding.iconOne.setOnClickListener { binding.inputText.text?.clear() }
        binding.imageView28.setOnClickListener { mainActivity?.openDrawer() }
        binding.root.findViewById<View>(R.id.ivFileManager)?.setOnClickListener { mainActivity?.browseFiles() }
        binding.imageView29.setOnClickListener { startActivity(Intent(requireContext(), PdfFilesActivity::class.java)) }

        // Selection mode: the list fragments report it; the bar's actions go back to them
        // through deleteViewModel.
        showViewmOdel.visible.observe(viewLifecycleOwner) { onSelectionModeChanged(it) }
        selected.selectedCount.observe(viewLifecycleOwner) { binding.textview18.text = it.toString() }
        showViewmOdel.isAllSelected.observe(viewLifecycleOwner) { binding.checkBox.isChecked = it }
        binding.checkBox.setOnClickListener {
            deleteViewModel.setText(if (binding.checkBox.isChecked) "selectall" else "cancel")
        }
        binding.imageView1.setOnClickListener { deleteViewModel.setText("delete") }
        binding.imageView2.setOnClickListener { deleteViewModel.setText("duplicate") }

        // Without storage permission the lists are covered by the permission view.
        sharedViewModel.isPermissionGranted.observe(viewLifecycleOwner) { granted ->
            binding.linearLayout78.visibility = if (granted) View.GONE else View.VISIBLE
        }
        binding.linearLayout8.setOnClickListener { mainActivity?.getpermission() }
        loadAds()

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

    private fun onSelectionModeChanged(visible: Boolean) {
        isSelectionMode = visible
        if (visible) {
            binding?.linearTxtOpt?.visibility = View.VISIBLE
            binding?.checkBox?.visibility = View.VISIBLE
        } else hideSelectionView()
    }

    /**
     * The home native ad slot (remote switch home_native), shown banner-style; a cached ad is
     * reused.
     */
    private fun loadAds() {
        val mainActivity = activity as MainActivity? ?: return
        val slot = binding?.nativeAd ?: return
        if (!NetworkUtils.isInternetConnected(mainActivity) || !mainActivity.remoteConfigModel.getRemoteValues().home_native.show) {
            slot.root.visibility = View.GONE
            return
        }
        if (repositery.nativeAd == null) {
            loadNativeAd(
                context = mainActivity,
                adUnitId = "ca-app-pub-0000000000000000/0000000002",
                adChoicesPlacement = 1,
                onAdClicked = { },
                onAdImpression = null,
                onAdLoadCallback = { nativeAd ->
                    repositery.nativeAd = nativeAd
                    binding?.let { AdsLoader.showNativeAd(nativeAd, it.nativeAd.unifiedAdView, it.nativeAd.shimmerLayout, true) }
                },
                onAdFailCallback = { binding?.nativeAd?.root?.visibility = View.GONE },
                onPaidCallback = { },
            )
        } else AdsLoader.showNativeAd(repositery.nativeAd, slot.unifiedAdView, slot.shimmerLayout, true)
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
            1 -> RecentFilesFragment()
            2 -> FavouritesFragment()
            else -> DownloadDriveFilesFragment()
        }
    }

    companion object {
        private val TAB_TITLES = intArrayOf(R.string.all_files, R.string.recently_opened, R.string.fav, R.string.google_drive)
    }
}
