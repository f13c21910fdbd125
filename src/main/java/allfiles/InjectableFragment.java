/*
 * Base fragment that wires four screens (all files, favourites, drive downloads, home) into Hilt
 * injection, with kind, fixed by the constructor overload, choosing the branch in every switch. On
 * attach it wraps the host context once and checks that a later attach comes from the same
 * activity. It then injects fields a single time from a lazily created component. getContext, the
 * layout inflater and the default view-model factory each hand out component-aware versions, so
 * views and view models reach that component. The subclass type must match kind, because inject
 * casts this to the screen class for that kind.
 */
package allfiles;

import app.favorites.FavoritesBindingInflater;
import app.drive.download.DriveBindingInflater;
import app.home.HomeFragmentInflater;

import app.fragments.BaseBindingFragment;
import app.fragments.TinyDbInjectorFactory;
import app.favorites.AnalyticsInjector;
import app.favorites.FavouritesFragment;
import favorites.FavouritesFragment_GeneratedInjector;
import app.drive.download.DownloadDriveFilesFragment;
import drive.DownloadDriveFilesFragment_GeneratedInjector;
import drive.DriveAnalyticsInjector;
import app.home.HomeFragment;
import home.HomeFragment_GeneratedInjector;
import home.HomeInjector;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.di.DialogFragmentComponentImpl;
import app.ads.AppRepository;
import com.fenvidor.reader.data.local.AppPreferences;
import com.fenvidor.reader.domain.repositery.ReaderStateHolder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.network.RemoteRepository;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class InjectableFragment<B extends ViewBinding> extends BaseBindingFragment<B> implements GeneratedComponentManager<Object> {
    // Selects which of the four fragment variants (all files, favourites, drive downloads, home) this instance serves.
    public final int kind;

    /**
     * Lock object used only by generatedComponent, so that concurrent first calls create a single
     * FragmentComponentManager.
     */
    public final Object componentLock;
    /**
     * Built once from the framework context and this fragment. getContext returns it, and
     * onAttach(Activity) compares its activity with the one now attaching.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set in the same step as contextWrapper, so it can be true only once the wrapper exists. When
     * true, getContext keeps returning the wrapper after the framework context becomes null.
     */
    public boolean contextFixDisabled;
    /**
     * Guards inject: both onAttach overloads call it, and only the first call pulls dependencies.
     */
    public boolean injected;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * The inflater's static type selects the constructor overload, and the overload fixes kind:
     * this one sets 0, favourites 1, drive 2 and home 3. The inflater is handed to
     * BaseBindingFragment as a Function3.
     */
    public InjectableFragment(BindingInflater bindingInflater) {
        super((Function3) bindingInflater);
        this.kind = 0;
        this.componentLock = new Object();
        this.injected = false;
    }

    public InjectableFragment(FavoritesBindingInflater favoritesBindingInflater) {
        super((Function3) favoritesBindingInflater);
        this.kind = 1;
        this.componentLock = new Object();
        this.injected = false;
    }

    public InjectableFragment(DriveBindingInflater driveBindingInflater) {
        super((Function3) driveBindingInflater);
        this.kind = 2;
        this.componentLock = new Object();
        this.injected = false;
    }

    public InjectableFragment(HomeFragmentInflater homeFragmentInflater) {
        super((Function3) homeFragmentInflater);
        this.kind = 3;
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Every branch runs the same three steps in this order: framework attach, wrapper creation if
     * it is missing, then injection. Only the helper differs, and the four helpers have identical
     * bodies.
     */
    @Override
    public final void onAttach(Context context) {
        switch (this.kind) {
            case 0:
                super.onAttach(context);
                ensureContextWrapperOne();
                inject();
                return;
            case 1:
                super.onAttach(context);
                ensureContextWrapperTwo();
                inject();
                return;
            case 2:
                super.onAttach(context);
                ensureContextWrapperThree();
                inject();
                return;
            default:
                super.onAttach(context);
                ensureContextWrapperFour();
                inject();
                return;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        switch (this.kind) {
            case 0:
                super.onAttach(activity);
                ContextWrapper contextWrapper = this.contextWrapper;
                // An existing wrapper must belong to the activity now attaching. A first attach
                // passes because the wrapper is still null. A fragment kept across activity
                // recreation still holds the old activity, so the check fails with the given
                // message.
                Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperOne();
                inject();
                return;
            case 1:
                super.onAttach(activity);
                ContextWrapper contextWrapper2 = this.contextWrapper;
                Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperTwo();
                inject();
                return;
            case 2:
                super.onAttach(activity);
                ContextWrapper contextWrapper3 = this.contextWrapper;
                Preconditions.checkState(contextWrapper3 == null || FragmentComponentManager.findActivity(contextWrapper3) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperThree();
                inject();
                return;
            default:
                super.onAttach(activity);
                ContextWrapper contextWrapper4 = this.contextWrapper;
                Preconditions.checkState(contextWrapper4 == null || FragmentComponentManager.findActivity(contextWrapper4) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperFour();
                inject();
                return;
        }
    }

    /**
     * Double-checked locking: the unlocked null test skips the lock once the manager exists, and
     * the second test inside the lock stops two racing threads from each building one.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Returns null only when the framework context is null and contextFixDisabled is false. For
     * example, after detach with the flag false it returns null; with the flag true it returns the
     * old wrapper. The flag can be true only after the wrapper exists, so the helper never builds
     * a wrapper from a null context here.
     */
    @Override
    public final Context getContext() {
        switch (this.kind) {
            case 0:
                if (super.getContext() == null && !this.contextFixDisabled) {
                    return null;
                }
                ensureContextWrapperOne();
                return this.contextWrapper;
            case 1:
                if (super.getContext() == null && !this.contextFixDisabled) {
                    return null;
                }
                ensureContextWrapperTwo();
                return this.contextWrapper;
            case 2:
                if (super.getContext() == null && !this.contextFixDisabled) {
                    return null;
                }
                ensureContextWrapperThree();
                return this.contextWrapper;
            default:
                if (super.getContext() == null && !this.contextFixDisabled) {
                    return null;
                }
                ensureContextWrapperFour();
                return this.contextWrapper;
        }
    }

    /**
     * All branches wrap the superclass factory the same way, so view models are created through
     * this fragment's component.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.kind) {
            case 0:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Which fields get set depends on kind. Kind 0 takes five values: preferences, app and remote
     * repositories, analytics and reader state. Kinds 1 and 2 take preferences and analytics. The
     * default takes preferences, analytics and the app repository.
     */
    public final void inject() {
        switch (this.kind) {
            case 0:
                // The flag is set before the component is fetched, so a re-entrant call during
                // injection returns at once.
                if (!this.injected) {
                    this.injected = true;
                    // Each branch casts the component to the screen's injector interface and then
                    // to DialogFragmentComponentImpl to read its singletonC providers. The
                    // component must therefore be that class, or a ClassCastException follows.
                    AllFilesFragment_GeneratedInjector allFilesFragment_GeneratedInjector = (AllFilesFragment_GeneratedInjector) generatedComponent();
                    // The explicit cast throws ClassCastException if a kind-0 instance is not an
                    // AllFilesFragment; the other kinds cast to their own classes in the same way.
                    AllFilesFragment allFilesFragment = (AllFilesFragment) UnsafeCasts.unsafeCast(this);
                    TinyDbInjectorFactory.injectTinyDB(allFilesFragment, (AppPreferences) ((DialogFragmentComponentImpl) allFilesFragment_GeneratedInjector).singletonC.appPreferencesProvider.get());
                    FileFragmentMembersInjector.injectRepositery(allFilesFragment, (AppRepository) ((DialogFragmentComponentImpl) allFilesFragment_GeneratedInjector).singletonC.appRepositoryProvider.get());
                    FileFragmentMembersInjector.injectRemoteRepositery(allFilesFragment, (RemoteRepository) ((DialogFragmentComponentImpl) allFilesFragment_GeneratedInjector).singletonC.remoteRepositoryProvider.get());
                    FileFragmentMembersInjector.injectFirebaseAnalytics(allFilesFragment, (FirebaseAnalytics) ((DialogFragmentComponentImpl) allFilesFragment_GeneratedInjector).singletonC.firebaseAnalyticsProvider.get());
                    FileFragmentMembersInjector.injectS_repo(allFilesFragment, (ReaderStateHolder) ((DialogFragmentComponentImpl) allFilesFragment_GeneratedInjector).singletonC.readerStateHolderProvider.get());
                    return;
                }
                return;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    FavouritesFragment_GeneratedInjector favouritesFragment_GeneratedInjector = (FavouritesFragment_GeneratedInjector) generatedComponent();
                    FavouritesFragment favouritesFragment = (FavouritesFragment) UnsafeCasts.unsafeCast(this);
                    TinyDbInjectorFactory.injectTinyDB(favouritesFragment, (AppPreferences) ((DialogFragmentComponentImpl) favouritesFragment_GeneratedInjector).singletonC.appPreferencesProvider.get());
                    AnalyticsInjector.injectFirebaseAnalytics(favouritesFragment, (FirebaseAnalytics) ((DialogFragmentComponentImpl) favouritesFragment_GeneratedInjector).singletonC.firebaseAnalyticsProvider.get());
                    return;
                }
                return;
            case 2:
                if (!this.injected) {
                    this.injected = true;
                    DownloadDriveFilesFragment_GeneratedInjector downloadDriveFilesFragment_GeneratedInjector = (DownloadDriveFilesFragment_GeneratedInjector) generatedComponent();
                    DownloadDriveFilesFragment downloadDriveFilesFragment = (DownloadDriveFilesFragment) UnsafeCasts.unsafeCast(this);
                    TinyDbInjectorFactory.injectTinyDB(downloadDriveFilesFragment, (AppPreferences) ((DialogFragmentComponentImpl) downloadDriveFilesFragment_GeneratedInjector).singletonC.appPreferencesProvider.get());
                    DriveAnalyticsInjector.injectFirebaseAnalytics(downloadDriveFilesFragment, (FirebaseAnalytics) ((DialogFragmentComponentImpl) downloadDriveFilesFragment_GeneratedInjector).singletonC.firebaseAnalyticsProvider.get());
                    return;
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    HomeFragment_GeneratedInjector homeFragment_GeneratedInjector = (HomeFragment_GeneratedInjector) generatedComponent();
                    HomeFragment homeFragment = (HomeFragment) UnsafeCasts.unsafeCast(this);
                    TinyDbInjectorFactory.injectTinyDB(homeFragment, (AppPreferences) ((DialogFragmentComponentImpl) homeFragment_GeneratedInjector).singletonC.appPreferencesProvider.get());
                    HomeInjector.injectFirebaseAnalytics(homeFragment, (FirebaseAnalytics) ((DialogFragmentComponentImpl) homeFragment_GeneratedInjector).singletonC.firebaseAnalyticsProvider.get());
                    HomeInjector.injectRepositery(homeFragment, (AppRepository) ((DialogFragmentComponentImpl) homeFragment_GeneratedInjector).singletonC.appRepositoryProvider.get());
                    return;
                }
                return;
        }
    }

    /**
     * Reads super.getContext(), because the overridden getContext calls this helper and would
     * recurse. Wrapper and flag are set together and never replaced, so later calls do nothing.
     */
    public void ensureContextWrapperOne() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Identical to ensureContextWrapperOne; used when kind is 1.
     */
    public void ensureContextWrapperTwo() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Identical to ensureContextWrapperOne; used when kind is 2.
     */
    public void ensureContextWrapperThree() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Identical to ensureContextWrapperOne; used for every other kind.
     */
    public void ensureContextWrapperFour() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Every branch clones the inflater around a fresh component wrapper, so views inflated through
     * it see the fragment's component. Unlike contextWrapper, this wrapper is built on each call
     * and not cached.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        switch (this.kind) {
            case 0:
                LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
                return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
            case 1:
                LayoutInflater layoutInflater2 = getLayoutInflater(savedInstanceState);
                return layoutInflater2.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater2, this));
            case 2:
                LayoutInflater layoutInflater3 = getLayoutInflater(savedInstanceState);
                return layoutInflater3.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater3, this));
            default:
                LayoutInflater layoutInflater4 = getLayoutInflater(savedInstanceState);
                return layoutInflater4.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater4, this));
        }
    }
}
