/*
 * Shows a language picker list, with a cached native ad in the header when one exists. On creation
 * it registers the back handler, stores English as the selected language, builds a name-sorted
 * list of LanguagesModel rows with only English marked, and binds it to the adapter. Row taps less
 * than 500 ms apart are ignored, and each accepted tap moves the single true status to the tapped
 * row. The tick icon stores the marked language's code, applies that locale and starts
 * MainActivity. Back press instead keeps English, and both exits null the repository's nativeAd.
 */
package com.fenvidor.reader.presentation.mainscreens.newLanguageActivity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.AppOpenManager
import app.ads.AppRepository
import com.google.firebase.analytics.FirebaseAnalytics
import com.fenvidor.reader.R
import com.fenvidor.reader.core.LocaleHelper
import com.fenvidor.reader.core.ads.AdsViewModel
import com.fenvidor.reader.data.local.AppPreferences
import app.databinding.RecyclerSectionBinding
import com.fenvidor.reader.presentation.mainscreens.mainActivity.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import analytics.events.AnalyticsEvent
import analytics.events.AppLanguage
import javax.inject.Inject
import app.ads.AdsLoader
import app.fileops.isActivityAlive
import app.fileops.isValidPosition
import app.fileops.languageCode
import app.fileops.logEventOnFirebase

@AndroidEntryPoint
class LanguageActivity :
    Hilt_LanguageActivity<RecyclerSectionBinding>(RecyclerSectionBinding::inflate) {

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Elapsed-realtime timestamp of the last row tap, compared against clickInterval.
     */
    private var lastClickTime = 0L

    @Inject
    lateinit var repo: AppRepository

    @Inject
    lateinit var tinyDB: AppPreferences

    /**
     * Backing list for the adapter; the tick handler finds the chosen language by searching it for
     * the entry whose status is true.
     */
    val langList = ArrayList<LanguagesModel>()
    private var clickedPos = -1
    val adsViewModel: AdsViewModel by viewModels()
    /**
     * Lazy without synchronization; it is first touched from onViewBindingCreated on the UI
     * thread.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        AlllanguagesFilesAdapter()
    }
    /**
     * Milliseconds, compared with differences of SystemClock.elapsedRealtime values.
     */
    private val clickInterval = 500

    // Back press drops the cached native ad, applies English and opens the main screen.
    private fun handleBackPress() {
        // Registering with this activity as lifecycle owner removes the callback when the activity
        // is destroyed.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.ls_backpress_clicked.toString())

                    this@LanguageActivity.isActivityAlive {
                        adsViewModel.fileUsecase.getRepository().nativeAd = null
                        // Marks the language step as done and stores English as the chosen code
                        // before leaving.
                        tinyDB.putBoolean("langapplied", true)
                        tinyDB.putString(
                            AppLanguage.SELECTEDLANGUAGE.code,
                            AppLanguage.ENGLISH.code
                        )
                        this@LanguageActivity.isActivityAlive {
                            startActivity(
                                Intent(
                                    this@LanguageActivity,
                                    MainActivity::class.java
                                )
                            )
                            // Finishing means back from MainActivity does not return to this
                            // picker.
                            finish()
                        }
                    }
                }
            })
    }

    private fun showNativeAd(nativeAd: Any) {
        // The ad is shown only if the binding and its header ad view exist; the analytics event is
        // logged either way.
        binding?.headerBinding?.adViewAlias?.let {
            AdsLoader.showNativeAd(
                nativeAd,
                it,
                null,
                true
            )
        }
        firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.ls_native_ad_shown.toString())
    }

    override fun onDestroy() {
        // Sets the shared AppOpenManager flag to true whenever this screen is destroyed.
        AppOpenManager.isOpenAdAllowedToShow = true
        super.onDestroy()
    }

    @RequiresApi(Build.VERSION_CODES.O_MR1)
    override fun onViewBindingCreated(savedInstanceState: Bundle?) {
        Log.e("onViewBindingCreated", "called")
        handleBackPress()
        this@LanguageActivity.isActivityAlive {

            firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.ls_shown.toString())
            tinyDB.putBoolean("langapplied", true)
            val nativeAd = adsViewModel.fileUsecase.getRepository().nativeAd
            nativeAd?.let { showNativeAd(it) }

            // English stays stored as the default until the tick icon overwrites it.
            tinyDB.putString(AppLanguage.SELECTEDLANGUAGE.code, AppLanguage.ENGLISH.code)

            // Example: taps at 1000 ms and 1300 ms differ by 300, so the second is ignored;
            // lastClickTime still becomes 1300, so a tap at 1700 (difference 400) is ignored too.
            adapter.setOnContainerClickListener { position ->
                if (SystemClock.elapsedRealtime() - lastClickTime >= clickInterval) {

                    // Clearing every status first leaves at most one row marked.
                    langList.forEach { it.status = false }
                    langList.isValidPosition(position) {
                        it.status = true
                        adapter.notifyDataSetChanged()
                    }
                    firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.ls_item_clicked.toString())

                }
                lastClickTime = SystemClock.elapsedRealtime()
            }
            binding?.iconView?.setOnClickListener { view ->
                    adsViewModel.fileUsecase.getRepository().nativeAd = null
                    firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.ls_tickicon_clicked.toString())
                    // indexOfFirst gives -1 when no entry is marked, and that value is passed to
                    // isValidPosition as is; otherwise the marked row's name is turned into a code
                    // by languageCode.
                    langList.isValidPosition(langList.indexOfFirst { it.status }) {
                        tinyDB.putString(
                            AppLanguage.SELECTEDLANGUAGE.code,
                       it.name.languageCode(view.context)
                        )

                        Log.e("setOnClickListener", "----" + tinyDB.getString(AppLanguage.SELECTEDLANGUAGE.code))
                        val selectedLanguage = tinyDB.getString(AppLanguage.SELECTEDLANGUAGE.code)
                        tinyDB.putString(
                            AppLanguage.SELECTEDLANGUAGE.code, selectedLanguage
                        )

                        Log.e("showAppLanguageDilaog", "mainActivity=>" + tinyDB.getString(
                            AppLanguage.SELECTEDLANGUAGE.code))
                        // The stored code also goes into MainActivity's static field, and the
                        // locale is set before the restart.
                        MainActivity.SELECTEDLANGAPP = selectedLanguage
                        LocaleHelper.setLocale(this, selectedLanguage!!)
                        startActivity(
                            Intent(view.context, MainActivity::class.java).putExtra(
                                "langchanged",
                                true
                            ).putExtra("fromshortcut", true)
                        )
                        // Closes this activity and the ones below it in the task with the same
                        // affinity, leaving the new MainActivity.
                        finishAffinity()
                    }
            }

            // English starts out as the selected language.
            for (language in resources.getStringArray(R.array.lang_array).sortedBy { it }) {
                // Names are sorted in natural string order, so an array of "French" and "English"
                // gives English (true) followed by French (false).
                if (language.equals("English")) {
                    langList.add(LanguagesModel(language, true))
                } else {
                    langList.add(LanguagesModel(language, false))
                }
            }

            adapter.setLanguageListData(langList)
            binding?.recyclerView?.apply {
                layoutManager = LinearLayoutManager(this@LanguageActivity)
                // The qualified reference is needed because inside apply a bare adapter means the
                // RecyclerView's own property.
                adapter = this@LanguageActivity.adapter
            }
        }
    }
}
