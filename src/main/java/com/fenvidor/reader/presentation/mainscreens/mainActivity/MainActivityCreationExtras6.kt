/*
 * Supplies view-model creation extras, using the optional producer's result when it is non-null
 * and otherwise the activity's default extras.
 */
package com.fenvidor.reader.presentation.mainscreens.mainActivity

import functions.LazyProducer
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class MainActivityCreationExtras6(
    private val extrasProducer: LazyProducer?, private val activity: ComponentActivity
) : Lambda<Any?>(0), LazyProducer {
    override fun invoke(): CreationExtras {
        val lazyProducer: LazyProducer? = extrasProducer

        // A result that is non-null but not CreationExtras makes the cast throw.
        return (lazyProducer?.invoke() as CreationExtras?) ?: activity.defaultViewModelCreationExtras
    }
}
