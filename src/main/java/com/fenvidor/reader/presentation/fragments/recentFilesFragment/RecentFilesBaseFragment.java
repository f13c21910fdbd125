/*
 * Provides the Hilt dependency injection setup for the recent files fragment on top of a binding
 * fragment. A lazily built FragmentComponentManager supplies the generated component. On attach,
 * the fragment wraps its host context once and then injects itself through that component only
 * once. getContext, the layout inflater and the default view model factory all go through the Hilt
 * context or factory, so views and view models the fragment creates see the same component.
 */
package com.fenvidor.reader.presentation.fragments.recentFilesFragment;

import app.fragments.BaseBindingFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class RecentFilesBaseFragment<B extends ViewBinding> extends BaseBindingFragment<B> implements GeneratedComponentManagerHolder {


    /**
     * Volatile so that the double-checked lock in componentManager() hands other threads a fully
     * built manager.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Built on the first attach and then reused, because ensureContextWrapper only fills it while
     * it is null.
     */
    private ContextWrapper componentContext;

    private final Object componentManagerLock = new Object();

    // Toggleable flag for whether to enable the Hilt Context fix
    private boolean disableGetContextFix;

    /**
     * Guards inject() so that this fragment is injected only once, even though both onAttach
     * overloads call it.
     */
    private boolean injected = false;

    public RecentFilesBaseFragment(Function3<LayoutInflater, ViewGroup, Boolean, B> bindingInflater) {
        super(bindingInflater);
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first check skips the lock once the manager is set. The second check, inside the
        // lock, stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public Context getContext() {
        // With no host context and the fix enabled, this returns null instead of a wrapper. With
        // the fix disabled, it falls through to the cached wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    public final void ensureContextWrapper() {
        if (componentContext == null) {
            // The flag is read from the same host context when the wrapper is first built, so it
            // keeps that value afterwards.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Rejects a second attach to a different activity.
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper wrapper = componentContext;
        // Throws IllegalStateException when a wrapper from an earlier attach exists and its
        // activity differs from the one now given.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    public void inject() {
        // The flag is set before the call, so a repeated or re-entrant attach never injects the
        // fragment twice.
        if (!injected) {
            injected = true;
            ((RecentFilesFragment_GeneratedInjector) generatedComponent()).injectRecentFilesFragment((RecentFilesFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Cloning keeps the inflater's settings but gives it a Hilt-wrapped context, so inflated
        // views can reach the fragment's component.
        LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        // Override to inject the inflater with the Hilt context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt view models receive their dependencies, while
        // other view models fall back to the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
