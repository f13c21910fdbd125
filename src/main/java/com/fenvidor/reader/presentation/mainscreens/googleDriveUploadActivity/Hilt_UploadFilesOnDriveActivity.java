/*
 * Connects UploadFilesOnDriveActivity to Hilt injection and passes its view-binding inflater up to
 * BaseViewBindingActivity. The constructor registers a context-available listener, so inject runs
 * once a context exists. inject then casts the generated component from the lazily built
 * ActivityComponentManager and fills the activity's fields. onCreate sets up the saved-state
 * holder after the base setup, and onDestroy clears it.
 */
package com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.fragments.BaseViewBindingActivity;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import kotlin.jvm.functions.Function1;

public abstract class Hilt_UploadFilesOnDriveActivity<B extends ViewBinding> extends BaseViewBindingActivity<B> implements GeneratedComponentManager {
    private final Object componentManagerLock = new Object();
    private volatile ActivityComponentManager componentManager;
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public GeneratedComponentManager componentManager() {
        return activityComponentManager();
    }

    public final ActivityComponentManager activityComponentManager() {
        // Double-checked locking. The volatile field lets later calls skip the lock, and the
        // second null check under componentManagerLock stops two threads from each building a
        // manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public Hilt_UploadFilesOnDriveActivity(Function1<? super LayoutInflater, ? extends B> inflate) {
        super(inflate);
        // The listener has to be registered in the constructor, before any context is attached; a
        // later registration could miss that event and leave the injected fields null.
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
        // Skipped when the application does not implement GeneratedComponentManager; savedStateHandleHolder then
        // stays null, which onDestroy allows for.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
            // Only an invalid holder receives the default view-model creation extras; a valid
            // holder keeps what it already has.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Called at most once per activity, from the locked section of activityComponentManager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory in Hilt's activity factory, so view models from the default
        // provider can receive injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag makes repeated calls do nothing. It is set before injection runs, so an
        // injection that throws is not retried.
        if (!injected) {
            injected = true;
            ((UploadFilesOnDriveActivity_GeneratedInjector) generatedComponent()).injectUploadFilesOnDriveActivity((UploadFilesOnDriveActivity) UnsafeCasts.unsafeCast(this));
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
