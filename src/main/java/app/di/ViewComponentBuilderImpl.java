/*
 * Builds a ViewComponentImpl under the application and activity components once a non-null view is
 * set. build() throws IllegalStateException without it, and the view itself is not handed to the
 * component.
 */
package app.di;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds a view's component under its activity's component; no view of the app injects anything.
 */
public final class ViewComponentBuilderImpl implements ViewComponentBuilder {
    private final ApplicationComponent singletonC;
    private final ActivityComponentImpl activityCImpl;
    private View view;

    public ViewComponentBuilderImpl(ApplicationComponent singletonC, ActivityComponentImpl activityCImpl) {
        this.singletonC = singletonC;
        this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewComponentBuilder view(View view) {
        // A null view fails here with NullPointerException, so build() can only fail because
        // view() was never called.
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    @Override
    public ViewComponent build() {
        Preconditions.checkBuilderRequirement(view, View.class);
        return new ViewComponentImpl(singletonC, activityCImpl);
    }
}
