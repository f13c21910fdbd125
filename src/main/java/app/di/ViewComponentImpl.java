/*
 * The component for a view stores references to its application and activity parents and declares
 * no bindings or inject methods of its own.
 */
package app.di;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class ViewComponentImpl implements ViewComponent, GeneratedComponent {
    public final ApplicationComponent singletonC;
    public final ActivityComponentImpl activityCImpl;

    public ViewComponentImpl(ApplicationComponent singletonC, ActivityComponentImpl activityCImpl) {
        this.singletonC = singletonC;
        this.activityCImpl = activityCImpl;
    }
}
