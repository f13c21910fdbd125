/*
 * Builds an ActivityComponentImpl from the application component and the activity's retained
 * component once the caller has supplied the activity through activity(). The activity is checked
 * but not handed to the new component.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds one activity's component under its retained component.
 */
public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    private final ApplicationComponent singletonC;
    private final ActivityRetainedComponentImpl activityRetainedCImpl;
    private Activity activity;

    public ActivityComponentBuilderImpl(ApplicationComponent singletonC, ActivityRetainedComponentImpl activityRetainedCImpl) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public ActivityComponent build() {
        // Throws IllegalStateException when activity() was never called, so no component is made
        // without its activity.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityComponentImpl(singletonC, activityRetainedCImpl);
    }
}
