/*
 * Connects PdfFilesActivity's base class to Hilt. A listener added in the constructor triggers
 * inject once the context exists. inject takes the component from a manager created on first use
 * and has it inject the PdfFilesActivity. Between onCreate and onDestroy the activity holds a
 * SavedStateHandleHolder from that manager, and it clears the holder on destroy. ViewModel
 * creation goes through a Hilt factory that wraps the superclass factory.
 */
package com.fenvidor.reader.presentation.mainscreens.pdfActivity;


import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.fragments.BaseViewBindingActivity;
import android.view.LayoutInflater;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import kotlin.jvm.functions.Function1;


public abstract class Hilt_PdfFilesActivity<B extends ViewBinding> extends BaseViewBindingActivity<B> implements GeneratedComponentManager {
   /**
    * Volatile so the unlocked null check in componentManagerInternal cannot observe a
    * half-constructed manager.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock;
   /**
    * Only inject sets this, and only to true, so injection happens at most once per activity
    * instance.
    */
   private boolean injected;
   private SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_PdfFilesActivity(Function1<? super LayoutInflater, ? extends B> inflater) {
      super(inflater);
      this.componentManagerLock = new Object();
      this.injected = false;
      // Because the listener is added in the constructor, AndroidX fires it during onCreate, so
      // fields are injected before subclass code that follows super.onCreate.
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_PdfFilesActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolder() {
      // Skipped unless the application implements GeneratedComponentManager; the holder then stays null, and
      // onDestroy has nothing to clear.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         SavedStateHandleHolder holder = this.componentManagerInternal().getSavedStateHandleHolder();
         this.savedStateHandleHolder = holder;
         if (holder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   public GeneratedComponentManager componentManager() {
      return this.componentManagerInternal();
   }

   /**
    * Called under the lock at most once per instance unless it returns null, in which case the
    * next access creates a manager again.
    */
   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManagerInternal().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The superclass factory becomes Hilt's delegate for ViewModels that Hilt does not build.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   // Lazily creates the component manager with double-checked locking.
   public final ActivityComponentManager componentManagerInternal() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public void inject() {
      if (!this.injected) {
         // Marked before the injector runs, so an exception from the injector is not retried on a
         // later call.
         this.injected = true;
         // Fails with ClassCastException unless the component implements
         // PdfFilesActivity_GeneratedInjector and this object is a PdfFilesActivity.
         PdfFilesActivity_GeneratedInjector injector = (PdfFilesActivity_GeneratedInjector)this.generatedComponent();
         PdfFilesActivity activity = (PdfFilesActivity)UnsafeCasts.unsafeCast(this);
         injector.injectPdfFilesActivity(activity);
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initSavedStateHandleHolder();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Stays null when onCreate skipped the holder, and then there is nothing to clear.
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         holder.clear();
      }

   }
}
