package com.fenvidor.reader.presentation.mainscreens.pdfActivity;

import P4.l_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.fragments.BaseViewBindingActivity;

import app.injection.n_2;

/**
 * Base for PdfFilesActivity: fields are injected once, when the activity first gets a context, and
 * the component manager is built only on first use.
 */
public abstract class Hilt_PdfFilesActivity<B extends d0.a_2> extends BaseViewBindingActivity implements v4.b_2 {
   private volatile t4.b_2 componentManager;
   private final Object componentManagerLock;
   private boolean injected;
   private n_2 savedStateHandleHolder;

   public Hilt_PdfFilesActivity(l_2 inflater) {
      super(inflater);
      this.componentManagerLock = new Object();
      this.injected = false;
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      // The listener fires when the activity receives its context, so the injected fields are set
      // before subclass code that runs after super.onCreate.
      this.addOnContextAvailableListener(new b.b_2() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_PdfFilesActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolder() {
      // Skipped unless the application implements v4.b_2; the holder then stays null, and
      // onDestroy has nothing to clear.
      if (this.getApplication() instanceof v4.b_2) {
         n_2 holder = this.componentManagerInternal().b();
         this.savedStateHandleHolder = holder;
         if (holder.a()) {
            this.savedStateHandleHolder.a = this.getDefaultViewModelCreationExtras();
         }
      }

   }

   public v4.b_2 componentManager() {
      return this.componentManagerInternal();
   }

   public t4.b_2 createComponentManager() {
      return new t4.b_2(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManagerInternal().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return s4.d_2.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   // Lazily creates the component manager with double-checked locking.
   public final t4.b_2 componentManagerInternal() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               // The field is volatile, so a thread that reads it outside the lock sees the
               // manager only once it is fully built.
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public void inject() {
      // The flag is set before the injector runs, so a nested or repeated call returns at once
      // instead of injecting twice.
      if (!this.injected) {
         this.injected = true;
         PdfFilesActivity_GeneratedInjector injector = (PdfFilesActivity_GeneratedInjector)this.generatedComponent();
         PdfFilesActivity activity = (PdfFilesActivity)v4.d_2.unsafeCast(this);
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
      // Clears the reference set in initSavedStateHandleHolder; it is null when that step was
      // skipped.
      n_2 holder = this.savedStateHandleHolder;
      if (holder != null) {
         holder.a = null;
      }

   }
}
