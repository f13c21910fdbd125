/*
 * Acts as the activity-scoped Hilt component: it fills the injected fields of ten activity types,
 * tells Hilt which view models it may build, and hands out builders for the child fragment, view
 * and view-model components. It keeps the application component and the activity-retained
 * component given at construction, plus a reference to itself. Every injected activity field comes
 * from the application component's providers. The view-model builder is tied to the retained
 * component, and the fragment and view builders to this object. No method changes a field, so once
 * the object exists its methods can be called in any order.
 */
package app.di;

import allfiles.ClassNameFactory;

import app.ads.AdsViewModelProvideFactory;
import app.ads.AppRepository;
import app.favorites.ViewModelNameFactory;

import com.google.common.collect.ImmutableSet;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.network.RemoteRepository;
import com.fenvidor.reader.core.remoteconfig.RemoteConfigViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvidor.reader.data.local.AppPreferences;
import com.fenvidor.reader.domain.repositery.CacheHandle;
import com.fenvidor.reader.domain.repositery.ContinuationHandle;
import com.fenvidor.reader.domain.repositery.ReaderStateHolder;
import com.fenvidor.reader.domain.repositery.RepositoryForInternalStorage;
import com.fenvidor.reader.domain.repositery.StorageHandle;
import com.fenvidor.reader.presentation.fragments.recentFilesFragment.RecentRoomViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvidor.reader.presentation.mainscreens.FeedBackActivity.FeedbackActivity;
import com.fenvidor.reader.presentation.mainscreens.FeedBackActivity.FeedbackActivity_GeneratedInjector;
import com.fenvidor.reader.presentation.mainscreens.FeedBackActivity.FeedbackActivity_MembersInjector;
import com.fenvidor.reader.presentation.mainscreens.createActivity.CreateWordDocWSYJ;
import com.fenvidor.reader.presentation.mainscreens.createActivity.CreateWordDocWSYJ_GeneratedInjector;
import com.fenvidor.reader.presentation.mainscreens.createActivity.CreateWordDocWSYJ_MembersInjector;
import com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity.UploadFilesOnDriveActivity;
import com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity.UploadFilesOnDriveActivity_GeneratedInjector;
import com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity.UploadFilesOnDriveActivity_MembersInjector;
import com.fenvidor.reader.presentation.mainscreens.mainActivity.MainActivity;
import com.fenvidor.reader.presentation.mainscreens.mainActivity.MainActivity_GeneratedInjector;
import com.fenvidor.reader.presentation.mainscreens.mainActivity.MainActivity_MembersInjector;
import com.fenvidor.reader.presentation.mainscreens.newLanguageActivity.LanguageActivity;
import com.fenvidor.reader.presentation.mainscreens.newLanguageActivity.LanguageActivity_GeneratedInjector;
import com.fenvidor.reader.presentation.mainscreens.newLanguageActivity.LanguageActivity_MembersInjector;
import com.fenvidor.reader.presentation.mainscreens.newSplash.SplashActivity;
import com.fenvidor.reader.presentation.mainscreens.newSplash.SplashActivity_GeneratedInjector;
import com.fenvidor.reader.presentation.mainscreens.newSplash.SplashActivity_MembersInjector;
import com.fenvidor.reader.presentation.mainscreens.pdfActivity.PdfFilesActivity;
import com.fenvidor.reader.presentation.mainscreens.pdfActivity.PdfFilesActivity_GeneratedInjector;
import com.fenvidor.reader.presentation.mainscreens.pdfActivity.PdfFilesActivity_MembersInjector;
import com.fenvidor.reader.presentation.mainscreens.printerActivity.SetPrinterActivity;
import com.fenvidor.reader.presentation.mainscreens.printerActivity.SetPrinterActivity_GeneratedInjector;
import com.fenvidor.reader.presentation.mainscreens.printerActivity.SetPrinterActivity_MembersInjector;
import com.fenvidor.reader.presentation.mainscreens.readerActivity.ReaderActivity;
import com.fenvidor.reader.presentation.mainscreens.readerActivity.ReaderActivity_GeneratedInjector;
import com.fenvidor.reader.presentation.mainscreens.readerActivity.ReaderActivity_MembersInjector;
import com.fenvidor.reader.presentation.mainscreens.tarshedFilesActivity.TrashedFilesActivity;
import com.fenvidor.reader.presentation.mainscreens.tarshedFilesActivity.TrashedFilesActivity_GeneratedInjector;
import com.fenvidor.reader.presentation.mainscreens.tarshedFilesActivity.TrashedFilesActivity_MembersInjector;
import com.fenvidor.reader.presentation.mainscreens.tarshedFilesActivity.TrashedRoomFileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvidor.reader.presentation.viewmodels.BaseViewModelProvideFactory;
import com.fenvidor.reader.presentation.viewmodels.DeleteViewModelProvideFactory;
import com.fenvidor.reader.presentation.viewmodels.DownloadFilesViewModelProvideFactory;
import com.fenvidor.reader.presentation.viewmodels.InformAllFilesViewModelProvideFactory;
import com.fenvidor.reader.presentation.viewmodels.MaqueeViewModelProvideFactory;
import com.fenvidor.reader.presentation.viewmodels.RememberPageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvidor.reader.presentation.viewmodels.SelectedCountViewModelProvideFactory;
import com.fenvidor.reader.presentation.viewmodels.SharedViewModelAllFilesProvideFactory;
import com.fenvidor.reader.presentation.viewmodels.SharedViewModelProvideFactory;
import com.fenvidor.reader.presentation.viewmodels.ShowViewModelProvideFactory;
import com.fenvidor.reader.presentation.viewmodels.UploadFilesViewModelProvideFactory;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public final class ActivityComponentImpl implements FeedbackActivity_GeneratedInjector, CreateWordDocWSYJ_GeneratedInjector, UploadFilesOnDriveActivity_GeneratedInjector, MainActivity_GeneratedInjector, LanguageActivity_GeneratedInjector, SplashActivity_GeneratedInjector, PdfFilesActivity_GeneratedInjector, SetPrinterActivity_GeneratedInjector, ReaderActivity_GeneratedInjector, TrashedFilesActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Always this same object; it is passed to the fragment and view component builders so that
     * those child components can reach back to this activity component.
     */
    public final ActivityComponentImpl activityCImpl;
    /**
     * The retained component this activity belongs to; only the view-model builders receive it, so
     * view models are wired to the retained scope and not to this activity component.
     */
    public final ActivityRetainedComponentImpl activityRetainedC;
    /**
     * Application-wide component whose providers supply every injected activity field in this
     * class; it is also handed to each child builder.
     */
    public final ApplicationComponent singletonC;

    /**
     * Only stores the three references, without null checks, so creating an activity component
     * builds no dependencies; they are all fetched later, when an inject method runs.
     */
    public ActivityComponentImpl(ApplicationComponent applicationComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.activityCImpl = this;
        this.singletonC = applicationComponent;
        this.activityRetainedC = activityRetainedComponentImpl;
    }

    /**
     * Names the view models this activity may obtain through Hilt; a view model whose key is not
     * in this set falls to the activity's own default factory. Seventeen keys are passed, and
     * ImmutableSet.of drops duplicates, so two factories returning the same key would leave
     * sixteen entries. Nothing is cached, so each call builds a new set.
     */
    @Override // ActivityCreatorEntryPoint
    public final ImmutableSet<String> getViewModelKeys() {
        return ImmutableSet.of(AdsViewModelProvideFactory.provide(), ClassNameFactory.provide(), BaseViewModelProvideFactory.provide(), DeleteViewModelProvideFactory.provide(), DownloadFilesViewModelProvideFactory.provide(), ViewModelNameFactory.provide(), InformAllFilesViewModelProvideFactory.provide(), MaqueeViewModelProvideFactory.provide(), RecentRoomViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RememberPageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RemoteConfigViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SelectedCountViewModelProvideFactory.provide(), SharedViewModelAllFilesProvideFactory.provide(), SharedViewModelProvideFactory.provide(), ShowViewModelProvideFactory.provide(), TrashedRoomFileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UploadFilesViewModelProvideFactory.provide());
    }

    /**
     * The factory that Hilt_X activities install as their default: it builds the view models
     * whose keys are listed above through a new view-model component, and any other one through
     * the activity's own default factory.
     */
    @Override // ActivityEntryPoint
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call builds a new key set and a new view-model component builder; the builder
        // receives the retained and application components but not this activity component.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(singletonC, activityRetainedC));
    }

    /**
     * Bound the same way as the builder inside the internal factory: a new instance on every call,
     * given only the application and retained components.
     */
    @Override // ActivityCreatorEntryPoint
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilderImpl(singletonC, activityRetainedC);
    }

    /**
     * Passes this activity component in, so each fragment component built from it works inside
     * this activity's scope; a new builder is returned on every call.
     */
    @Override // FragmentComponentBuilderEntryPoint
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilderImpl(singletonC, activityCImpl);
    }

    /**
     * Same pattern as the fragment builder: view components built from it are given this activity
     * component, and a new builder is returned each time.
     */
    @Override // ViewComponentBuilderEntryPoint
    public final ViewComponentBuilder viewComponentBuilder() {
        return new ViewComponentBuilderImpl(singletonC, activityCImpl);
    }

    /**
     * Fills three fields of CreateWordDocWSYJ from the analytics, preferences and AppRepository
     * providers; each value is read when injection runs, so whether activities share one instance
     * depends on how those providers are scoped.
     */
    @Override // CreateWordDocWSYJ_GeneratedInjector
    public final void injectCreateWordDocWSYJ(CreateWordDocWSYJ createWordDocWSYJ) {
        CreateWordDocWSYJ_MembersInjector.injectFirebaseAnalytics(createWordDocWSYJ, (FirebaseAnalytics)this.singletonC.firebaseAnalyticsProvider.get());
        CreateWordDocWSYJ_MembersInjector.injectTinyDB(createWordDocWSYJ, (AppPreferences)this.singletonC.tinyDBProvider.get());
        CreateWordDocWSYJ_MembersInjector.injectRepositery(createWordDocWSYJ, (AppRepository)this.singletonC.repositeryProvider.get());
    }

    /**
     * FeedbackActivity needs only the preferences object, so a single provider is read.
     */
    @Override // FeedbackActivity_GeneratedInjector
    public final void injectFeedbackActivity(FeedbackActivity feedbackActivity) {
        FeedbackActivity_MembersInjector.injectTinyDB(feedbackActivity, (AppPreferences)this.singletonC.tinyDBProvider.get());
    }

    /**
     * Reads the same three providers as injectCreateWordDocWSYJ, in a different order; each get()
     * is a separate call on its provider.
     */
    @Override // LanguageActivity_GeneratedInjector
    public final void injectLanguageActivity(LanguageActivity languageActivity) {
        LanguageActivity_MembersInjector.injectRepo(languageActivity, (AppRepository)this.singletonC.repositeryProvider.get());
        LanguageActivity_MembersInjector.injectFirebaseAnalytics(languageActivity, (FirebaseAnalytics)this.singletonC.firebaseAnalyticsProvider.get());
        LanguageActivity_MembersInjector.injectTinyDB(languageActivity, (AppPreferences)this.singletonC.tinyDBProvider.get());
    }

    /**
     * MainActivity takes seven values, the most of any activity here. The ContinuationHandle
     * provider and the StorageHandle provider are read nowhere else in this class, and
     * ReaderStateHolder is shared only with the reader and upload activities.
     */
    @Override // MainActivity_GeneratedInjector
    public final void injectMainActivity(MainActivity mainActivity) {
        MainActivity_MembersInjector.injectTinyDB(mainActivity, (AppPreferences)this.singletonC.tinyDBProvider.get());
        MainActivity_MembersInjector.injectFirebaseAnalytics(mainActivity, (FirebaseAnalytics)this.singletonC.firebaseAnalyticsProvider.get());
        MainActivity_MembersInjector.injectRepositery(mainActivity, (AppRepository)this.singletonC.repositeryProvider.get());
        MainActivity_MembersInjector.injectRepositoryInternal(mainActivity, (RepositoryForInternalStorage)this.singletonC.repositoryForInternalStorageProvider.get());
        MainActivity_MembersInjector.injectS_repo(mainActivity, (ReaderStateHolder)this.singletonC.sRepoProvider.get());
        MainActivity_MembersInjector.injectMyRepository(mainActivity, (ContinuationHandle)this.singletonC.myRepositoryProvider.get());
        MainActivity_MembersInjector.injectDownloadFilesRepositery(mainActivity, (StorageHandle)this.singletonC.downloadFilesRepositeryProvider.get());
    }

    /**
     * Here the setter named injectRepositery receives the RepositoryForInternalStorage instance,
     * while in the CreateWordDocWSYJ, MainActivity and ReaderActivity injectors the same setter
     * name takes AppRepository; the casts, not the names, show which type each field expects.
     */
    @Override // PdfFilesActivity_GeneratedInjector
    public final void injectPdfFilesActivity(PdfFilesActivity pdfFilesActivity) {
        PdfFilesActivity_MembersInjector.injectRepositery(pdfFilesActivity, (RepositoryForInternalStorage)this.singletonC.repositoryForInternalStorageProvider.get());
        PdfFilesActivity_MembersInjector.injectFirebaseAnalytics(pdfFilesActivity, (FirebaseAnalytics)this.singletonC.firebaseAnalyticsProvider.get());
        PdfFilesActivity_MembersInjector.injectTinyDB(pdfFilesActivity, (AppPreferences)this.singletonC.tinyDBProvider.get());
    }

    /**
     * ReaderActivity is the only activity in this class that receives the RemoteRepository
     * provider, alongside AppRepository and ReaderStateHolder.
     */
    @Override // ReaderActivity_GeneratedInjector
    public final void injectReaderActivity(ReaderActivity readerActivity) {
        ReaderActivity_MembersInjector.injectRepositery(readerActivity, (AppRepository)this.singletonC.repositeryProvider.get());
        ReaderActivity_MembersInjector.injectRemoteRepository(readerActivity, (RemoteRepository)this.singletonC.remoteRepositoryProvider.get());
        ReaderActivity_MembersInjector.injectFirebaseAnalytics(readerActivity, (FirebaseAnalytics)this.singletonC.firebaseAnalyticsProvider.get());
        ReaderActivity_MembersInjector.injectTinyDB(readerActivity, (AppPreferences)this.singletonC.tinyDBProvider.get());
        ReaderActivity_MembersInjector.injectS_repo(readerActivity, (ReaderStateHolder)this.singletonC.sRepoProvider.get());
    }

    /**
     * SetPrinterActivity takes only analytics and preferences.
     */
    @Override // SetPrinterActivity_GeneratedInjector
    public final void injectSetPrinterActivity(SetPrinterActivity setPrinterActivity) {
        SetPrinterActivity_MembersInjector.injectFirebaseAnalytics(setPrinterActivity, (FirebaseAnalytics)this.singletonC.firebaseAnalyticsProvider.get());
        SetPrinterActivity_MembersInjector.injectTinyDB(setPrinterActivity, (AppPreferences)this.singletonC.tinyDBProvider.get());
    }

    /**
     * SplashActivity gets both repositories: RepositoryForInternalStorage through injectRepository
     * and AppRepository through injectRepo.
     */
    @Override // SplashActivity_GeneratedInjector
    public final void injectSplashActivity(SplashActivity splashActivity) {
        SplashActivity_MembersInjector.injectRepository(splashActivity, (RepositoryForInternalStorage)this.singletonC.repositoryForInternalStorageProvider.get());
        SplashActivity_MembersInjector.injectTinyDB(splashActivity, (AppPreferences)this.singletonC.tinyDBProvider.get());
        SplashActivity_MembersInjector.injectRepo(splashActivity, (AppRepository)this.singletonC.repositeryProvider.get());
        SplashActivity_MembersInjector.injectFirebaseAnalytics(splashActivity, (FirebaseAnalytics)this.singletonC.firebaseAnalyticsProvider.get());
    }

    /**
     * TrashedFilesActivity is the only reader of repoTrashedProvider, typed CacheHandle; its
     * injectRepositery again takes the internal-storage repository.
     */
    @Override // TrashedFilesActivity_GeneratedInjector
    public final void injectTrashedFilesActivity(TrashedFilesActivity trashedFilesActivity) {
        TrashedFilesActivity_MembersInjector.injectFirebaseAnalytics(trashedFilesActivity, (FirebaseAnalytics)this.singletonC.firebaseAnalyticsProvider.get());
        TrashedFilesActivity_MembersInjector.injectTinyDB(trashedFilesActivity, (AppPreferences)this.singletonC.tinyDBProvider.get());
        TrashedFilesActivity_MembersInjector.injectRepositery(trashedFilesActivity, (RepositoryForInternalStorage)this.singletonC.repositoryForInternalStorageProvider.get());
        TrashedFilesActivity_MembersInjector.injectRepoTrashed(trashedFilesActivity, (CacheHandle)this.singletonC.repoTrashedProvider.get());
    }

    /**
     * Shares ReaderStateHolder with MainActivity and ReaderActivity; whether all three see one
     * object depends on how sRepoProvider is scoped in the application component.
     */
    @Override // UploadFilesOnDriveActivity_GeneratedInjector
    public final void injectUploadFilesOnDriveActivity(UploadFilesOnDriveActivity uploadFilesOnDriveActivity) {
        UploadFilesOnDriveActivity_MembersInjector.injectFirebaseAnalytics(uploadFilesOnDriveActivity, (FirebaseAnalytics)this.singletonC.firebaseAnalyticsProvider.get());
        UploadFilesOnDriveActivity_MembersInjector.injectS_repo(uploadFilesOnDriveActivity, (ReaderStateHolder)this.singletonC.sRepoProvider.get());
        UploadFilesOnDriveActivity_MembersInjector.injectTinyDB(uploadFilesOnDriveActivity, (AppPreferences)this.singletonC.tinyDBProvider.get());
        UploadFilesOnDriveActivity_MembersInjector.injectRepositery(uploadFilesOnDriveActivity, (RepositoryForInternalStorage)this.singletonC.repositoryForInternalStorageProvider.get());
    }
}
