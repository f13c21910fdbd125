/*
 * Hands out the activity's ViewModelStore whenever invoked, as a function object that stands in
 * for a store-producer lambda.
 */
package com.fenvidor.reader.presentation.mainscreens.readerActivity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ReaderActivityStoreProducer5(private val thisViewModels: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return thisViewModels.viewModelStore
    }
}
