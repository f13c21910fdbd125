package com.fenvidor.reader.presentation.mainscreens.tarshedFilesActivity;

import app.fragments.BaseViewBindingActivity;

import P4.l_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.injection.n_2;

/**
 * Base for TrashedFilesActivity that wires Hilt injection into the activity lifecycle.
 */
public abstract class Hilt_TrashedFilesActivity<B extends d0.a_2> extends BaseViewBindingActivity implements v4.b_2 {
    public Hilt_TrashedFilesActivity(l_2 bindingInflater) {
        super(bindingInflater);
        // Registered in the constructor so inject() runs as soon as a context is available, before
        // onCreate code reads the injected fields.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new b.b_2() {
            @Override public void onContextAvailable(Context context) { inject(); }
        });
    }

    private volatile t4.b_2 componentManager;

    private final Object componentManagerLock = new Object();

    private n_2 savedStateHandleHolder;

    public v4.b_2 componentManager() {
        return componentManagerInternal();
    }

    public final t4.b_2 componentManagerInternal() {
        // Double-checked locking with the volatile field means createComponentManager runs at most
        // once, even across threads.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public t4.b_2 createComponentManager() {
        return new t4.b_2(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return s4.d_2.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof v4.b_2) {
            n_2 holder = componentManagerInternal().b();
            savedStateHandleHolder = holder;
            if (holder.a()) {
                holder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    private boolean injected = false;

    public void inject() {
        // The guard makes repeated context callbacks or direct calls inject only once.
        if (!injected) {
            injected = true;
            ((TrashedFilesActivity_GeneratedInjector) generatedComponent()).injectTrashedFilesActivity((TrashedFilesActivity) v4.d_2.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() { return componentManagerInternal().generatedComponent(); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, once the activity has been created.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stays null when getApplication() is not a v4.b_2, because initSavedStateHandleHolder
        // then sets nothing; clearing drops the stored extras after destroy.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a = null;
        }
    }
}
