/*
 * Lazily supplies the activity's default view-model provider factory, reading it from the activity
 * on each invoke.
 */
package com.fenvidor.reader.presentation.mainscreens.mainActivity

import functions.LazyProducer
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class MainActivityViewModelFactory4(
    private val activity: ComponentActivity
) : Lambda<Any?>(0), LazyProducer {
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
