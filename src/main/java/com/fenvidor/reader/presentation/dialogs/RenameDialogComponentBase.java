package com.fenvidor.reader.presentation.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.fragments.BindingDialogFragment;

/**
 * Attach and injection base for RenameDialog. One manager and one context wrapper are kept for
 * each instance.
 */
public abstract class RenameDialogComponentBase extends BindingDialogFragment implements v4.b_2 {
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
     * Lazy creation with double-checked locking; volatile keeps a half-built manager from being
     * seen, and the lock prevents a second one.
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
        // Fails only when a wrapper already exists from a different activity; the first attach
        // always passes.
        v4.c_2.checkState(contextWrapper == null || t4.m.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    /**
     * Override point for the manager; getComponentManager calls it at most once.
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

    /**
     * The flag is set before the call so the two onAttach overloads inject once and a throwing
     * injection is not repeated. The instance must be a RenameDialog.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((RenameDialog_GeneratedInjector) generatedComponent()).injectRenameDialog((RenameDialog) v4.d_2.unsafeCast(this));
        }
    }

    public RenameDialogComponentBase(P4.q_2 bindingInflater) {
        super(bindingInflater);
    }

    /**
     * Only the first call builds the wrapper; the fix flag is read at that same point and kept.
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
