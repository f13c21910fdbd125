/*
 * Collects a SavedStateHandle and a ViewModelLifecycle, in either order, then builds a
 * ViewModelComponentImpl under the application and retained components. Both values are required:
 * each setter rejects null with NullPointerException, and build() throws IllegalStateException if
 * either was never set. Neither value reaches the new component, whose constructor takes only the
 * two parents.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/**
 * HiltViewModelFactory builds one view-model component per view model it creates.
 */
public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    private final ApplicationComponent singletonC;
    private final ActivityRetainedComponentImpl activityRetainedCImpl;
    private SavedStateHandle savedStateHandle;
    private ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilderImpl(ApplicationComponent singletonC, ActivityRetainedComponentImpl activityRetainedCImpl) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // A second call overwrites the first handle; only the last one is checked in build().
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // The checks run in order, so when both values are missing the exception is for
        // SavedStateHandle.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        return new ViewModelComponentImpl(singletonC, activityRetainedCImpl);
    }
}
