/*
 * Supplies the retained-scope lifecycle from Hilt's lifecycle module; it holds no state, and
 * sharing one lifecycle is left to the caller, which wraps it in DoubleCheck.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

public final class ActivityRetainedLifecycleProvider implements dagger.internal.Provider<ActivityRetainedLifecycle> {
    @Override
    public final ActivityRetainedLifecycle get() {
        return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
    }
}
