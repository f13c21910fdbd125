package com.fenvidor.reader.presentation.mainscreens.readerActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.fragments.BaseViewBindingActivity;

import callbacks.BooleanCallback;

import managers.ActivityComponentManager;
import managers.SavedStateHandleHolder;

import binding.ViewBinding;

import v4.GeneratedComponentManager;

import v4.Casts;

import factories.FragmentFactoryHelper;

import contextaware.OnContextAvailableListener;

/**
 * Base for ReaderActivity that creates its component manager lazily and injects the activity's
 * members once, when a context first becomes available.
 */
public abstract class Hilt_ReaderActivity<B extends ViewBinding> extends BaseViewBindingActivity implements GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;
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
     * Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
     * and the lock makes sure only one is created.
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

    public Hilt_ReaderActivity(BooleanCallback bindingFactory) {
        super(bindingFactory);
        // The lock is assigned before the listener is registered, so any later getComponentManager
        // call finds it non-null.
        componentManagerLock = new Object();
        injected = false;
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

    /**
     * Does nothing unless the application is a GeneratedComponentManager; the holder then stays
     * null, which onDestroy checks for.
     */
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.exists()) {
                savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentFactoryHelper.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The injected flag makes repeat calls no-ops, so fields are set once per instance.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((ReaderActivity_GeneratedInjector) generatedComponent()).injectReaderActivity(Casts.unsafeCast(this));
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
        // The null check covers the case where initSavedStateHandleHolder left the holder unset.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.extras = null;
        }
    }
}
