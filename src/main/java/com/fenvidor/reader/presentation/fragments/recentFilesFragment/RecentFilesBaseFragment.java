package com.fenvidor.reader.presentation.fragments.recentFilesFragment;

import app.fragments.BaseBindingFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import s4.d_2;

import app.injection.m;

/**
 * Lazily builds its component manager and injects RecentFilesFragment's fields when attached.
 */
public abstract class RecentFilesBaseFragment extends BaseBindingFragment implements v4.b_2 {


    /**
     * Volatile so the unsynchronised first read in componentManager() sees a fully built manager.
     */
    private volatile m componentManager;

    private ContextWrapper componentContext;

    private final Object componentManagerLock = new Object();

    // Toggleable flag for whether to enable the Hilt Context fix
    private boolean disableGetContextFix;

    private boolean injected = false;

    public RecentFilesBaseFragment(P4.q_2 bindingInflater) {
        super(bindingInflater);
    }

    /**
     * Runs at most once, under the lock in componentManager(); overriding it changes which manager
     * backs injection.
     */
    public m createComponentManager() {
        return new m(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final m componentManager() {
        // Double-checked locking: only the first caller creates the manager, and later calls skip
        // the lock.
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
        // While detached, the fragment returns null unless the flag is set. With the flag set, it
        // returns the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    public final void ensureContextWrapper() {
        // Wrapper and flag are computed once and reused for every later call, including after a
        // reattach.
        if (componentContext == null) {
            componentContext = m.createContextWrapper(super.getContext(), /* fragment= */ this);
            // The flag is read only when the wrapper is first built.
            disableGetContextFix = p4.b_2.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Rejects a second attach to a different activity.
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper wrapper = componentContext;
        v4.c_2.checkState(
                wrapper == null || m.findActivity(wrapper) == activity,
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
        // androidx runs onAttach(Activity) from onAttach(Context), so both overloads can call this
        // for one attach; the flag keeps injection to one pass.
        if (!injected) {
            injected = true;
            ((RecentFilesFragment_GeneratedInjector) generatedComponent()).injectRecentFilesFragment((RecentFilesFragment) v4.d_2.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        // Override to inject the inflater with the Hilt context.
        return inflater.cloneInContext(m.createContextWrapper(inflater, /* fragment= */ this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d_2.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
