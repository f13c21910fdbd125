/*
 * Shows the saved printer page size and orientation on a header screen and lets the user change
 * them through two dialogs. On creation it reads both values from stored preferences, colours the
 * system bars for night or day mode, and fills the two text rows. Tapping a row installs a static
 * callback on the matching dialog and then shows it, so the dialog can update the text here.
 */
package com.fenvidor.reader.presentation.mainscreens.printerActivity

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.WindowInsetsControllerCompat
import analytics.events.Orientation
import app.fileops.setSmartClickListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.fenvidor.reader.R
import com.fenvidor.reader.data.local.AppPreferences
import app.databinding.HeaderBinding
import com.fenvidor.reader.presentation.dialogs.OrientationDialog
import com.fenvidor.reader.presentation.dialogs.PageSizeDialog
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SetPrinterActivity :
	Hilt_SetPrinterActivity<HeaderBinding>(HeaderBinding::inflate) {

	private lateinit var wic: WindowInsetsControllerCompat
	private lateinit var decorView: View

	@Inject
	lateinit var tinyDB: AppPreferences

	@Inject
	lateinit var firebaseAnalytics :FirebaseAnalytics

	override fun onViewBindingCreated(bundle: Bundle?) {
		supportActionBar?.hide()


		decorView = window.decorView
		wic = WindowInsetsControllerCompat(window, decorView)
		wic.isAppearanceLightStatusBars = true


		val pageSize = tinyDB.getString("SELECTED_SIZE")
		val orientation = tinyDB.getString("SELECTED_ORIENTATION")

		// Night mode gives black bars with light status icons; otherwise white status bar, dark
		// icons and the home background colour.
		if (AppPreferences.getInstance(this).getBoolean("NIGHT_MODE")) {
			window.statusBarColor = Color.BLACK
			wic.isAppearanceLightStatusBars = false
			window.navigationBarColor = ContextCompat.getColor(this, R.color.black)

		} else {
			window.statusBarColor = Color.WHITE
			wic.isAppearanceLightStatusBars = true
			window.navigationBarColor = ContextCompat.getColor(this, R.color.bg_home)

		}

		with(binding) {
			// A null or blank stored size shows A4 without calling setPaperSize.
			if (pageSize.isNullOrBlank())
				subtitleText.setText(resources.getString(R.string.A4))
			else {
				Log.e("DialogPagesizeBinding", "----pageSize $pageSize")

				setPaperSize(pageSize)
			}


			// Only a null, empty or POTRAIT value shows portrait; any other stored value, even one
			// of spaces, shows the Landscape name.
			if (orientation.isNullOrEmpty() || orientation == Orientation.POTRAIT.toString())
				titleText.setText(resources.getString(R.string.Potrait))
			else
				titleText.setText(Orientation.Landscape.toString())

			contOrientation.setSmartClickListener {
				onOrientationClicked()
			}
			contPageSize.setSmartClickListener {
				onCurrentClicked()
			}
			icon.setOnClickListener {
				onCloseClicked()
			}
		}
	}

	private fun onCurrentClicked() {
		// The callback rereads the stored size instead of using the text it is given, which is
		// shown only if that reread throws IndexOutOfBoundsException.
		PageSizeDialog.onClick = { text: String? ->
			try {
				val pageSize = tinyDB.getString("SELECTED_SIZE")
				setPaperSize(pageSize)
			} catch (e: IndexOutOfBoundsException) {
				binding.subtitleText.setText(text.toString())
			}
		}
		PageSizeDialog().show(supportFragmentManager, "")

	}

	private fun onOrientationClicked() {
		OrientationDialog.onClick = { text: String ->
			if (text == Orientation.LANDSCAPE.toString()) binding.titleText.setText(
				Orientation.Landscape.toString()
			)
			else binding.titleText.setText(Orientation.Potrait.toString())


		}
		OrientationDialog().show(supportFragmentManager, "")

	}


	/**
	 * Maps the four stored keys to string resources; any other value leaves the subtitle
	 * unchanged.
	 */
	fun setPaperSize(txt: String) {

		when (txt) {
			"A4" -> {
				binding.subtitleText.setText(resources.getString(R.string.A4))
			}
			"A3" -> {
				binding.subtitleText.setText(resources.getString(R.string.A3))
			}
			"A5" -> {
				binding.subtitleText.setText(resources.getString(R.string.A5))
			}
			"LETTER" -> {
				binding.subtitleText.setText(resources.getString(R.string.Letter))
			}
		}
	}
	private fun onCloseClicked() {
		finish()
	}

	override fun onDestroy() {
		// The lambda captures this activity, so clearing it keeps the dialog class from holding a
		// destroyed activity.
		PageSizeDialog.onClick = null
		super.onDestroy()
	}

}
