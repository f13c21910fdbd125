/*
 * Gives two dialog fragments one Hilt base whose behaviour follows kind, set by the constructor
 * that was used. On attach it builds a component-aware context wrapper, then runs inject once to
 * fill the concrete dialog's fields from the fragment component. getContext and the layout
 * inflater hand out that wrapper, so views and lookups reach the same component.
 * generatedComponent creates the component manager lazily under a lock and can be reached from any
 * of these paths. Both kinds run the same steps, and they differ only in which fields inject sets.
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

import com.google.firebase.analytics.FirebaseAnalytics;

import app.di.DialogFragmentComponentImpl;
import app.fragments.BindingDialogFragment;
import com.fenvidor.reader.data.local.AppPreferences;

public abstract class InjectableFragmentBase<VB extends ViewBinding> extends BindingDialogFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Holds the wrapper around the host context, created once and then reused by getContext and by
     * the checkState in onAttach(Activity).
     */
    public ContextWrapper componentContext;
    /**
     * Captured when the wrapper is made. When true, getContext keeps returning the wrapper even
     * after the fragment's own context becomes null.
     */
    public boolean disableGetContextFix;
    /**
     * volatile so that the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    // 0 when built for the language dialog, 1 when built for the save-as dialog
    public final int kind;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject so field injection happens once per instance, even though attach can call it
     * more than once.
     */
    public boolean injected = false;

    /**
     * Used by the language dialog. The binding inflater is passed to the superclass as a raw
     * Function3.
     */
    public InjectableFragmentBase(LanguagesBindingInflater bindingInflater) {
        super((Function3) bindingInflater);
        kind = 0;
    }

    /**
     * AndroidX Fragment's onAttach(Context) calls onAttach(Activity) when the host is an activity,
     * so this path can run inject twice; the injected flag keeps the second call from doing
     * anything.
     */
    @Override
    public final void onAttach(Context context) {
        switch (kind) {
            case 0:
                super.onAttach(context);
                ensureContextWrapper();
                inject();
                return;
            default:
                super.onAttach(context);
                prepareContextWrapper();
                inject();
                return;
        }
    }

    /**
     * Used by the save-as dialog, with the same inflater handling as the other constructor.
     */
    public InjectableFragmentBase(SaveFileInflater bindingInflater) {
        super((Function3) bindingInflater);
        kind = 1;
    }

    @Override
    public final void onAttach(Activity activity) {
        switch (kind) {
            case 0: {
                super.onAttach(activity);
                ContextWrapper contextWrapper = componentContext;
                // A wrapper left over from an earlier attach must belong to the same activity; a
                // retained fragment reattached to a new activity fails here.
                Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapper();
                inject();
                return;
            }
            default: {
                super.onAttach(activity);
                ContextWrapper contextWrapper = componentContext;
                Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                prepareContextWrapper();
                inject();
                return;
            }
        }
    }

    /**
     * Double-checked locking builds the manager at most once, and each call returns the component
     * it gives.
     */
    @Override
    public final Object generatedComponent() {
        switch (kind) {
            case 0:
                if (componentManager == null) {
                    Object componentManagerLock = this.componentManagerLock;
                    synchronized (componentManagerLock) {
                        if (componentManager == null) {
                            componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return componentManager.generatedComponent();
            default:
                if (componentManager == null) {
                    Object componentManagerLock = this.componentManagerLock;
                    synchronized (componentManagerLock) {
                        if (componentManager == null) {
                            componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return componentManager.generatedComponent();
        }
    }

    @Override
    public final Context getContext() {
        switch (kind) {
            case 0:
                // When the fragment is detached, super.getContext() is null and this returns null
                // unless the fix flag was disabled. In that case the old wrapper is returned.
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                ensureContextWrapper();
                return componentContext;
            default:
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                prepareContextWrapper();
                return componentContext;
        }
    }

    /**
     * Wraps the default factory through Hilt so the fragment's view models can be built from its
     * component; the default factory is passed along.
     */
    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (kind) {
            case 0:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    public final void inject() {
        switch (kind) {
            case 0:
                if (!injected) {
                    injected = true;
                    Object injector = generatedComponent();
                    // For kind 0 the component must be a DialogFragmentComponentImpl. tinyDB comes
                    // from its singleton component's provider, and unsafeCast treats this as a
                    // LanguageSelectionDialog.
                    LanguageSelectionDialog_MembersInjector.injectTinyDB((LanguageSelectionDialog) UnsafeCasts.unsafeCast(this),
                            (AppPreferences) ((DialogFragmentComponentImpl) injector).singletonC.tinyDBProvider.get());
                }
                return;
            default:
                if (!injected) {
                    injected = true;
                    DialogInjectorMarker injector = (DialogInjectorMarker) generatedComponent();
                    // For kind 1 the component is cast to DialogInjectorMarker and then to
                    // DialogFragmentComponentImpl, so it must be both, or a ClassCastException is
                    // thrown.
                    FirebaseAnalyticsMembersInjector.injectFirebaseAnalytics((SaveAsDialog) UnsafeCasts.unsafeCast(this),
                            (FirebaseAnalytics) ((DialogFragmentComponentImpl) injector).singletonC.firebaseAnalyticsProvider.get());
                }
                return;
        }
    }

    /**
     * Builds the wrapper only on the first call. disableGetContextFix is read from the same host
     * context at that moment and is not refreshed later.
     */
    public void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same steps as ensureContextWrapper; onAttach and getContext call this one when kind is 1.
     */
    public void prepareContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Clones the inflater onto a component-aware wrapper, so views inflated for this dialog can
     * reach the fragment component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        switch (kind) {
            case 0: {
                LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
                return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
            }
            default: {
                LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
                return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
            }
        }
    }
}
