/*
 * Supplies the activity's default ViewModelProvider.Factory as a no-argument function for code
 * that expects a factory producer, reading it afresh on each call.
 */
package com.fenvidor.reader.presentation.mainscreens.mainActivity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MainActivityViewModelFactoryProducerA(private val thisViewModels: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return thisViewModels.defaultViewModelProviderFactory
    }
}
