/*
 * Adds dependency injection to CreateWordDocWSYJ. Its constructor registers a context-available
 * listener that calls inject, which fills the activity's fields once through the component of a
 * lazily created ActivityComponentManager. The same manager supplies the saved-state holder,
 * prepared in onCreate and cleared in onDestroy. The default view-model factory is wrapped by
 * Hilt's activity factory.
 */
package com.fenvidor.reader.presentation.mainscreens.createActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.fragments.BaseViewBindingActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.UnsafeCasts;
import kotlin.jvm.functions.Function1;
import android.view.LayoutInflater;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CreateWordDocWSYJ<B extends ViewBinding> extends BaseViewBindingActivity<B> implements GeneratedComponentManager {
  /**
   * Volatile so a manager published by one thread is seen fully built by others in the
   * double-checked lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures the fields are injected at most once per activity instance.
   */
  private boolean injected = false;

  public Hilt_CreateWordDocWSYJ(Function1<? super LayoutInflater, ? extends B> inflate) {
    super(inflate);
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

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager componentManagerInternal() {
    // The unlocked check skips synchronization once the manager exists; the locked re-check stops
    // two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public void inject() {
    // Marking injected before the call means a reentrant inject sees true and does nothing.
    if (!injected) {
      injected = true;
      ((CreateWordDocWSYJ_GeneratedInjector) generatedComponent()).injectCreateWordDocWSYJ(UnsafeCasts.<CreateWordDocWSYJ>unsafeCast(this));
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // Without a component-managing Application no holder is fetched, which leaves the field null
    // for the check in onDestroy.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
      // An invalid holder gets the default creation extras; a valid one is left untouched.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
