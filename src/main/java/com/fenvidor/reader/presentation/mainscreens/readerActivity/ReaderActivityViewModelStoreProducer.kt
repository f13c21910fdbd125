/*
 * Supplies the activity's ViewModelStore when invoked, so view models obtained through it live as
 * long as the activity.
 */
package com.fenvidor.reader.presentation.mainscreens.readerActivity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ReaderActivityViewModelStoreProducer(
    private val viewModels: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore =
        viewModels.viewModelStore
}
