/*
 * A view model that exposes an AdRepositoryHolder and hands the Application to BaseViewModel.
 */
package com.fenvidor.reader.core.ads

import android.app.Application
import app.ads.AdRepositoryHolder
import com.fenvidor.reader.presentation.viewmodels.BaseViewModel

class AdsViewModel(
    val fileUsecase: AdRepositoryHolder,
    applicationContext: Application
): BaseViewModel(applicationContext)
