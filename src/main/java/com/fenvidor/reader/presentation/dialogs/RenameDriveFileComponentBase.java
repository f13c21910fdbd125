package com.fenvidor.reader.presentation.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.fragments.BindingDialogFragment;

/**
 * Attach and injection base for RenameDriveFileDialog. The manager and wrapper are each built once
 * and then reused.
 */
public abstract class RenameDriveFileComponentBase extends BindingDialogFragment implements v4.b_2 {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private volatile t4.m componentManager;
    private boolean injected = false;

    public v4.b_2 componentManager() {
        return getComponentManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    /**
     * The volatile read skips the lock once the manager exists. The second null check inside the
     * lock stops a racing thread from creating a duplicate.
     */
    public final t4.m getComponentManager() {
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
        // Holds on the first attach or on a re-attach to the same activity. Any other activity
        // with an existing wrapper fails it.
        v4.c_2.checkState(contextWrapper == null || t4.m.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    /**
     * Subclasses may override to supply their own manager; getComponentManager invokes this at
     * most once.
     */
    public t4.m createComponentManager() {
        return new t4.m(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public androidx.lifecycle.w0_2 getDefaultViewModelProviderFactory() {
        return s4.d_2.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Set before injecting, so repeated onAttach calls are no-ops and a failed injection is
        // not retried. This must be a RenameDriveFileDialog for the cast.
        if (!this.injected) {
            this.injected = true;
            ((RenameDriveFileDialog_GeneratedInjector) generatedComponent()).injectRenameDriveFileDialog((RenameDriveFileDialog) v4.d_2.unsafeCast(this));
        }
    }

    public RenameDriveFileComponentBase(P4.q_2 bindingInflater) {
        super(bindingInflater);
    }

    /**
     * Runs its body only while no wrapper exists; the fix flag is fixed from then on.
     */
    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = t4.m.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = p4.b_2.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(t4.m.createContextWrapper(onGetLayoutInflater, this));
    }
}
