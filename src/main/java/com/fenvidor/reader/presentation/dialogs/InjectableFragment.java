/*
 * Hilt wiring shared by four bottom-sheet fragments, with the constructor overload fixing kind.
 * Attaching first builds a Hilt context wrapper once and then injects one field once from the
 * fragment component. Kinds 0 and 2 receive an AppPreferences, and kinds 1 and 3 receive a
 * ReaderStateHolder. getContext, the layout inflater and the default ViewModel factory are all
 * routed through Hilt, so views and ViewModels can reach the component, which is created lazily
 * and reused.
 */
package com.fenvidor.reader.presentation.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.fenvidor.reader.data.local.AppPreferences;
import com.fenvidor.reader.domain.repositery.ReaderStateHolder;

import app.di.DialogFragmentComponentImpl;
import app.fragments.BaseViewBindingBottomSheetFragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableFragment<VB extends ViewBinding> extends BaseViewBindingBottomSheetFragment<VB> implements GeneratedComponentManager<Object> {
  /**
   * Created lazily in generatedComponent with double-checked locking; volatile so that a thread
   * seeing it non-null also sees it fully constructed.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Guards only the first creation of componentManager; later calls read the field without
   * locking.
   */
  public final Object componentLock = new Object();

  /**
   * Hilt's wrapper around the host context, created once by the getContextFragment helpers. It
   * stays null until an attach or a context lookup builds it, and getContext returns it.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read together with the wrapper. When true, getContext keeps returning the existing wrapper
   * after the host context is gone, instead of null.
   */
  public boolean contextFixDisabled;

  /**
   * Chooses which fragment's wiring each switch runs. The typed constructors set 0, 1 and 3 and
   * the generic one sets 2, and every switch sends 3 to its default branch.
   */
  public final int kind;

  /**
   * Ensures inject runs at most once per instance, even though attach can arrive through both
   * onAttach overloads.
   */
  public boolean injected = false;

  /**
   * Each constructor passes its inflater to the base class as an untyped Function3 and fixes kind.
   * The overload Java picks follows the argument's static type.
   */
  public InjectableFragment(BulletsDialogInflater bindingInflater) {
    super((kotlin.jvm.functions.Function3) bindingInflater);
    this.kind = 0;
  }

  public InjectableFragment(DriveUploadBindingInflater bindingInflater) {
    super((kotlin.jvm.functions.Function3) bindingInflater);
    this.kind = 1;
  }

  public InjectableFragment(kotlin.jvm.functions.Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater) {
    super((kotlin.jvm.functions.Function3) bindingInflater);
    this.kind = 2;
  }

  public InjectableFragment(UploadOnDriveInflater bindingInflater) {
    super((kotlin.jvm.functions.Function3) bindingInflater);
    this.kind = 3;
  }

  @Override
  public final Object generatedComponent() {
    // All four branches are identical: a lazy, double-checked creation of the manager followed by
    // delegation, so every call shares one component.
    switch (this.kind) {
      case 0 : if (componentManager == null) {
        synchronized (componentLock) {
          if (componentManager == null) {
            componentManager = new FragmentComponentManager(InjectableFragment.this);
          }
        }
      }
      return componentManager.generatedComponent();
      case 1 : if (componentManager == null) {
        synchronized (componentLock) {
          if (componentManager == null) {
            componentManager = new FragmentComponentManager(InjectableFragment.this);
          }
        }
      }
      return componentManager.generatedComponent();
      case 2 : if (componentManager == null) {
        synchronized (componentLock) {
          if (componentManager == null) {
            componentManager = new FragmentComponentManager(InjectableFragment.this);
          }
        }
      }
      return componentManager.generatedComponent();
      default : if (componentManager == null) {
        synchronized (componentLock) {
          if (componentManager == null) {
            componentManager = new FragmentComponentManager(InjectableFragment.this);
          }
        }
      }
      return componentManager.generatedComponent();
    }
  }

  @Override
  public final Context getContext() {
    switch (this.kind) {
      // Returns null once the host context is gone unless the fix is disabled; otherwise it
      // ensures the wrapper exists and returns it.
      case 0 : if (super.getContext() == null && !contextFixDisabled) {
        return null;
      }
      getContextFragmentOne();
      return contextWrapper;
      case 1 : if (super.getContext() == null && !contextFixDisabled) {
        return null;
      }
      // Kind 1 pairs with getContextFragmentFour and kind 3 with getContextFragmentThree, the same
      // pairing onAttach uses; all four helpers have the same body.
      getContextFragmentFour();
      return contextWrapper;
      case 2 : if (super.getContext() == null && !contextFixDisabled) {
        return null;
      }
      getContextFragmentTwo();
      return contextWrapper;
      default : if (super.getContext() == null && !contextFixDisabled) {
        return null;
      }
      getContextFragmentThree();
      return contextWrapper;
    }
  }

  /**
   * Builds the wrapper and reads the context-fix flag only on first use. Later calls keep both
   * values, so a reattach to another activity is detected in onAttach(Activity) instead.
   */
  public void getContextFragmentOne() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void getContextFragmentTwo() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void getContextFragmentThree() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void getContextFragmentFour() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    switch (this.kind) {
      case 0 : {
        super.onAttach(activity);
        // The wrapper is captured before the helper runs, so the check sees any earlier attach's
        // state; on the first attach it is null and the check passes.
        final ContextWrapper wrapper = contextWrapper;
        // If the fragment is retained and reattached to a different activity, the old wrapper
        // points elsewhere and this check fails instead of injecting against a stale context.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        getContextFragmentOne(); inject(); break;
      }
      case 1 : {
        super.onAttach(activity);
        final ContextWrapper wrapper = contextWrapper;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        getContextFragmentFour(); inject(); break;
      }
      case 2 : {
        super.onAttach(activity);
        final ContextWrapper wrapper = contextWrapper;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        getContextFragmentTwo(); inject(); break;
      }
      default : {
        super.onAttach(activity);
        final ContextWrapper wrapper = contextWrapper;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        getContextFragmentThree(); inject(); break;
      }
    }
  }

  @Override
  public final void onAttach(Context context) {
    switch (this.kind) {
      // This overload skips the activity check and only ensures the wrapper and injection; the
      // injected flag stops a second overload call from injecting again.
      case 0 : super.onAttach(context);
      getContextFragmentOne(); inject(); break;
      case 1 : super.onAttach(context);
      getContextFragmentFour(); inject(); break;
      case 2 : super.onAttach(context);
      getContextFragmentTwo(); inject(); break;
      default : super.onAttach(context);
      getContextFragmentThree(); inject(); break;
    }
  }

  public final void inject() {
    switch (this.kind) {
      // The flag is set before the component is fetched, so if injection throws, the flag stays
      // set and no later attach retries it.
      case 0 : if (!injected) {
        injected = true;
        // Each branch casts both the component and this fragment to its kind's concrete types, so
        // a subclass must use the constructor that matches its own type.
        DialogCallbackH component = (DialogCallbackH) generatedComponent();
        // Kinds 0 and 2 take their AppPreferences from singletonC's tinyDBProvider.
        BulletsDialog_MembersInjector.injectTinyDB((BulletsDialog) UnsafeCasts.unsafeCast(InjectableFragment.this),
            (AppPreferences) ((DialogFragmentComponentImpl) component).singletonC.tinyDBProvider.get());
      }
      break;
      case 1 : if (!injected) {
        injected = true;
        DialogCallbackR component = (DialogCallbackR) generatedComponent();
        // Kinds 1 and 3 take their ReaderStateHolder from singletonC's sRepoProvider.
        DownloadProgressBottomSheet_MembersInjector.injectS_repo((DownloadProgressBottomSheet) UnsafeCasts.unsafeCast(InjectableFragment.this),
            (ReaderStateHolder) ((DialogFragmentComponentImpl) component).singletonC.sRepoProvider.get());
      }
      break;
      case 2 : if (!injected) {
        injected = true;
        TinyDbInjectable component = (TinyDbInjectable) generatedComponent();
        DialogMembersInjector.injectTinyDB((TextStyleDialog) UnsafeCasts.unsafeCast(InjectableFragment.this),
            (AppPreferences) ((DialogFragmentComponentImpl) component).singletonC.tinyDBProvider.get());
      }
      break;
      default : if (!injected) {
        injected = true;
        DialogStateMarker component = (DialogStateMarker) generatedComponent();
        RepositoryMembersInjector.injectS_repo((UploadProgressBottomSheet) UnsafeCasts.unsafeCast(InjectableFragment.this),
            (ReaderStateHolder) ((DialogFragmentComponentImpl) component).singletonC.sRepoProvider.get());
      }
      break;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    switch (this.kind) {
      case 0 : {
        // The inflater is cloned onto a Hilt context wrapper so that views inflated by this
        // fragment can reach the fragment component; every branch does the same.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, InjectableFragment.this));
      }
      case 1 : {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, InjectableFragment.this));
      }
      case 2 : {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, InjectableFragment.this));
      }
      default : {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, InjectableFragment.this));
      }
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    switch (this.kind) {
      // Wraps the base factory in Hilt's fragment factory so Hilt-injected ViewModels can be
      // created; every kind behaves the same.
      case 0 : return DefaultViewModelFactories.getFragmentFactory(InjectableFragment.this, super.getDefaultViewModelProviderFactory());
      case 1 : return DefaultViewModelFactories.getFragmentFactory(InjectableFragment.this, super.getDefaultViewModelProviderFactory());
      case 2 : return DefaultViewModelFactories.getFragmentFactory(InjectableFragment.this, super.getDefaultViewModelProviderFactory());
      default : return DefaultViewModelFactories.getFragmentFactory(InjectableFragment.this, super.getDefaultViewModelProviderFactory());
    }
  }
}
