/*
 * Builds the component for a fragment under its activity's ActivityComponentImpl once a fragment
 * is supplied. Every fragment, dialog or not, gets a DialogFragmentComponentImpl made from the two
 * parents. The fragment itself is only checked, not passed on.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the component of one fragment or dialog under its activity's component.
 */
public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    private final ApplicationComponent singletonC;
    private final ActivityComponentImpl activityCImpl;
    private Fragment fragment;

    public FragmentComponentBuilderImpl(ApplicationComponent singletonC, ActivityComponentImpl activityCImpl) {
        this.singletonC = singletonC;
        this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public FragmentComponent build() {
        // Throws IllegalStateException if fragment() was never called.
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new DialogFragmentComponentImpl(singletonC, activityCImpl);
    }
}
