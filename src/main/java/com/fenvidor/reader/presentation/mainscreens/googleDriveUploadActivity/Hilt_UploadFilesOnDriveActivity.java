package com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.fragments.BaseViewBindingActivity;

public abstract class Hilt_UploadFilesOnDriveActivity<B extends d0.a_2> extends BaseViewBindingActivity implements v4.b_2 {
    private final Object componentManagerLock = new Object();
    private volatile t4.b_2 componentManager;
    private boolean injected = false;
    private t4.n_2 savedStateHandleHolder;

    public v4.b_2 componentManager() {
        return activityComponentManager();
    }

    public final t4.b_2 activityComponentManager() {
        // Double-checked locking: the volatile field lets this unlocked read see a fully built
        // manager. The second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public Hilt_UploadFilesOnDriveActivity(P4.l_2 inflate) {
        super(inflate);
        // Registered here so inject() runs once a context is available, during super.onCreate and
        // before subclass code reads injected fields.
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
        // Skipped when the application does not implement v4.b_2; savedStateHandleHolder then
        // stays null, which onDestroy allows for.
        if (getApplication() instanceof v4.b_2) {
            savedStateHandleHolder = activityComponentManager().b();
            if (savedStateHandleHolder.a()) {
                savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    public t4.b_2 createComponentManager() {
        return new t4.b_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return s4.d_2.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag makes repeated calls a no-op, so members are injected at most once per
        // instance.
        if (!injected) {
            injected = true;
            ((UploadFilesOnDriveActivity_GeneratedInjector) generatedComponent()).injectUploadFilesOnDriveActivity((UploadFilesOnDriveActivity) v4.d_2.unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so injection from the context listener has already happened.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when setup was skipped in onCreate; otherwise this drops the creation extras stored
        // there.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a = null;
        }
    }
}
