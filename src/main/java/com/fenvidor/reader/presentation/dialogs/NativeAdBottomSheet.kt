/*
 * Bottom sheet that fills its layout's native ad view with the ad held by the ads repository and
 * dismisses itself whenever it is paused. Tapping the message sends true to the callback and
 * dismisses the sheet. getInstance sets the callback and obj in companion fields before the
 * instance is made. Each instance captures the callback and clears the shared field on destroy
 * only if it is unchanged.
 */
package com.fenvidor.reader.presentation.dialogs

import com.fenvidor.reader.R
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.ads.AdsLoader.showNativeAd
import app.fileops.onClickThrottled
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenvidor.reader.core.ads.AdsViewModel
import app.databinding.IncludeTextBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NativeAdBottomSheet  : BottomSheetDialogFragment() {

    // From the hosting Hilt activity, whose factory builds AdsViewModel.
    private val adsViewModel: AdsViewModel by activityViewModels()

    /**
     * Set in onCreateView; views are reached through it with safe calls.
     */
    private var binding: IncludeTextBinding? = null

    companion object {
        var operation: ((Boolean) -> Unit)? = null
        var obj : Any? =null
        @JvmStatic
        fun getInstance(obj: Any?, operation: (Boolean) -> Unit): NativeAdBottomSheet {
            this.operation = operation
            this.obj = obj
            return NativeAdBottomSheet()
        }
    }

    private val boundOperation = operation

    override fun onDestroy() {
        if (operation === boundOperation) {
            operation = null
        }
        super.onDestroy()
    }

    // Style resource of this bottom sheet
    override fun getTheme(): Int = R.style.BaseBottomSheetDialogAd

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = IncludeTextBinding.inflate(LayoutInflater.from(context))
        return binding!!.root
    }

    override fun onPause() {
        super.onPause()
        // Any pause, such as leaving the app, closes the sheet, so it does not come back on
        // resume.
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.e("flowPath","loadnativeAd")
        // Runs only when the ad view exists; the trailing arguments go to showNativeAd as written.
        binding?.content?.unifiedAdView?.let { showNativeAd(adsViewModel.fileUsecase.getRepository().nativeAd, it, null, true) }
        binding?.message?.onClickThrottled {
            operation?.invoke(true)
            dismiss()
        }
        // Takes focus so the root view receives key events.
        view.isFocusableInTouchMode = true
        view.requestFocus()
    }

}
