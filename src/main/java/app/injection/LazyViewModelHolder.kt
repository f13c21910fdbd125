/*
 * Lazily supplies a component to the activity by reading it from a ComponentViewModel obtained
 * through ViewModelProvider with the activity as owner. The first call looks it up under a lock
 * and caches it in a field. Later calls return the field without locking.
 */
package app.injection

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.lifecycle.ViewModelFactory
import dagger.hilt.internal.GeneratedComponentManager

class LazyViewModelHolder ( private val activity: ComponentActivity) : GeneratedComponentManager<Any?> {

    /**
     * Volatile so a thread that skips the lock sees the reference another thread published.
     */
    @Volatile
    private var component: Any? = null
    private val lock = Any()
    private val activityRef: ComponentActivity = activity

    // Double-checked locking: the component is taken once from a view model kept by the activity.
    override fun generatedComponent(): Any? {
        if (component == null) {
            synchronized(lock) {
                if (component == null) {
                    val viewModelProvider =ViewModelProvider(activity, ViewModelFactory(activityRef, 2))
                    val viewModel = viewModelProvider.get(ComponentViewModel::class.java)
                    component = viewModel.component
                }
            }
        }
        // If the view model's component is null, the lookup runs again on the next call.
        return component
    }
}
