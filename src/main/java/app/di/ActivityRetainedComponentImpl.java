/*
 * Retained-scope component: it creates activity components bound to itself and the application
 * component, and exposes one lifecycle object for the whole retained scope.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    public final ActivityRetainedComponentImpl activityRetainedCImpl;
    public final dagger.internal.Provider lifecycleProvider;
    public final ApplicationComponent singletonC;

    public ActivityRetainedComponentImpl(ApplicationComponent applicationComponent) {
        this.activityRetainedCImpl = this;
        this.singletonC = applicationComponent;
        // DoubleCheck makes the first get() create the lifecycle and every later get() return that
        // same object.
        this.lifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider());
    }

    @Override // ActivityComponentBuilderEntryPoint
    public ActivityComponentBuilder activityComponentBuilder() {
        // Every call returns a new activity component builder, and all of them share this retained
        // component.
        return new ActivityComponentBuilderImpl(singletonC, activityRetainedCImpl);
    }

    /**
     * The same lifecycle for the whole retained scope; Hilt dispatches its onCleared when the
     * activity is finally destroyed.
     */
    @Override // ActivityRetainedLifecycleEntryPoint
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }
}
