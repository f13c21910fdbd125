/*
 * Hilt base for RateUsDialog. Attaching builds a wrapper around the host context, then injects the
 * dialog's fields once through the component. getContext and the layout inflater expose that
 * wrapper to the dialog's views. The component manager is created lazily and thread-safely, and
 * generatedComponent, inject and componentManager all share it.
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

public abstract class RateUsDialogComponentBase<VB extends ViewBinding> extends BindingDialogFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Created on first attach or first getContext and kept afterwards. onAttach(Activity) checks
     * it against the new activity.
     */
    private ContextWrapper componentContext;
    /**
     * Read from the host context when the wrapper is made; it decides what getContext returns
     * after detach.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * volatile so that the lock-free first check in getComponentManager sees a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Makes inject run once, because onAttach(Context) in AndroidX Fragment also calls
     * onAttach(Activity) for activity hosts.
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
     * Checks once without the lock and again inside it, so concurrent callers end up with a single
     * manager.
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
        // Fails if an earlier attach built the wrapper for a different activity, which happens
        // when the fragment is retained across activities.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    /**
     * Factory hook called only from getComponentManager; a subclass may override it to supply
     * another manager.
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
        // Returns null once detached unless the fix flag is disabled. In that case the stored
        // wrapper is still returned.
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
            // The flag is set before the injector call, so a failing call is not retried on a
            // later attach. The component must implement RateUsDialog_GeneratedInjector.
            this.injected = true;
            ((RateUsDialog_GeneratedInjector) generatedComponent()).injectRateUsDialog((RateUsDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    public RateUsDialogComponentBase(Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater) {
        super((Function3) bindingInflater);
    }

    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read only alongside first creation of the wrapper.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The cloned inflater carries a wrapper tied to this fragment, so views it inflates
        // resolve through the fragment component.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
