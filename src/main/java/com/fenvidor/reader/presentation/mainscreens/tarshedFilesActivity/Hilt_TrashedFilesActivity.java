/*
 * Supplies the trashed-files screen's base activity, which connects Dagger Hilt injection to a
 * view-binding activity. The constructor registers a context-available listener that calls
 * inject() once. inject() gets the component from a lazily built ActivityComponentManager and
 * passes the concrete TrashedFilesActivity to TrashedFilesActivity_GeneratedInjector. onCreate
 * takes the SavedStateHandleHolder from that same manager and seeds it with view-model creation
 * extras, and onDestroy clears it. getDefaultViewModelProviderFactory sends view-model creation
 * through Hilt's activity factory, so Hilt can build view models such as TrashedRoomFileViewModel.
 */
package com.fenvidor.reader.presentation.mainscreens.tarshedFilesActivity;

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


public abstract class Hilt_TrashedFilesActivity<B extends ViewBinding> extends BaseViewBindingActivity<B> implements GeneratedComponentManager {
    /**
     * The binding inflater goes straight to the superclass, and the listener is registered at
     * construction so it is in place before the activity gets its context.
     */
    public Hilt_TrashedFilesActivity(Function1<? super LayoutInflater, ? extends B> bindingInflater) {
        super(bindingInflater);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection is tied to the context-available callback rather than to onCreate, so the
        // fields are filled as soon as the activity has a context.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override public void onContextAvailable(Context context) { inject(); }
        });
    }

    /**
     * volatile makes a manager assigned by one thread fully visible to threads that read it
     * outside the lock.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private SavedStateHandleHolder savedStateHandleHolder;

    public GeneratedComponentManager componentManager() {
        return componentManagerInternal();
    }

    /**
     * Double-checked locking builds at most one manager: the second null test inside the lock
     * stops a thread that waited on the lock from replacing a manager another thread just created.
     */
    public final ActivityComponentManager componentManagerInternal() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    private void initSavedStateHandleHolder() {
        // The holder is fetched only when the application is itself a Hilt component manager;
        // otherwise the field stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManagerInternal().getSavedStateHandleHolder();
            savedStateHandleHolder = holder;
            // Extras are set only while the holder reports itself invalid, so a holder that
            // already has extras keeps them.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    private boolean injected = false;

    public void inject() {
        // The flag turns later calls, from the listener or from elsewhere, into no-ops, so fields
        // are assigned once per instance.
        if (!injected) {
            injected = true;
            ((TrashedFilesActivity_GeneratedInjector) generatedComponent()).injectTrashedFilesActivity((TrashedFilesActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() { return componentManagerInternal().generatedComponent(); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stays null when getApplication() is not a GeneratedComponentManager, because initSavedStateHandleHolder
        // then sets nothing; clearing drops the stored extras after destroy.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
