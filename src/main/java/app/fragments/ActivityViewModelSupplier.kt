/*
 * Each call returns one view-model piece of the owner activity: kind 0 its default factory, 1 its
 * store, otherwise its creation extras.
 */
package app.fragments

import androidx.activity.ComponentActivity

class ActivityViewModelSupplier(
    owner: BaseViewBindingActivity<*>,
    val kind: Int,
) : () -> Any {

    val owner: ComponentActivity = owner

    override operator fun invoke(): Any = when (kind) {
        0 -> owner.defaultViewModelProviderFactory
        1 -> owner.viewModelStore
        else -> owner.defaultViewModelCreationExtras
    }
}
