/*
 * Shows a rating prompt whose rating bar decides the next step: a rating above 4 opens the store
 * listing, and any lower rating opens the feedback screen. getInstance stores a callback and an
 * isFromDrawer flag in the companion object before creating the fragment, and every instance
 * shares both. The flag changes the caption and hides the cancel view. It also controls whether a
 * top rating ends the process. Preferences record when the listeners were bound and the last
 * rating.
 */
package com.fenvidor.reader.presentation.dialogs

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.isVisible
import androidx.core.view.WindowCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.fenvidor.reader.R
import com.fenvidor.reader.data.local.AppPreferences
import app.databinding.RatingCardBinding
import com.fenvidor.reader.presentation.mainscreens.FeedBackActivity.FeedbackActivity
import app.fileops.isDarkModeOn
import app.fileops.onClickThrottled
import app.di.RatingChangeListener
import androidx.core.content.ContextCompat
import javax.inject.Inject
import kotlin.system.exitProcess

class RateUsDialog : RateUsDialogComponentBase<RatingCardBinding>(RatingCardBinding::inflate) {
    @Inject
    lateinit var tinyDB: AppPreferences

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    companion object {
        /**
         * The cancel view's click handler, for listeners that hold the dialog.
         */
        @JvmStatic
        fun onDismissClick(dialog: RateUsDialog, view: View) {
            // Triggers whatever handler tvCancel has, so this dismissal takes the same path as a
            // tap; it does nothing if the binding is null.
            dialog.binding?.tvCancel?.performClick()
        }

        private var operation: ((Boolean) -> Unit)? = null

        @JvmStatic
        fun getInstance(isFromDrawer2: Boolean, operation: (Boolean) -> Unit): RateUsDialog {
            Log.e("menu dialog", "BottomSheetDialog:getInstance=>called")
            this.operation = operation
            this.isFromDrawer = isFromDrawer2
            return RateUsDialog()
        }

        var isFromDrawer = false
    }

    /**
     * Captured at construction; onDestroy clears the shared callback only while it still equals
     * this one.
     */
    private val boundOperation = operation

    override fun onDestroy() {
        if (operation === boundOperation) {
            operation = null
        }
        super.onDestroy()
    }

    override fun RatingCardBinding.bindViews() {
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun RatingCardBinding.bindListeners() {
        // Written every time the listeners are bound, as epoch milliseconds stored as a string.
        tinyDB.putString(
            "lastratetime",
            "${System.currentTimeMillis()}"
        )
        var current_rating = 0

        tvCancel.onClickThrottled {
            dismiss()
        }
        if (context?.isDarkModeOn() == true) {
            title.setText(R.string.we_value_your_feedback_were_loving_your_support)

        }

        // When opened from the drawer, the caption becomes a feedback prompt whose color follows
        // the theme and tvCancel is hidden, leaving the caption and the rating bar as the visible
        // ways to close the dialog.
        if (isFromDrawer == true) {
            caption.text = resources.getString(R.string.share_feedback_if_any)
            if (context?.isDarkModeOn() == true) {
                context?.let { caption.setTextColor(ContextCompat.getColor(it, R.color.customTextColor)) }
            } else {
                context?.let { caption.setTextColor(ContextCompat.getColor(it, R.color.theme_blue)) }
            }
            tvCancel.isVisible = false
        }

        binding?.ratingView?.setCallback(object : RatingChangeListener {
            override fun onRatingChange(rating: Float, lastRating: Float) {
                // Uses lastRating truncated toward zero, so 4.9 becomes 4 and falls to the
                // feedback branch.
                lastRating.toInt().let {
                    current_rating = it
                }
                this@RateUsDialog.dismiss()
                tinyDB.putInt(
                    current_rating,
                    "lastrating"
                )
                // Top ratings open the store page, lower ones the feedback screen
                if (current_rating > 4) {
                    // Tries the market scheme first; if no app handles it, the catch opens the
                    // same listing over https.
                    try {

                        Log.e(
                            "APPLICATION_ID",
                            "rateus=>" + context?.packageName
                        )

                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + context?.packageName)
                            )
                        )
                        Log.e("closeApp", "isFromDrawer=>" + isFromDrawer)

                        // Outside the drawer flow, a top rating ends the whole process after
                        // saving neverrateagain: true for exactly 5, false for anything above 5.
                        if (!isFromDrawer) {
                            Log.e(
                                "handleOnBackPressed", "=>" + current_rating
                            )
                            if (current_rating == 5) {
                                tinyDB.putBoolean("neverrateagain", true)


                            } else {
                                tinyDB.putBoolean("neverrateagain", false)


                            }
                            dialog?.dismiss()
                            // exitProcess stops the process at once, so nothing after this line in
                            // the handler runs.
                            exitProcess(0)
                        } else {
                            dialog?.dismiss()
                        }

                    } catch (e: ActivityNotFoundException) {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW, Uri.parse(
                                    "https://play.google.com/store/apps/details?id=" + context?.packageName
                                )
                            )
                        )
                    }

                } else {
                    // Ratings of 4 or below, for example 3, open FeedbackActivity instead of the
                    // store.
                    startActivity(
                        Intent(
                            context,
                            FeedbackActivity::class.java
                        )
                    )
                    this@RateUsDialog.dismiss()
                }
            }
        })
        caption.setOnClickListener {
            // The callback receives false only outside the drawer flow; in both cases the dialog
            // closes.
            if (isFromDrawer == false)
                operation?.invoke(false)

            dialog?.dismiss()
        }
    }

    override fun getTheme(): Int {
        return R.style.CustomDialogTranperantTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Draws edge to edge with no title bar; requestFeature has to run before the dialog's
        // content is set.
        dialog?.window?.let { WindowCompat.setDecorFitsSystemWindows(it, false) }
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

}
