/*
 * Drives the app's launch through one AppHost per test: each test starts the launcher intent, lets
 * the given time pass and checks which activity it gets back. The @Before step sets all-files
 * access to allowed. Only the first test lowers it to ignored, and with that the splash screen
 * carries a PermissionsDialog tagged "PERMISSION". The other tests check, in turn, the language
 * screen on a first start, picking a language, pressing back, and a start with the "langapplied"
 * preference already true.
 */
package com.fenvidor.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AppOpsManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvidor.reader.data.local.AppPreferences;
import com.fenvidor.reader.presentation.dialogs.PermissionsDialog;
import com.fenvidor.reader.presentation.mainscreens.mainActivity.MainActivity;
import com.fenvidor.reader.presentation.mainscreens.newLanguageActivity.LanguageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The app's start from the launcher: Splash routes to the language screen once, then to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * JUnit builds a new instance for every test method, so each test gets its own host and
     * nothing carries over between tests.
     */
    private final AppHost host = new AppHost();

    @Before
    public void grantAllFilesAccess() {
        // This runs before every test, so the one test that sets MODE_IGNORED in its own body
        // overrides it for that test only.
        host.setAllFilesAccess(AppOpsManager.MODE_ALLOWED);
    }

    @Test
    public void firstStartAsksForStorageAndAllowOpensTheAllFilesAccessScreen() throws Exception {
        host.setAllFilesAccess(AppOpsManager.MODE_IGNORED);
        // Only 300 ms pass here, against 15 s in the other tests, so the splash screen and its
        // dialog are what the test inspects.
        FragmentActivity splash = (FragmentActivity) host.start(host.launcherIntent(), Duration.ofMillis(300));
        PermissionsDialog popup = (PermissionsDialog) splash.getSupportFragmentManager().findFragmentByTag("PERMISSION");
        popup.getBinding().allowIcon.performClick();
        host.settle(Duration.ofSeconds(1));
        // The last intent sent must carry the system's manage-all-files-access settings action.
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, host.sent.get(host.sent.size() - 1).getAction());
    }

    @Test
    public void firstStartShowsLanguageScreen() throws Exception {
        Activity shown = host.start(host.launcherIntent(), Duration.ofSeconds(15));
        assertEquals(LanguageActivity.class, shown.getClass());
    }

    @Test
    public void pickingALanguageSavesItAndOpensMainScreen() throws Exception {
        Activity language = host.start(host.launcherIntent(), Duration.ofSeconds(15));
        RecyclerView list = AppHost.find(language.getWindow().getDecorView(), RecyclerView.class);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Each row is matched on its first TextView, and every row reading "Arabic" is
            // clicked.
            if (AppHost.find(row, TextView.class).getText().toString().equals("Arabic")) row.performClick();
        }
        host.settle(Duration.ofSeconds(1));
        ((View) language.findViewById(R.id.ivApply)).performClick();
        Activity shown = host.settle(Duration.ofSeconds(2));
        // Choosing Arabic and applying it stores the code "ar" under the "selected" key.
        assertEquals("ar", AppPreferences.getInstance(host.app).getString("selected"));
        assertEquals(MainActivity.class, shown.getClass());
    }

    @Test
    public void backOnTheLanguageScreenOpensMainScreenInItsPlace() throws Exception {
        Activity language = host.start(host.launcherIntent(), Duration.ofSeconds(15));
        ((ComponentActivity) language).getOnBackPressedDispatcher().onBackPressed();
        Activity shown = host.settle(Duration.ofSeconds(2));
        assertEquals(MainActivity.class, shown.getClass());
        // isFinishing shows that the language screen was replaced, not left on the stack under the
        // main screen.
        assertTrue(language.isFinishing());
    }

    @Test
    public void startWithLanguageAppliedShowsMainScreen() throws Exception {
        // The flag is set before the launch, so the start already sees a language as applied.
        AppPreferences.getInstance(host.app).putBoolean("langapplied", true);
        Activity shown = host.start(host.launcherIntent(), Duration.ofSeconds(15));
        assertEquals(MainActivity.class, shown.getClass());
    }
}
