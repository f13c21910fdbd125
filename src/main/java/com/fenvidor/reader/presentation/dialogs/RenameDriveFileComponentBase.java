/*
 * Hilt base for RenameDriveFileDialog. It builds a component-aware wrapper around the host context
 * on attach and injects the dialog's fields once through the fragment component. The same wrapper
 * is handed out by getContext and the layout inflater. The component manager is created lazily and
 * thread-safely, and all component lookups share it.
 */
package com.fenvidor.reader.presentation.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import kotlin.jvm.functions.Function3;

import app.fragments.BindingDialogFragment;

public abstract class RenameDriveFileComponentBase<VB extends ViewBinding> extends BindingDialogFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Made once, on first attach or getContext, and reused afterwards; onAttach(Activity) checks
     * it against the activity being attached.
     */
    private ContextWrapper componentContext;
    /**
     * Read from the host context when the wrapper is made; getContext uses it to choose between
     * null and the wrapper once detached.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * volatile so that a thread passing the unlocked null check sees a completely constructed
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Keeps inject to one run, since attaching to an activity reaches inject through both onAttach
     * overloads.
     */
    private boolean injected = false;

    public GeneratedComponentManager<Object> componentManager() {
        return getComponentManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    /**
     * Checks without the lock first, then again under it, so only one manager is ever stored.
     */
    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws if the existing wrapper was made for another activity, as happens when a retained
        // fragment is reattached.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    /**
     * Hook called only by getComponentManager to make the manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Detached fragments get null here unless the fix flag is disabled; with the flag, the
        // stored wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the call, so an exception is not followed by a retry. The
            // component must implement RenameDriveFileDialog_GeneratedInjector.
            this.injected = true;
            ((RenameDriveFileDialog_GeneratedInjector) generatedComponent()).injectRenameDriveFileDialog((RenameDriveFileDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    public RenameDriveFileComponentBase(Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater) {
        super((Function3) bindingInflater);
    }

    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Only computed when the wrapper is first created, never refreshed.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Clones the inflater onto a wrapper for this fragment, so inflated views resolve against
        // its component.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
