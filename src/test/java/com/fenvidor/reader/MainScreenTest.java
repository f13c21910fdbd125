/*
 * Robolectric tests that launch MainActivity through an AppHost as a returning user and drive the
 * home tabs, search box, drawer menu, back-press dispatcher, network callbacks and lifecycle
 * events directly, then assert on bindings, prefs, view models and started intents. Each test
 * begins with start(), and the shared prefs are read after UI actions to check what those actions
 * saved. Started activities are not really launched: their intents queue on the application shadow
 * and nextStarted() takes them off one at a time. Most steps that post work are followed by
 * host.settle so that looper work finishes before the assertions.
 */
package com.fenvidor.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.Uri;
import android.os.Environment;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvidor.reader.core.BaseApplication;
import com.fenvidor.reader.data.local.AppPreferences;
import com.fenvidor.reader.presentation.dialogs.LanguageSelectionDialog;
import com.fenvidor.reader.presentation.dialogs.NativeAdBottomSheet;
import com.fenvidor.reader.presentation.dialogs.RateUsDialog;
import com.fenvidor.reader.presentation.mainscreens.FeedBackActivity.FeedbackActivity;
import com.fenvidor.reader.presentation.mainscreens.mainActivity.MainActivity;
import com.fenvidor.reader.presentation.mainscreens.pdfActivity.PdfFilesActivity;
import com.fenvidor.reader.presentation.mainscreens.readerActivity.ReaderActivity;
import com.fenvidor.reader.presentation.mainscreens.tarshedFilesActivity.TrashedFilesActivity;
import com.fenvidor.reader.presentation.viewmodels.MaqueeViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ads.AppOpenManager;
import app.databinding.TabPagerBinding;
import app.favorites.FavouritesFragment;
import app.home.HomeFragment;
import net.ixrino.NetworkStateCallback;

/** The main screen as the app starts it: the home's tabs and search, the drawer, and the back-press chain. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * JUnit builds a new test instance per test method, so each test gets its own host.
     */
    private final AppHost host = new AppHost();
    private AppPreferences prefs;

    @Before
    public void returningUser() {
        // Runs before every test, so start() always finds a returning user's prefs, and tests read
        // the same prefs object after acting.
        prefs = host.returningUser();
    }

    private MainActivity start() throws Exception {
        // Waits up to 15 seconds for the launched screen; the cast fails with ClassCastException
        // if the launcher intent lands on another activity.
        return (MainActivity) host.start(host.launcherIntent(), Duration.ofSeconds(15));
    }

    private static HomeFragment home(MainActivity main) {
        // The home is whatever fragment sits in the main container; a missing fragment yields
        // null, not an exception.
        return (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
    }

    private boolean select(MainActivity main, int itemId) {
        // Calls the drawer's handler with the real menu item instead of clicking it, so no drawer
        // animation or open state is needed.
        return main.onNavigationItemSelected(main.getBinding().navView.getMenu().findItem(itemId));
    }

    private Intent nextStarted() {
        // Each call removes one intent from the queue of starts recorded on the application and
        // returns null once the queue is empty, so the order of calls matters.
        return shadowOf(host.app).getNextStartedActivity();
    }

    @Test
    public void homeShowsFourTabsAndSwitchesThem() throws Exception {
        MainActivity main = start();
        HomeFragment home = home(main);
        TabPagerBinding b = home.getBinding();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < b.tabLayout.getTabCount(); i++) titles.add(b.tabLayout.getTabAt(i).getText().toString());
        assertEquals(Arrays.asList("All files", "Recently opened", "Favourites", "Google Drive"), titles);

        // Selecting a tab only posts the pager change; the settle lets the page's fragment attach
        // before the checks.
        b.tabLayout.getTabAt(2).select();
        host.settle(Duration.ofSeconds(2));
        assertEquals(2, b.viewPager.getCurrentItem());
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which
        // defaults to the position, so "f2" is the third page; the message lists the attached
        // fragments on failure.
        assertTrue(home.getChildFragmentManager().getFragments().toString(),
                home.getChildFragmentManager().findFragmentByTag("f2") instanceof FavouritesFragment);

        b.tabLayout.getTabAt(0).select();
        // Tab 0 is reselected first so that the move to page 3 is caused by the drawer item, not
        // left over from an earlier step.
        select(main, R.id.items_item_faid);
        assertEquals(3, b.viewPager.getCurrentItem());
        assertTrue(prefs.getBoolean("badge_drawer"));

        // A download notification reaching the running screen moves it to the Drive tab too.
        b.tabLayout.getTabAt(0).select();
        // onNewIntent is protected on Activity, so reflection with setAccessible calls it on the
        // running instance with the notification extras.
        Method onNewIntent = Activity.class.getDeclaredMethod("onNewIntent", Intent.class);
        onNewIntent.setAccessible(true);
        onNewIntent.invoke(main, new Intent(main, MainActivity.class)
                .putExtra("NOTIF_ACTION", "OPEN_APP").putExtra("NOTIF_UPLOAD", "DOWNLOADING_FILE"));
        assertEquals(3, b.viewPager.getCurrentItem());
    }

    @Test
    public void downloadNotificationStartsOnTheDriveTab() throws Exception {
        // The notification extras arrive in the launch intent here, so the pager must already be
        // on page 3 after start.
        MainActivity main = (MainActivity) host.start(new Intent(host.app, MainActivity.class)
                .putExtra("NOTIF_ACTION", "OPEN_APP").putExtra("NOTIF_UPLOAD", "DOWNLOADING_FILE"), Duration.ofSeconds(3));
        assertEquals(3, home(main).getBinding().viewPager.getCurrentItem());
    }

    @Test
    public void searchTextReachesTheLists() throws Exception {
        HomeFragment home = home(start());
        // The text change reaches the shared view model synchronously, with no settle, so the
        // value can be read right away.
        home.getBinding().inputText.setText("alpha");
        assertEquals("alpha", home.getSharedViewModel().getSearchText().getValue());
    }

    @Test
    public void drawerItemsOpenTheirScreens() throws Exception {
        MainActivity main = start();
        // Each row pairs a drawer item with the activity it must start; one nextStarted per row
        // means any extra intent would shift the later rows.
        Object[][] screens = {{R.id.drawerTrashed, TrashedFilesActivity.class}, {R.id.drawerPDFFiles, PdfFilesActivity.class},
                {R.id.drawerFeedback, FeedbackActivity.class}};
        for (Object[] screen : screens) {
            select(main, (Integer) screen[0]);
            assertEquals(((Class<?>) screen[1]).getName(), nextStarted().getComponent().getClassName());
        }
        // Browse: the picked document opens in the reader.
        select(main, R.id.drawerBrowseFiles);
        Intent picker = nextStarted();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        File picked = new File(Environment.getExternalStorageDirectory(), "picked.docx");
        // A one-byte file is written so the picked path exists when the result is handled.
        Files.write(picked.toPath(), new byte[] {1});
        // The result is delivered against the exact picker intent, which the shadow matches to the
        // launcher that started it.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent reader = null;
        // Polls up to 50 times, each round running 100 ms of main-looper time plus a 10 ms real
        // sleep, so work outside the main looper also gets real time; if nothing starts, reader
        // stays null and the next line throws.
        for (int i = 0; i < 50 && reader == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            reader = nextStarted();
        }
        assertEquals(ReaderActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals(picked.getPath(), reader.getStringExtra("filePath"));
        select(main, R.id.drawerPrivacyPolicy);
        Intent privacy = nextStarted();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        // Only the scheme prefix is checked, not the full address.
        assertTrue(privacy.getDataString().startsWith("http"));
        select(main, R.id.drawerShareApp);
        assertEquals(Intent.ACTION_SEND, nextStarted().getAction());
        select(main, R.id.drawerRateUs);
        // The dialog is added by a fragment transaction, which commits only when the looper runs.
        host.settle(Duration.ofMillis(500));
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RateUsDialog));
    }

    @Test
    public void backFromTrashBringsTheMainScreenBackAndItsDrawerWorks() throws Exception {
        MainActivity main = start();
        select(main, R.id.drawerTrashed);
        // settle returns the activity in front once work has run, here the trash screen opened by
        // the drawer.
        Activity trash = host.settle(Duration.ofSeconds(1));
        assertEquals(TrashedFilesActivity.class, trash.getClass());
        ((androidx.activity.ComponentActivity) trash).getOnBackPressedDispatcher().onBackPressed();
        host.settle(Duration.ofSeconds(1));
        assertEquals(main, host.current());
        // Checking RESUMED, not just which activity is current, shows the main screen went fully
        // through its return, which the drawer use below relies on.
        assertEquals(Lifecycle.State.RESUMED, main.getLifecycle().getCurrentState());
        select(main, R.id.drawerRateUs);
        host.settle(Duration.ofMillis(500));
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RateUsDialog));
    }

    @Test
    public void drawerSwitchesSetTheirPrefs() throws Exception {
        MainActivity main = start();
        Menu menu = main.getBinding().navView.getMenu();
        // The action views of these menu items are the switches, and a click toggles them from
        // their starting state.
        menu.findItem(R.id.item_keep_screen_on).getActionView().performClick();
        menu.findItem(R.id.items_item_rate_us_empty).getActionView().performClick();
        host.settle(Duration.ofSeconds(1));
        assertTrue(prefs.getBoolean("screenon"));
        assertTrue(prefs.getBoolean("marqueeeffect"));
        // A ViewModelProvider on the same activity returns the instance the activity already
        // holds, so this reads the live marquee state.
        assertEquals(Boolean.TRUE, new ViewModelProvider(main).get(MaqueeViewModel.class).marqueeState.getValue());

        ((SwitchCompat) menu.findItem(R.id.item_night_mode).getActionView()).performClick();
        assertTrue(prefs.getBoolean("NIGHT_MODE"));
        assertTrue(prefs.getBoolean("NIGHT_MODE_READER"));
        boolean restartedWithTheme = false;
        // Drains every queued start and counts it as passing if any carries THEME=true; the loop
        // ends at the first null.
        for (Intent next; (next = nextStarted()) != null; ) restartedWithTheme |= next.getBooleanExtra("THEME", false);
        assertTrue(restartedWithTheme);
    }

    @Test
    public void appLanguageDialogSavesThePickedLanguage() throws Exception {
        MainActivity main = start();
        select(main, R.id.items_item_appLanguage);
        host.settle(Duration.ofMillis(500));
        LanguageSelectionDialog dialog = (LanguageSelectionDialog) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LanguageSelectionDialog).findFirst().get();
        RecyclerView list = AppHost.find(dialog.requireView(), RecyclerView.class);
        // Robolectric runs no layout pass by itself, so the list is measured and laid out at
        // 1080×4000 to bind rows; only rows that fit in that height exist as children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Matches on the first TextView in each row; a row whose first text is not the
            // language name would be missed.
            if (AppHost.find(row, TextView.class).getText().toString().equals("French")) row.performClick();
        }
        host.settle(Duration.ofSeconds(2));
        assertEquals("fr", prefs.getString("selected"));
        // The current activity is checked, not main, since the language change restarts it
        // carrying the langchanged flag.
        assertTrue(host.current().getIntent().getBooleanExtra("langchanged", false));
    }

    @Test
    public void backPressWalksTheChainToTheExitSheet() throws Exception {
        MainActivity main = start();
        HomeFragment home = home(main);
        TabPagerBinding b = home.getBinding();
        OnBackPressedDispatcher back = main.getOnBackPressedDispatcher();

        // Each press below undoes one step, in this order: clear the search text, hide the text
        // options bar, return the pager to page 0, then show the exit sheet.
        b.inputText.setText("alpha");
        back.onBackPressed();
        assertEquals("", b.inputText.getText().toString());

        home.getShowViewmOdel().setVisible(true);
        assertEquals(View.VISIBLE, b.linearTxtOpt.getVisibility());
        back.onBackPressed();
        assertEquals(View.GONE, b.linearTxtOpt.getVisibility());

        // With smoothScroll false the page changes at once, so the back press sees page 2.
        b.viewPager.setCurrentItem(2, false);
        back.onBackPressed();
        assertEquals(0, b.viewPager.getCurrentItem());

        back.onBackPressed();
        host.settle(Duration.ofMillis(500));
        // The exit sheet is shown in the home's child fragment manager under the tag "EXIT".
        assertNotNull(home.getChildFragmentManager().findFragmentByTag("EXIT"));
        assertTrue(home.getChildFragmentManager().findFragmentByTag("EXIT") instanceof NativeAdBottomSheet);
    }

    @Test
    public void networkLossAndReturnReachTheLists() throws Exception {
        MainActivity main = start();
        ConnectivityManager connectivity = host.app.getSystemService(ConnectivityManager.class);
        Network network = connectivity.getActiveNetwork();
        List<ConnectivityManager.NetworkCallback> callbacks = new ArrayList<>();
        for (ConnectivityManager.NetworkCallback c : shadowOf(connectivity).getNetworkCallbacks()) {
            // Only the app's NetworkStateCallback instances are kept, so callbacks registered by
            // other code are not called.
            if (c instanceof NetworkStateCallback) callbacks.add(c);
        }
        assertTrue(!callbacks.isEmpty());
        // The same Network object is passed to onLost and to onAvailable, as one network dropping
        // and returning.
        for (ConnectivityManager.NetworkCallback c : callbacks) c.onLost(network);
        host.settle(Duration.ofMillis(300));
        assertEquals(main.getString(R.string.lostInternet), ShadowToast.getTextOfLatestToast());
        assertEquals(Boolean.FALSE, main.getReload().getInternetConnected().getValue());
        for (ConnectivityManager.NetworkCallback c : callbacks) c.onAvailable(network);
        host.settle(Duration.ofMillis(300));
        assertEquals(Boolean.TRUE, main.getReload().getInternetConnected().getValue());
    }

    @Test
    public void accessRevokedWhileAwayShowsThePermissionViewOnResume() throws Exception {
        MainActivity main = start();
        View permissionView = home(main).getBinding().linearLayout78;
        assertEquals(View.GONE, permissionView.getVisibility());
        // Pausing and resuming through the instrumentation runs the real lifecycle callbacks, and
        // the access mode is changed between them, while the screen is away.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        host.setAllFilesAccess(AppOpsManager.MODE_ERRORED);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        host.settle(Duration.ofMillis(300));
        assertEquals(View.VISIBLE, permissionView.getVisibility());
    }

    @Test
    public void appOpenAdShowsWhenTheAppReturnsToTheForeground() throws Exception {
        // The ad manager and its cached ad are per process: start as a fresh one.
        BaseApplication.Companion.setAppOpenAdManager(null);
        AppOpenManager.Companion.setAppOpenAd(null);
        // Showing must be allowed and the current fragment not excluded, or the foreground return
        // would not show an ad.
        AppOpenManager.Companion.setOpenAdAllowedToShow(true);
        AppOpenManager.Companion.setFragExcluded(false);
        start();
        // The manager is created during start, since it was cleared to null above.
        AppOpenManager ads = BaseApplication.Companion.getAppOpenAdManager();
        assertNotNull(ads);
        // On the main screen, going away and back (twice: the first time may only load the ad) shows it.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // The process lifecycle is driven by hand through its registry; each round is one stop and
        // start.
        for (int i = 0; i < 2; i++) {
            process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
        host.settle(Duration.ofSeconds(1));
        // The flow ends at "OPEN_AD_CLOSED" once the ad has been shown and dismissed.
        assertEquals("OPEN_AD_CLOSED", ads.getValueFlow().getValue());

        // Leave the next test a fresh process's ad state.
        BaseApplication.Companion.setAppOpenAdManager(null);
        // Clearing both again means a later test in the same process does not find the manager or
        // cached ad left by this one.
        AppOpenManager.Companion.setAppOpenAd(null);
    }
}
