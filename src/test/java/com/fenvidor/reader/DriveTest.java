/*
 * Robolectric tests of the Google Drive features, run against a DriveServer started in-process on
 * a free port, with its storage in a temporary folder. Each test seeds files with drive.put, signs
 * in from the drawer header and reaches the Drive tab (page 3 of HomeFragment's pager). It then
 * works through the tab's row menus, the reader's menu, the upload screen and the drawer's log-out
 * sheet, and checks the results both on the server through drive.files() and drive.content() and
 * on screen. Tests that need a transfer in flight hold the server's monitor with
 * synchronized(drive), which keeps its answer waiting so they can tap a notification's cancel or
 * try to log out mid-transfer. The root URL property is set before each test and cleared after it.
 */
package com.fenvidor.reader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.fenvidor.reader.presentation.dialogs.ConfirmDialog3;
import com.fenvidor.reader.presentation.dialogs.DownloadProgressBottomSheet;
import com.fenvidor.reader.presentation.dialogs.FileActionDialog;
import com.fenvidor.reader.presentation.dialogs.FileOptionsSheet;
import com.fenvidor.reader.presentation.dialogs.MenuBottomSheetDialog;
import com.fenvidor.reader.presentation.dialogs.ReaderOptionsDialog;
import com.fenvidor.reader.presentation.dialogs.RenameDriveFileDialog;
import com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity.UploadFilesOnDriveActivity;
import com.fenvidor.reader.presentation.mainscreens.mainActivity.MainActivity;
import com.fenvidor.reader.presentation.mainscreens.readerActivity.ReaderActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import app.drive.download.DownloadDriveFilesFragment;
import app.drive.download.DriveFileListHolder;
import app.home.HomeFragment;
import drive.DriveRoot;
import driveserver.DriveServer;

/** Google Drive: sign-in, the Drive tab and the transfers, against the Drive stand-in server on a free local port. */
@RunWith(RobolectricTestRunner.class)
public class DriveTest {

    /**
     * The MIME type for .docx files passed to drive.put; .doc files use application/msword
     * instead.
     */
    private static final String DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";

    /**
     * Holds the server's "drive" folder and the upload tests' "phone" folder. JUnit deletes it
     * after each test.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private final AppHost host = new AppHost();
    private DriveServer drive;

    @Before
    public void startDrive() throws Exception {
        host.returningUser();
        // Port 0 lets the server take a free port. start() returns the server, whose rootUrl() is
        // then published in the property.
        drive = new DriveServer(0, folder.newFolder("drive")).start();
        // Set here, before any test launches the app, so it is already in place when the app makes
        // Drive requests.
        System.setProperty(DriveRoot.ROOT_URL_PROPERTY, drive.rootUrl());
    }

    @After
    public void stopDrive() {
        drive.stop();
        // Clearing the property keeps a later test from seeing this test's stopped server's URL.
        System.clearProperty(DriveRoot.ROOT_URL_PROPERTY);
    }

    /** Signs in from the drawer's header and opens the Drive tab. */
    private DownloadDriveFilesFragment signInToDriveTab() throws Exception {
        MainActivity main = (MainActivity) host.start(host.launcherIntent(), Duration.ofSeconds(10));
        // The sign-in button lives in the drawer header, so the drawer is opened and given 1 s
        // first.
        main.openDrawer();
        host.settle(Duration.ofSeconds(1));
        main.getBinding().navView.getHeaderView(0).findViewById(R.id.linearLayoutSignInButton).performClick();
        // The activity is taken again from settle after up to 5 s of sign-in, rather than reusing
        // the earlier reference.
        main = (MainActivity) host.settle(Duration.ofSeconds(5));
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
        // Page 3 is the Drive tab; passing false switches pages at once, without a scroll
        // animation.
        home.getBinding().viewPager.setCurrentItem(3, false);
        host.settle(Duration.ofSeconds(5));
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, so page
        // 3 is found as "f3" when ids equal positions.
        return (DownloadDriveFilesFragment) home.getChildFragmentManager().findFragmentByTag("f3");
    }

    @Test
    public void signedInDriveTabListsTheDrivesWordFiles() throws Exception {
        drive.put("report.docx", DOCX, null, "report".getBytes());
        drive.put("letter.doc", "application/msword", null, "letter".getBytes());
        drive.put("scan.pdf", "application/pdf", null, "pdf".getBytes());
        // 1,400,000 bytes, which the tab must show as "1.4 MB".
        drive.put("archive.docx", DOCX, null, new byte[1_400_000]);
        DownloadDriveFilesFragment tab = signInToDriveTab();
        MainActivity main = (MainActivity) host.current();
        View header = main.getBinding().navView.getHeaderView(0);
        main.openDrawer();
        assertEquals("reader@example.com", ((TextView) header.findViewById(R.id.useremail)).getText().toString());
        // The header shows the signed-in account's name and email once sign-in has finished.
        assertEquals("Reader", ((TextView) header.findViewById(R.id.username)).getText().toString());
        // Four files are put, but the count is 3: scan.pdf is not a Word file, leaving
        // report.docx, letter.doc and archive.docx.
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("Drive files (3)"));
        assertTrue(host.visibleTexts().containsAll(Arrays.asList("report.docx", "letter.doc", "1.4 MB")));
        // Neither the fetching text nor the no-files text is visible, so the listing finished and
        // found files.
        assertFalse(host.visibleTexts().contains(main.getString(R.string.fetchfiles)));
        assertFalse(host.visibleTexts().contains(main.getString(R.string.no_files)));
    }

    /** The Drive tab's row for a file, once listed. */
    private static View row(DownloadDriveFilesFragment tab, String name) throws Exception {
        // Only laid-out children are searched. The TextView that AppHost.find returns for each row
        // must equal the name exactly.
        RecyclerView list = (RecyclerView) AppHost.view(tab, "recyclerView");
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (AppHost.find(row, TextView.class).getText().toString().equals(name)) return row;
        }
        // Fails the test with the missing file's name when no row matches.
        throw new AssertionError(name + " is not listed");
    }

    @Test
    public void signedOutTheDriveTabAsksToSignIn() throws Exception {
        MainActivity main = (MainActivity) host.start(host.launcherIntent(), Duration.ofSeconds(10));
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
        home.getBinding().viewPager.setCurrentItem(3, false);
        host.settle(Duration.ofSeconds(2));
        Fragment tab = home.getChildFragmentManager().findFragmentByTag("f3");
        // In this test nobody signed in, so secondGroup is shown and firstGroup is gone.
        assertEquals(View.VISIBLE, AppHost.view(tab, "secondGroup").getVisibility());
        assertEquals(View.GONE, AppHost.view(tab, "firstGroup").getVisibility());
    }

    @Test
    public void offlineTheDriveTabHidesItsFiles() throws Exception {
        drive.put("report.docx", DOCX, null, "report".getBytes());
        DownloadDriveFilesFragment tab = signInToDriveTab();
        assertEquals(View.VISIBLE, AppHost.view(tab, "firstGroup").getVisibility());
        ConnectivityManager connectivity = host.app.getSystemService(ConnectivityManager.class);
        Network lost = connectivity.getActiveNetwork();
        // Simulates losing the network: clears the active network info, then calls onLost with the
        // formerly active network on every registered NetworkCallback. The tab gets 300 ms to
        // react.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) callback.onLost(lost);
        host.settle(Duration.ofMillis(300));
        assertEquals(View.VISIBLE, AppHost.view(tab, "secondGroup").getVisibility());
        assertEquals(View.GONE, AppHost.view(tab, "firstGroup").getVisibility());
        assertFalse(AppHost.view(tab, "recyclerView").isShown());
        assertFalse(host.visibleTexts().contains("report.docx"));
    }

    @Test
    public void searchNarrowsTheDriveTabsList() throws Exception {
        drive.put("report.docx", DOCX, null, "report".getBytes());
        drive.put("letter.doc", "application/msword", null, "letter".getBytes());
        DownloadDriveFilesFragment tab = signInToDriveTab();
        ((HomeFragment) tab.getParentFragment()).getBinding().inputText.setText("REP");
        // The search field belongs to the parent HomeFragment. "REP" keeps report.docx and hides
        // letter.doc, so the match ignores case.
        host.settle(Duration.ofSeconds(1));
        assertTrue(host.visibleTexts().contains("report.docx"));
        assertFalse(host.visibleTexts().contains("letter.doc"));
    }

    /** Opens a file's menu from its row. */
    private FileOptionsSheet openMenu(DownloadDriveFilesFragment tab, String name) throws Exception {
        RecyclerView list = (RecyclerView) AppHost.view(tab, "recyclerView");
        ((DriveFileListHolder) list.getChildViewHolder(row(tab, name))).getBinding().rightImage.performClick();
        host.settle(Duration.ofSeconds(2));
        return shown(tab, FileOptionsSheet.class);
    }

    /** Opens a file's menu from its row and picks an option (a view of the menu's binding). */
    private void pick(DownloadDriveFilesFragment tab, String name, String option) throws Exception {
        // option is a view name in the sheet's binding, such as contRename, contDelete, btnOpen,
        // btnDownload or bottomLayout. The 3 s wait covers the Drive request the option starts.
        AppHost.view(openMenu(tab, name), option).performClick();
        host.settle(Duration.ofSeconds(3));
    }

    private <T extends Fragment> T shown(DownloadDriveFilesFragment tab, Class<T> type) {
        // Returns the first child fragment of the type. If none is shown, get() throws
        // NoSuchElementException and fails the test.
        return type.cast(tab.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    @Test
    public void renameChangesTheDriveFilesName() throws Exception {
        // put returns the file's JSON; the id is kept to prove the rename keeps the same file.
        String id = drive.put("report.docx", DOCX, null, "report".getBytes()).get("id").getAsString();
        DownloadDriveFilesFragment tab = signInToDriveTab();
        pick(tab, "report.docx", "contRename");
        RenameDriveFileDialog rename = shown(tab, RenameDriveFileDialog.class);
        ((EditText) AppHost.view(rename, "input")).setText("summary");
        // The dialog's title view confirms. The typed "summary" gets the .docx extension, giving
        // summary.docx.
        AppHost.view(rename, "title").performClick();
        host.settle(Duration.ofSeconds(3));
        assertEquals("summary.docx", drive.files().get(0).get("name").getAsString());
        // The id is unchanged, so the file was renamed in place rather than replaced.
        assertEquals(id, drive.files().get(0).get("id").getAsString());
        assertTrue(host.visibleTexts().contains("summary.docx"));
    }

    @Test
    public void shareLinkMakesTheFileReadableByAnyoneAndSharesItsLink() throws Exception {
        JsonObject file = drive.put("report.docx", DOCX, null, "report".getBytes());
        DownloadDriveFilesFragment tab = signInToDriveTab();
        // bottomLayout is the share-link option in the sheet.
        pick(tab, "report.docx", "bottomLayout");
        // The server records the permission the app created: anyone as the type, reader as the
        // role.
        JsonObject permission = drive.files().get(0).getAsJsonArray("permissions").get(0).getAsJsonObject();
        assertEquals("anyone", permission.get("type").getAsString());
        assertEquals("reader", permission.get("role").getAsString());
        // The shared link is the EXTRA_TEXT of the intent wrapped in the last chooser sent.
        Intent chooser = host.sent.get(host.sent.size() - 1);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String link = share.getStringExtra(Intent.EXTRA_TEXT);
        assertEquals(file.get("webViewLink").getAsString(), link);
        // Anyone with the link now reads the file.
        try (InputStream in = new URL(link).openStream()) {
            // The local server serves the link, and "report" is exactly the content put at the
            // start.
            assertEquals("report", new String(in.readAllBytes()));
        }
    }

    @Test
    public void deleteRemovesTheFileFromTheDrive() throws Exception {
        drive.put("report.docx", DOCX, null, "report".getBytes());
        drive.put("letter.doc", "application/msword", null, "letter".getBytes());
        DownloadDriveFilesFragment tab = signInToDriveTab();
        pick(tab, "report.docx", "contDelete");
        AppHost.view(shown(tab, ConfirmDialog3.class), "subtitleText").performClick();
        host.settle(Duration.ofSeconds(4));
        // Only letter.doc remains on the server, and the header count drops to 1.
        assertEquals(1, drive.files().size());
        assertEquals("letter.doc", drive.files().get(0).get("name").getAsString());
        assertTrue(host.visibleTexts().contains("Drive files (1)"));
        assertFalse(host.visibleTexts().contains("report.docx"));
    }

    private byte[] memo() throws Exception {
        // Reads the /memo.doc test resource; each call reads a fresh copy, so comparisons are by
        // content.
        try (InputStream in = getClass().getResourceAsStream("/memo.doc")) {
            return in.readAllBytes();
        }
    }

    @Test
    public void openDownloadsTheFileAndShowsItInTheReaderAsADriveFile() throws Exception {
        // Real .doc content from the resource, so the reader can open it.
        String id = drive.put("memo.doc", "application/msword", null, memo()).get("id").getAsString();
        DownloadDriveFilesFragment tab = signInToDriveTab();
        pick(tab, "memo.doc", "btnOpen");
        // Opening downloads first and then starts ReaderActivity, hence 3 s more after pick's own
        // wait.
        host.settle(Duration.ofSeconds(3));
        Activity reader = host.current();
        assertTrue(reader instanceof ReaderActivity);
        // The extras mark the file as coming from Drive and carry its Drive id. filePath points at
        // a local copy whose bytes equal the resource.
        assertTrue(reader.getIntent().getBooleanExtra("fromdrive", false));
        assertEquals(id, reader.getIntent().getStringExtra("drivefileid"));
        assertArrayEquals(memo(), Files.readAllBytes(new File(reader.getIntent().getStringExtra("filePath")).toPath()));
    }

    @Test
    public void theReadersMenuRenamesTheDriveFileAndSharesItsLink() throws Exception {
        JsonObject file = drive.put("memo.doc", "application/msword", null, memo());
        DownloadDriveFilesFragment tab = signInToDriveTab();
        pick(tab, "memo.doc", "btnOpen");
        ReaderActivity reader = (ReaderActivity) host.settle(Duration.ofSeconds(3));
        ((app.databinding.PlayerControlsBinding) reader.getBinding()).ivMenu.performClick();
        // ivMenu opens ReaderOptionsDialog. Its titleView shares the link, and later its valueView
        // opens the rename dialog.
        host.settle(Duration.ofSeconds(1));
        AppHost.view(host.fragment(ReaderOptionsDialog.class), "titleView").performClick();
        host.settle(Duration.ofSeconds(2));
        // The share intent is the chooser's EXTRA_INTENT, and its text must equal the file's
        // webViewLink.
        Intent share = ((Intent) host.sent.get(host.sent.size() - 1)).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(file.get("webViewLink").getAsString(), share.getStringExtra(Intent.EXTRA_TEXT));
        ((app.databinding.PlayerControlsBinding) reader.getBinding()).ivMenu.performClick();
        host.settle(Duration.ofSeconds(1));
        AppHost.view(host.fragment(ReaderOptionsDialog.class), "valueView").performClick();
        host.settle(Duration.ofSeconds(1));
        RenameDriveFileDialog rename = host.fragment(RenameDriveFileDialog.class);
        ((EditText) AppHost.view(rename, "input")).setText("notes");
        AppHost.view(rename, "title").performClick();
        host.settle(Duration.ofSeconds(3));
        // "notes" keeps the .doc extension, giving notes.doc.
        assertEquals("notes.doc", drive.files().get(0).get("name").getAsString());
    }

    @Test
    public void downloadWritesTheDriveFileToTheDevice() throws Exception {
        drive.put("memo.doc", "application/msword", null, memo());
        DownloadDriveFilesFragment tab = signInToDriveTab();
        pick(tab, "memo.doc", "btnDownload");
        // 6 s more for the background download to write the file and report back.
        host.settle(Duration.ofSeconds(6));
        // Saved under the public Downloads folder, in a "Word Reader" subfolder, with the Drive
        // name kept.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Word Reader/memo.doc");
        assertArrayEquals(memo(), Files.readAllBytes(saved.toPath()));
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("File downloaded successfully"));
    }

    /** The upload screen, opened from the Drive tab, with the phone's one document (this one) selected. */
    private UploadFilesOnDriveActivity uploadScreenWith(String name, byte[] content) throws Exception {
        // The "phone" folder holds only this file, so it is row 0 on the upload screen.
        File local = folder.newFolder("phone");
        Files.write(new File(local, name).toPath(), content);
        host.holdDocuments(local);
        DownloadDriveFilesFragment tab = signInToDriveTab();
        // The tab's "section" view opens UploadFilesOnDriveActivity, which settle returns.
        AppHost.view(tab, "section").performClick();
        UploadFilesOnDriveActivity upload = (UploadFilesOnDriveActivity) host.settle(Duration.ofSeconds(3));
        // A long press selects it.
        upload.getBinding().rvAllFiles.getChildAt(0).performLongClick();
        return upload;
    }

    @Test
    public void uploadPutsALocalFileIntoWordReaderOnTheDrive() throws Exception {
        uploadScreenWith("memo.doc", memo()).getBinding().btnUpload.performClick();
        host.settle(Duration.ofSeconds(6));
        // The upload creates the WORD_READER folder first (files index 0) and then the file (index
        // 1), whose first parent is that folder's id and whose bytes match.
        JsonObject wordReader = drive.files().get(0);
        assertEquals("WORD_READER", wordReader.get("name").getAsString());
        assertEquals("application/vnd.google-apps.folder", wordReader.get("mimeType").getAsString());
        JsonObject uploaded = drive.files().get(1);
        assertEquals("memo.doc", uploaded.get("name").getAsString());
        assertEquals(wordReader.get("id").getAsString(), uploaded.getAsJsonArray("parents").get(0).getAsString());
        assertArrayEquals(memo(), drive.content(uploaded.get("id").getAsString()));
        assertTrue(host.visibleTexts().contains("file has been uploaded"));

        // After rotating to landscape, no FileActionDialog is present.
        host.changeConfiguration(c -> c.orientation = Configuration.ORIENTATION_LANDSCAPE);
        assertNull(host.fragment(FileActionDialog.class));
    }

    @Test
    public void backLeavesTheSelectionThenTheUploadScreen() throws Exception {
        UploadFilesOnDriveActivity upload = uploadScreenWith("memo.doc", memo());
        // A short settle so the long-press selection is in place before back is pressed.
        host.settle(Duration.ofMillis(300));
        // The first back only clears the selection: chkAllfiles hides and the activity stays.
        upload.getOnBackPressedDispatcher().onBackPressed();
        host.settle(Duration.ofMillis(300));
        assertFalse(upload.isFinishing());
        assertFalse(upload.getBinding().chkAllfiles.isShown());
        // ivBack then finishes the upload screen.
        upload.getBinding().ivBack.performClick();
        host.settle(Duration.ofMillis(300));
        assertTrue(upload.isFinishing());
    }

    /** The pending intent a notification's view sends when tapped. */
    private static PendingIntent tapIntent(RemoteViews views, int viewId) throws Exception {
        // Reads RemoteViews' private mActions list by reflection, looking for the
        // SetOnClickResponse action on viewId. mViewId is declared on that action's superclass,
        // hence getSuperclass().
        for (Object action : (List<?>) field(views, RemoteViews.class, "mActions")) {
            if (action.getClass().getSimpleName().equals("SetOnClickResponse")
                    && (int) field(action, action.getClass().getSuperclass(), "mViewId") == viewId) {
                // The action's mResponse holds the PendingIntent in its mPendingIntent field.
                Object response = field(action, action.getClass(), "mResponse");
                return (PendingIntent) field(response, response.getClass(), "mPendingIntent");
            }
        }
        // Fails when no click action targets the view.
        throw new AssertionError("no tap on " + viewId);
    }

    /** The notification with this id, once the app shows it (waiting up to 5 s). */
    private Notification notification(int id) throws Exception {
        Notification shown = null;
        // Up to 50 tries with 100 ms settles, 5 s in all. Returns null if the notification never
        // appears.
        for (int i = 0; i < 50 && shown == null; i++) {
            host.settle(Duration.ofMillis(100));
            shown = shadowOf(host.app.getSystemService(NotificationManager.class)).getNotification(id);
        }
        return shown;
    }

    private static Object field(Object owner, Class<?> type, String name) throws Exception {
        // getDeclaredField sees only fields declared on type itself, so callers pass the declaring
        // class; setAccessible opens private fields.
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    @Test
    public void cancelFromTheNotificationStopsADownloadAndTheNextIsDoneOnlyWhenItArrives() throws Exception {
        // 1 << 20 = 1,048,576 bytes.
        drive.put("big.docx", DOCX, null, new byte[1 << 20]);
        drive.put("memo.doc", "application/msword", null, memo());
        DownloadDriveFilesFragment tab = signInToDriveTab();
        FileOptionsSheet menu = openMenu(tab, "big.docx");
        // The Drive holds its answer while the download's notification shows and its cancel is tapped.
        synchronized (drive) {
            // While the monitor is held, the download waits on the server. The test waits for
            // notification 222 and sends the cancel PendingIntent from its content view.
            AppHost.view(menu, "btnDownload").performClick();
            tapIntent(notification(222).contentView, R.id.downloadstatus_cancel).send();
            host.settle(Duration.ofMillis(300));
        }
        // Once the block exits and the server answers, 3 s let the cancelled work wind down.
        host.settle(Duration.ofSeconds(3));
        // The work id comes from the fragment's companion, and its state must be CANCELLED.
        assertEquals(WorkInfo.State.CANCELLED,
                WorkManager.getInstance(host.app).getWorkInfoById(DownloadDriveFilesFragment.Companion.getWorkIdDownload()).get().getState());
        // No file is saved, no success text is shown and no progress sheet remains.
        assertFalse(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Word Reader/big.docx").exists());
        assertFalse(host.visibleTexts().contains("File downloaded successfully"));
        assertTrue(tab.getChildFragmentManager().getFragments().stream().noneMatch(f -> f instanceof DownloadProgressBottomSheet));
        FileOptionsSheet next = openMenu(tab, "memo.doc");
        File memo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Word Reader/memo.doc");
        synchronized (drive) {
            AppHost.view(next, "btnDownload").performClick();
            // Only the main looper is idled for 3 s while the server is held. memo.doc is still
            // missing and no success text shows, so the second download has not completed before
            // the server answers.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertFalse(memo.exists());
            assertFalse(host.visibleTexts().contains("File downloaded successfully"));
        }
        // After the server is released, 6 s are enough for memo.doc to be saved with identical
        // bytes.
        host.settle(Duration.ofSeconds(6));
        assertArrayEquals(memo(), Files.readAllBytes(memo.toPath()));
        assertTrue(host.visibleTexts().contains("File downloaded successfully"));
    }

    @Test
    public void cancelFromTheNotificationStopsAnUploadAndLaterUploadsAndLogOutWork() throws Exception {
        // 2 << 20 = 2,097,152 bytes.
        UploadFilesOnDriveActivity upload = uploadScreenWith("big.docx", new byte[2 << 20]);
        // Once the app has made WORD_READER, the Drive holds its answers until the upload's cancel is tapped.
        CountDownLatch tapped = new CountDownLatch(1);
        // The holder thread spins until the server lists a file (the WORD_READER folder), then
        // keeps the monitor until the latch opens, so the file's upload cannot finish before
        // cancel is tapped.
        Thread holder = new Thread(() -> {
            while (drive.files().isEmpty()) Thread.onSpinWait();
            synchronized (drive) {
                try { tapped.await(); } catch (InterruptedException ignored) { }
            }
        });
        holder.start();
        upload.getBinding().btnUpload.performClick();
        // Notification 111 is the upload's; its cancel PendingIntent is sent.
        tapIntent(notification(111).contentView, R.id.downloadstatus_cancel).send();
        host.settle(Duration.ofMillis(300));
        assertEquals(upload.getString(R.string.uploadcanceled), ShadowToast.getTextOfLatestToast());
        // Opening the latch lets the holder leave its synchronized block, and join waits until the
        // server is free again.
        tapped.countDown();
        holder.join();
        host.settle(Duration.ofSeconds(3));
        assertEquals(WorkInfo.State.CANCELLED,
                WorkManager.getInstance(host.app).getWorkInfoById(UploadFilesOnDriveActivity.Companion.getWorkId()).get().getState());
        // Only the WORD_READER folder is on the server; the cancelled file never arrived.
        assertEquals(1, drive.files().size());
        assertFalse(host.visibleTexts().contains("file has been uploaded"));
        // A long press reselects the file for a second upload. The count of 2 rather than 3 shows
        // the existing folder is reused.
        upload.getBinding().rvAllFiles.getChildAt(0).performLongClick();
        upload.getBinding().btnUpload.performClick();
        host.settle(Duration.ofSeconds(6));
        assertEquals(2, drive.files().size());
        // Finishing the upload screen returns to MainActivity. Log out then succeeds after one
        // cancelled and one completed upload.
        upload.finish();
        MainActivity main = (MainActivity) host.settle(Duration.ofSeconds(1));
        confirmLogOut(main);
        host.settle(Duration.ofSeconds(3));
        assertEquals(main.getString(R.string.sign_out_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logOutIsRefusedWhileADownloadRuns() throws Exception {
        drive.put("big.docx", DOCX, null, new byte[1 << 20]);
        DownloadDriveFilesFragment tab = signInToDriveTab();
        MainActivity main = (MainActivity) host.current();
        FileOptionsSheet menu = openMenu(tab, "big.docx");
        // The Drive holds its answer, so the download is still running when log out is confirmed.
        synchronized (drive) {
            AppHost.view(menu, "btnDownload").performClick();
            // Waiting for notification 222 makes sure the download is running before log out is
            // confirmed.
            notification(222);
            confirmLogOut(main);
            ShadowLooper.idleMainLooper();
            // The log-out attempt is refused with logout_downloading, and the account stays signed
            // in.
            assertEquals(main.getString(R.string.logout_downloading), ShadowToast.getTextOfLatestToast());
            assertNotNull(GoogleSignIn.getLastSignedInAccount(host.app));
            // The work is cancelled while the server is still held, so the held download never
            // completes. The 2 s settle afterwards lets the cancellation finish before the test
            // ends.
            WorkManager.getInstance(host.app).cancelWorkById(DownloadDriveFilesFragment.Companion.getWorkIdDownload());
        }
        host.settle(Duration.ofSeconds(2));
    }

    /** Log out from the drawer's header, confirmed in its sheet. */
    private static void confirmLogOut(MainActivity main) throws Exception {
        main.openDrawer();
        // userprofile in the header opens a MenuBottomSheetDialog on the activity's own fragment
        // manager; its confirmButton confirms.
        main.getBinding().navView.getHeaderView(0).findViewById(R.id.userprofile).performClick();
        ShadowLooper.idleMainLooper();
        Fragment confirm = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MenuBottomSheetDialog).findFirst().get();
        AppHost.view(confirm, "confirmButton").performClick();
    }

    @Test
    public void logOutSignsOutOfTheDrive() throws Exception {
        signInToDriveTab();
        MainActivity main = (MainActivity) host.current();
        confirmLogOut(main);
        host.settle(Duration.ofSeconds(3));
        // The account is cleared and the sign_out_success toast shows.
        assertNull(GoogleSignIn.getLastSignedInAccount(host.app));
        assertEquals(main.getString(R.string.sign_out_success), ShadowToast.getTextOfLatestToast());
        // Re-read as the current activity, the drawer header shows the sign-in button again.
        main = (MainActivity) host.current();
        main.openDrawer();
        assertEquals(View.VISIBLE, main.getBinding().navView.getHeaderView(0).findViewById(R.id.linearLayoutSignInButton).getVisibility());
    }
}
