/*
 * Supplies the activity's ViewModelStore as a no-argument function, read from the activity on each
 * call, for code expecting a store producer.
 */
package com.fenvidor.reader.presentation.mainscreens.mainActivity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivityViewModelStoreProducer(private val thisViewModels: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return thisViewModels.viewModelStore
    }
}
