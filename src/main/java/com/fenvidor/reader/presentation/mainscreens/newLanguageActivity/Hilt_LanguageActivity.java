/*
 * Base for LanguageActivity that hooks injection into the lifecycle. A context-available listener
 * added in the constructor calls inject, which runs once and hands the activity to
 * LanguageActivity_GeneratedInjector through the component from a lazily created
 * ActivityComponentManager. onCreate fetches the SavedStateHandleHolder and onDestroy clears it.
 * The view-model factory is wrapped around the superclass default by DefaultViewModelFactories.
 */
package com.fenvidor.reader.presentation.mainscreens.newLanguageActivity;

import app.fragments.BaseViewBindingActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;
import android.view.LayoutInflater;

public abstract class Hilt_LanguageActivity<B extends ViewBinding> extends BaseViewBindingActivity<B> implements GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject idempotent: once it is true, a later context-available callback returns without
     * touching the fields.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_LanguageActivity(Function1<? super LayoutInflater, ? extends B> inflate) {
        super(inflate);
        _initHiltInternal();
    }

    /**
     * Runs in the constructor so that injection is already scheduled for when the context becomes
     * available, before any code that reads the injected fields.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_LanguageActivity.this.inject();
            }
        });
    }

    /**
     * Only takes effect when the Application implements GeneratedComponentManager; otherwise the
     * holder field stays null. Extras are set only when the holder is invalid.
     */
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public GeneratedComponentManager componentManager() {
        return componentManagerInternal();
    }

    /**
     * The volatile field plus a second null check under componentManagerLock ensure that only one
     * manager is ever built, even if two threads race here.
     */
    public final ActivityComponentManager componentManagerInternal() {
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((LanguageActivity_GeneratedInjector) generatedComponent()).injectLanguageActivity((LanguageActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // Needed because the holder stays null when the Application check in
        // initSavedStateHandleHolder failed or onCreate did not run.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
