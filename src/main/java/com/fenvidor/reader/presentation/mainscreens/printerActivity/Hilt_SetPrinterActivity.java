/*
 * Adds Hilt injection to a view-binding activity that must be a SetPrinterActivity at run time.
 * The constructor registers a context-available listener that calls inject(). inject() builds the
 * ActivityComponentManager on first use, gets its component and passes this activity to
 * SetPrinterActivity_GeneratedInjector. onCreate later takes a SavedStateHandleHolder from the
 * same manager and onDestroy clears it. ViewModels are created through a Hilt factory that wraps
 * the default one.
 */
package com.fenvidor.reader.presentation.mainscreens.printerActivity;

import app.fragments.BaseViewBindingActivity;


import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import android.view.LayoutInflater;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import kotlin.jvm.functions.Function1;







public abstract class Hilt_SetPrinterActivity<B extends ViewBinding> extends BaseViewBindingActivity<B> implements GeneratedComponentManager {
    /**
     * Built lazily by getComponentManager; volatile so the unlocked null check sees a fully
     * constructed manager.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Lets inject() run its body only once per activity instance.
     */
    private boolean injected;
    private final Object componentManagerLock;
    private SavedStateHandleHolder savedStateHandleHolder;

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    /**
     * Double-checked locking on componentManagerLock means createComponentManager runs at most
     * once, even when threads race.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public Hilt_SetPrinterActivity(Function1<? super LayoutInflater, ? extends B> bindingFactory) {
        super(bindingFactory);
        componentManagerLock = new Object();
        injected = false;
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Skipped unless the application hosts a Hilt component; the holder then stays null, which
        // onDestroy checks for.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            // An invalid holder is given the activity's default ViewModel creation extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt ViewModels go through Hilt's factory, and all others use the superclass factory
        // passed in as the delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((SetPrinterActivity_GeneratedInjector) generatedComponent()).injectSetPrinterActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
