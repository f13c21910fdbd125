/*
 * Acts as the fragment-scoped Hilt component for these dialogs and fragments. It fills the
 * injected fields of RateUsDialog and RecentFilesFragment, has empty inject methods for the two
 * rename dialogs, and sends view-model creation to the owning activity component. It holds only
 * the application component, which supplies every injected value, and the activity component,
 * which supplies view models; it keeps no retained component of its own. Nothing is cached or
 * changed after construction, so its methods can be called in any order.
 */
package app.di;

import allfiles.AllFilesFragment_GeneratedInjector;

import app.fragments.TinyDbInjectorFactory;

import drive.DownloadDriveFilesFragment_GeneratedInjector;
import favorites.FavouritesFragment_GeneratedInjector;
import home.HomeFragment_GeneratedInjector;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenvidor.reader.data.local.AppPreferences;
import com.fenvidor.reader.presentation.dialogs.DialogCallbackA;
import com.fenvidor.reader.presentation.dialogs.DialogCallbackB;
import com.fenvidor.reader.presentation.dialogs.DialogCallbackC;
import com.fenvidor.reader.presentation.dialogs.DialogCallbackD;
import com.fenvidor.reader.presentation.dialogs.DialogCallbackE;
import com.fenvidor.reader.presentation.dialogs.DialogCallbackF;
import com.fenvidor.reader.presentation.dialogs.DialogCallbackG;
import com.fenvidor.reader.presentation.dialogs.DialogCallbackH;
import com.fenvidor.reader.presentation.dialogs.DialogCallbackI;
import com.fenvidor.reader.presentation.dialogs.DialogCallbackJ;
import com.fenvidor.reader.presentation.dialogs.DialogCallbackK;
import com.fenvidor.reader.presentation.dialogs.DialogCallbackL;
import com.fenvidor.reader.presentation.dialogs.DialogCallbackM;
import com.fenvidor.reader.presentation.dialogs.DialogCallbackN;
import com.fenvidor.reader.presentation.dialogs.DialogCallbackO;
import com.fenvidor.reader.presentation.dialogs.DialogCallbackP;
import com.fenvidor.reader.presentation.dialogs.DialogCallbackQ;
import com.fenvidor.reader.presentation.dialogs.DialogCallbackR;
import com.fenvidor.reader.presentation.dialogs.DialogCallbackS;
import com.fenvidor.reader.presentation.dialogs.DialogCallbackT;
import com.fenvidor.reader.presentation.dialogs.DialogCallbackHandle;
import com.fenvidor.reader.presentation.dialogs.DialogCallbackMarker;
import com.fenvidor.reader.presentation.dialogs.DialogComponentMarker;
import com.fenvidor.reader.presentation.dialogs.DialogEventHandle;
import com.fenvidor.reader.presentation.dialogs.DialogHandle;
import com.fenvidor.reader.presentation.dialogs.DialogInjectorMarker;
import com.fenvidor.reader.presentation.dialogs.DialogListenerHandle;
import com.fenvidor.reader.presentation.dialogs.DialogListenerMarker;
import com.fenvidor.reader.presentation.dialogs.DialogMarker;
import com.fenvidor.reader.presentation.dialogs.DialogStateMarker;
import com.fenvidor.reader.presentation.dialogs.DialogToken;
import com.fenvidor.reader.presentation.dialogs.TinyDbInjectable;
import com.fenvidor.reader.presentation.dialogs.RateUsDialog;
import com.fenvidor.reader.presentation.dialogs.RateUsDialog_GeneratedInjector;
import com.fenvidor.reader.presentation.dialogs.RateUsDialog_MembersInjector;
import com.fenvidor.reader.presentation.dialogs.RenameDialog;
import com.fenvidor.reader.presentation.dialogs.RenameDialog_GeneratedInjector;
import com.fenvidor.reader.presentation.dialogs.RenameDriveFileDialog;
import com.fenvidor.reader.presentation.dialogs.RenameDriveFileDialog_GeneratedInjector;
import com.fenvidor.reader.presentation.fragments.recentFilesFragment.RecentFilesFragment;
import com.fenvidor.reader.presentation.fragments.recentFilesFragment.RecentFilesFragment_GeneratedInjector;
import com.fenvidor.reader.presentation.fragments.recentFilesFragment.RecentFilesFragment_MembersInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public final class DialogFragmentComponentImpl implements DialogCallbackH, DialogCallbackM, DialogCallbackR, DialogHandle, DialogListenerHandle, DialogCallbackD, DialogCallbackG, DialogCallbackK, DialogCallbackO, DialogCallbackT, TinyDbInjectable, DialogComponentMarker, DialogStateMarker, DialogCallbackB, DialogCallbackE, DialogCallbackI, DialogCallbackL, DialogCallbackP, DialogCallbackS, DialogCallbackHandle, DialogEventHandle, DialogListenerMarker, DialogCallbackC, DialogCallbackF, DialogCallbackJ, DialogCallbackN, DialogCallbackQ, DialogMarker, DialogToken, RateUsDialog_GeneratedInjector, RenameDialog_GeneratedInjector, RenameDriveFileDialog_GeneratedInjector, DialogInjectorMarker, DialogCallbackMarker, DialogCallbackA, AllFilesFragment_GeneratedInjector, FavouritesFragment_GeneratedInjector, DownloadDriveFilesFragment_GeneratedInjector, HomeFragment_GeneratedInjector, RecentFilesFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
    /**
     * The owning activity component; the only thing this class takes from it is the view-model
     * factory.
     */
    public final ActivityComponentImpl activityCImpl;
    /**
     * Application-wide component whose providers supply each injected dialog and fragment field.
     */
    public final ApplicationComponent singletonC;

    /**
     * Stores both references as given and creates nothing, so every injected value comes from a
     * provider at injection time.
     */
    public DialogFragmentComponentImpl(ApplicationComponent applicationComponent, ActivityComponentImpl activityComponentImpl) {
        this.singletonC = applicationComponent;
        this.activityCImpl = activityComponentImpl;
    }

    /**
     * A fragment's view models come from the same factory as its activity's.
     */
    @Override // FragmentEntryPoint
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call builds a new key set and a new view-model builder inside the activity
        // component, so a fragment can obtain through Hilt exactly the view models listed there.
        return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * RateUsDialog gets preferences and then analytics, each read from its application provider
     * when the dialog is injected.
     */
    @Override // RateUsDialog_GeneratedInjector
    public final void injectRateUsDialog(RateUsDialog rateUsDialog) {
        RateUsDialog_MembersInjector.injectTinyDB(rateUsDialog, (AppPreferences)this.singletonC.tinyDBProvider.get());
        RateUsDialog_MembersInjector.injectFirebaseAnalytics(rateUsDialog, (FirebaseAnalytics)this.singletonC.firebaseAnalyticsProvider.get());
    }

    @Override // RecentFilesFragment_GeneratedInjector
    public final void injectRecentFilesFragment(RecentFilesFragment recentFilesFragment) {
        // The preferences field is set through TinyDbInjectorFactory, while analytics goes through
        // RecentFilesFragment_MembersInjector, so a change to either field must be made in its own
        // injector class.
        TinyDbInjectorFactory.injectTinyDB(recentFilesFragment, (AppPreferences)this.singletonC.tinyDBProvider.get());
        RecentFilesFragment_MembersInjector.injectFirebaseAnalytics(recentFilesFragment, (FirebaseAnalytics)this.singletonC.firebaseAnalyticsProvider.get());
    }

    /**
     * Empty: RenameDialog gets no fields from this component, but the method is declared by
     * RenameDialog_GeneratedInjector and so must be implemented.
     */
    @Override // RenameDialog_GeneratedInjector
    public final void injectRenameDialog(RenameDialog renameDialog) {
    }

    /**
     * Also empty for RenameDriveFileDialog; if that dialog gains an injected field, the call that
     * fills it belongs here.
     */
    @Override // RenameDriveFileDialog_GeneratedInjector
    public final void injectRenameDriveFileDialog(RenameDriveFileDialog renameDriveFileDialog) {
    }
}
