/*
 * Drives ReaderActivity end to end through AppHost: each test writes a Word document onto external
 * storage with Apache POI, starts the reader with an intent, lets the main thread settle, and then
 * checks the visible text, the bar's binding, rows in the app's database, preferences, window
 * flags or the private currentPage field. The helpers share the host, the storage root and the
 * preferences set before each test. Most actions follow the same order: click a view, settle, then
 * inspect, because clicks post their work to the main thread. Menu actions reopen the menu through
 * the bar's menu button before each click.
 */
package com.fenvidor.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import app.databinding.PlayerControlsBinding;
import app.databinding.SettingsPanelBinding;
import app.fileops.WordFileUtilsKtKt;
import com.fenvidor.reader.data.local.AppPreferences;
import com.fenvidor.reader.presentation.dialogs.ConfirmDialog2;
import com.fenvidor.reader.presentation.dialogs.ReaderMenuDialog;
import com.fenvidor.reader.presentation.dialogs.RecentFileMenuDialog;
import com.fenvidor.reader.presentation.dialogs.RenameDialog;
import com.fenvidor.reader.presentation.mainscreens.readerActivity.ReaderActivity;
import com.wxiwei.office.wp.control.Word;
import com.wxiwei.office.wp.scroll.WordScrollHandle;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

/** The reader: a Word document opened from the lists, from outside and by shortcut, and what its bars and menu do. */
@RunWith(RobolectricTestRunner.class)
public class ReaderTest {

    /**
     * JUnit builds a new test instance for every test, so each test gets its own host.
     */
    private final AppHost host = new AppHost();
    /**
     * Documents are written under this root, and the rename and delete tests check file paths
     * beneath it.
     */
    private final File storage = Environment.getExternalStorageDirectory();
    /**
     * Assigned before each test; settings that the reader reads when it starts must be put here
     * before open is called, as the volume-key and screen-on tests do.
     */
    private AppPreferences prefs;

    /**
     * Runs before every test, so each one starts as a returning user with the preferences that
     * call returns.
     */
    @Before
    public void returningUser() {
        prefs = host.returningUser();
    }

    /** A .docx on the device whose paragraph i reads "line i", with "kiwi" added to the paragraphs given. */
    private File docx(String name, int paragraphs, int... kiwi) throws Exception {
        // Creates the root first, since FileOutputStream fails when the parent directory does not
        // exist.
        storage.mkdirs();
        File file = new File(storage, name);
        // Both the document and the stream are closed before the method returns, so the file is
        // complete when a test opens it.
        try (XWPFDocument d = new XWPFDocument(); FileOutputStream out = new FileOutputStream(file)) {
            for (int i = 0; i < paragraphs; i++) {
                String text = "line " + i;
                for (int k : kiwi) if (k == i) text += " kiwi";
                d.createParagraph().createRun().setText(text);
            }
            d.write(out);
        }
        return file;
    }

    /** Opens a document as the lists do. */
    private ReaderActivity open(File doc) throws Exception {
        // The cast fails with ClassCastException if the started activity is not the reader.
        return (ReaderActivity) host.start(listIntent(doc), Duration.ofSeconds(3));
    }

    /**
     * These extras mark a launch from the app's own file lists, unlike the view intents and
     * shortcut intents used by the tests below.
     */
    private Intent listIntent(File doc) {
        return new Intent(host.app, ReaderActivity.class).putExtra("filePath", doc.getPath()).putExtra("inapp", "yes")
                .putExtra("from", "app_file_lists");
    }

    private static PlayerControlsBinding bar(ReaderActivity reader) {
        // The reader's binding is the bar layout, so this cast holds only while that layout is the
        // one it inflates.
        return (PlayerControlsBinding) reader.getBinding();
    }

    private boolean shows(String text) {
        return host.visibleTexts().stream().anyMatch(t -> t.contains(text));
    }

    private void settle() throws Exception {
        host.settle(Duration.ofSeconds(1));
    }

    /** Lets the bars' animation run: MotionLayout moves them on the real clock. */
    private void animate() throws Exception {
        // Five rounds of a real 100 ms sleep followed by a settle give the bars about half a
        // second of wall-clock time to finish moving.
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            settle();
        }
    }

    /** Asks the reader menu's go-to-page dialog for a page; the dialog is returned. */
    private Dialog goToPage(ReaderActivity reader, String page) throws Exception {
        // The menu's play icon opens the go-to-page dialog, and the latest dialog shown is taken
        // to be that dialog.
        menu(reader).iconPlay.performClick();
        settle();
        Dialog go = ShadowDialog.getLatestDialog();
        ((TextView) go.findViewById(R.id.etFindPage)).setText(page);
        // The dialog is returned so a caller can check that it stays open after an out-of-range
        // page is refused.
        go.findViewById(R.id.tvGo).performClick();
        settle();
        return go;
    }

    /** Opens the reader menu from the bar. */
    private SettingsPanelBinding menu(ReaderActivity reader) throws Exception {
        bar(reader).ivMenu.performClick();
        settle();
        // If no fragment carries this tag, menu is null and getBinding throws a
        // NullPointerException.
        ReaderMenuDialog menu = (ReaderMenuDialog) reader.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet");
        return menu.getBinding();
    }

    private static <T extends Fragment> T dialog(ReaderActivity reader, Class<T> type) {
        // Returns the first fragment of the given type, or null when none is attached.
        for (Fragment f : reader.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /** The zero-based page the reader is on. */
    private static int page(ReaderActivity reader) throws Exception {
        // Reads the private field by reflection; renaming currentPage breaks every page assertion
        // with NoSuchFieldException.
        java.lang.reflect.Field page = ReaderActivity.class.getDeclaredField("currentPage");
        page.setAccessible(true);
        return page.getInt(reader);
    }

    @Test
    public void openedFromAListShowsTheTextAndIsRecordedInRecent() throws Exception {
        File doc = docx("report.docx", 10);
        ReaderActivity reader = open(doc);
        assertTrue(shows("line 3"));
        // Opened from a list, the title keeps the extension.
        assertEquals("report.docx", bar(reader).labelTwo.getText().toString());
        // A count of exactly 1 shows that opening adds one recent row for the path.
        assertEquals(1, host.count("SELECT COUNT(*) FROM RecentWordFile WHERE path = ?", doc.getPath()));
    }

    @Test
    public void aDocFromAFileManagerOpensAndIsRecordedInRecent() throws Exception {
        File doc = new File(storage, "memo.doc");
        storage.mkdirs();
        try (InputStream in = getClass().getResourceAsStream("/memo.doc")) {
            // REPLACE_EXISTING lets a leftover copy from an earlier run be overwritten.
            Files.copy(in, doc.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        host.start(host.viewIntent(doc), Duration.ofSeconds(6));
        assertTrue(shows("Memo line 2 plum"));
        assertEquals(1, host.count("SELECT COUNT(*) FROM RecentWordFile WHERE path = ?", doc.getPath()));
    }

    @Test
    public void aContentUriFromAnotherAppOpensACopy() throws Exception {
        File doc = docx("shared.docx", 5);
        // The authority must be the app's FileProvider authority; getUriForFile throws
        // IllegalArgumentException for a file outside that provider's configured paths.
        Uri uri = FileProvider.getUriForFile(host.app, "com.fenvidor.reader.office.docx.document.docs.viewer.provider", doc);
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(uri,
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION).setPackage(host.app.getPackageName());
        host.start(view, Duration.ofSeconds(6));
        assertTrue(shows("line 4"));

        // Another document of that name, from elsewhere, opens with its own text, not the first copy's.
        new File(storage, "elsewhere").mkdirs();
        Uri other = FileProvider.getUriForFile(host.app, "com.fenvidor.reader.office.docx.document.docs.viewer.provider",
                docx("elsewhere/shared.docx", 9));
        // Copying the first intent keeps its flags and package; only the uri changes.
        host.start(new Intent(view).setDataAndType(other, view.getType()), Duration.ofSeconds(8));
        assertTrue(shows("line 8"));
    }

    @Test
    public void aPinnedShortcutTappedWhileReadingOpensItsDocumentInTheSameReader() throws Exception {
        File first = docx("first.docx", 3);
        File second = docx("second.docx", 3, 1);
        ReaderActivity reader = open(first);
        WordFileUtilsKtKt.addShortcut(host.app, second.getPath(), "1");
        // The first pinned shortcut is the one added just above.
        Intent shortcut = host.app.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0).getIntent();
        host.app.startActivity(shortcut);
        host.settle(Duration.ofSeconds(8));
        // The shortcut reuses the reader that is already open instead of starting a second one.
        assertEquals(reader, host.current());
        assertTrue(shows("line 1 kiwi"));
        // Opened by shortcut, the title shows the name without ".docx", unlike the list launch.
        assertEquals("second", bar(reader).labelTwo.getText().toString());
    }

    @Test
    public void aFileThatIsNotAWordDocumentShowsTheReadErrorAndOkClosesTheReader() throws Exception {
        File broken = new File(storage, "broken.docx");
        storage.mkdirs();
        // Plain text under a .docx name, so parsing fails.
        Files.write(broken.toPath(), "not a document".getBytes());
        ReaderActivity reader = open(broken);
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertTrue(shows(reader.getString(R.string.DIALOG_PARSE_ERROR)));
        ((android.app.AlertDialog) error).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(reader.isFinishing());
    }

    /** Leaves the reader with back, as the page it is on is remembered then. */
    private void leave(ReaderActivity reader) throws Exception {
        // Back goes through the dispatcher, which is where the reader saves the page it is on.
        reader.getOnBackPressedDispatcher().onBackPressed();
        settle();
        assertTrue(reader.isFinishing());
    }

    @Test
    public void thePageReachedIsRememberedOnBackAndRestoredOnReopen() throws Exception {
        File doc = docx("long.docx", 200);
        ReaderActivity reader = open(doc);
        goToPage(reader, "3");
        assertEquals(2, page(reader));
        assertTrue(shows("line 80"));
        leave(reader);
        ReaderActivity again = open(doc);
        assertEquals(2, page(again));
        assertTrue(shows("line 80"));
    }

    @Test
    public void theFirstAndTheLastPageAreRememberedAsThemselves() throws Exception {
        File doc = docx("long.docx", 200);
        leave(open(doc));
        ReaderActivity again = open(doc);
        assertEquals(0, page(again));
        assertTrue(shows("line 0"));
        goToPage(again, "5");
        leave(again);
        assertEquals(4, page(open(doc)));
        assertTrue(shows("line 199"));
    }

    @Test
    public void goToPageRefusesAPageOutsideTheDocument() throws Exception {
        ReaderActivity reader = open(docx("long.docx", 200));
        // "9" is past the fifth and last page, so the error layout shows and the page stays at 0.
        Dialog go = goToPage(reader, "9");
        assertTrue(go.isShowing());
        assertEquals(View.VISIBLE, go.findViewById(R.id.errorLayout).getVisibility());
        assertEquals(0, page(reader));
        ((TextView) go.findViewById(R.id.etFindPage)).setText("99999999999");
        go.findViewById(R.id.tvGo).performClick();
        settle();
        assertTrue(go.isShowing());
        assertEquals(0, page(reader));
    }

    @Test
    public void searchFindsTheWordAndMovesToTheNextAndPreviousMatch() throws Exception {
        // "kiwi" sits in paragraphs 10 and 150: the first match is on page 0 and the second on
        // page index 3, so a third forward press finds nothing and backward returns to page 0.
        ReaderActivity reader = open(docx("long.docx", 200, 10, 150));
        PlayerControlsBinding bar = bar(reader);
        bar.ivSearch.performClick();
        bar.etToSearch.setText("kiwi");
        bar.etToSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals(0, page(reader));
        assertTrue(bar.ivForward.isEnabled());
        bar.ivForward.performClick();
        settle();
        assertEquals(3, page(reader));
        bar.ivForward.performClick();
        settle();
        assertEquals(reader.getString(R.string.str_no_match), ShadowToast.getTextOfLatestToast());
        bar.ivBackward.performClick();
        settle();
        assertEquals(0, page(reader));
    }

    @Test
    public void theSearchBarStaysUntilBackClosesIt() throws Exception {
        ReaderActivity reader = open(docx("report.docx", 10));
        PlayerControlsBinding bar = bar(reader);
        bar.ivSearch.performClick();
        // The bar changes with an animation, so real time must pass before checking visibility.
        animate();
        assertEquals(View.VISIBLE, bar.groupThree.getVisibility());
        assertTrue(bar.inputField.isShown());
        assertFalse(bar.ivMenu.isShown());
        // With the search bar open, back closes it and leaves the reader running.
        reader.getOnBackPressedDispatcher().onBackPressed();
        animate();
        assertFalse(reader.isFinishing());
        assertFalse(bar.inputField.isShown());
        assertTrue(bar.ivMenu.isShown());
    }

    @Test
    public void searchForAMissingWordSaysItIsNotFound() throws Exception {
        ReaderActivity reader = open(docx("report.docx", 10));
        PlayerControlsBinding bar = bar(reader);
        bar.ivSearch.performClick();
        bar.etToSearch.setText("mango");
        bar.etToSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals(reader.getString(R.string.msg_not_found), ShadowToast.getTextOfLatestToast());
        // With no match there is nothing to step to, so forward stays disabled.
        assertFalse(bar.ivForward.isEnabled());
    }

    @Test
    public void volumeKeysTurnThePageWhenTheSettingIsOn() throws Exception {
        // Set before opening; one volume-down press moves from page 0 to page 1.
        prefs.putBoolean("Scroll on volume", true);
        ReaderActivity reader = open(docx("long.docx", 200));
        reader.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        settle();
        assertEquals(1, page(reader));
    }

    @Test
    public void favouriteFromTheMenuAddsThenRemovesTheFavourite() throws Exception {
        File doc = docx("report.docx", 10);
        ReaderActivity reader = open(doc);
        // The same favourite icon toggles: the first click adds a row, the second removes it.
        menu(reader).iconTop.performClick();
        settle();
        assertEquals(1, host.count("SELECT COUNT(*) FROM FavoriteWordFile WHERE path = ?", doc.getPath()));
        menu(reader).iconTop.performClick();
        settle();
        assertEquals(0, host.count("SELECT COUNT(*) FROM FavoriteWordFile WHERE path = ?", doc.getPath()));
    }

    @Test
    public void renameFromTheMenuRenamesTheFileItsRecentRowAndTheTitle() throws Exception {
        File doc = docx("report.docx", 10);
        ReaderActivity reader = open(doc);
        menu(reader).titleView.performClick();
        settle();
        RenameDialog rename = dialog(reader, RenameDialog.class);
        ((TextView) AppHost.view(rename, "input")).setText("omega");
        // AppHost.view looks up the dialog's views by these names; "subtitle" confirms the rename.
        AppHost.view(rename, "subtitle").performClick();
        settle();
        File renamed = new File(storage, "omega.docx");
        assertFalse(doc.exists());
        assertTrue(renamed.exists());
        assertEquals(1, host.count("SELECT COUNT(*) FROM RecentWordFile WHERE path = ?", renamed.getPath()));
        assertEquals("omega.docx", bar(reader).labelTwo.getText().toString());
    }

    @Test
    public void deleteFromTheMenuMovesTheFileToTheTrashAndClosesTheReader() throws Exception {
        File doc = docx("report.docx", 10);
        ReaderActivity reader = open(doc);
        menu(reader).iconStart.performClick();
        settle();
        // The confirm view is clicked, and the document is moved into the trash folder under the
        // app's files directory with its name unchanged.
        AppHost.view(dialog(reader, ConfirmDialog2.class), "subtitleText").performClick();
        host.settle(Duration.ofSeconds(2));
        assertFalse(doc.exists());
        assertTrue(new File(host.app.getFilesDir(), "WORD_READER_TRASH/report.docx").exists());
        assertTrue(reader.isFinishing());
    }

    @Test
    public void detailsFromTheMenuShowTheFile() throws Exception {
        File doc = docx("report.docx", 10);
        ReaderActivity reader = open(doc);
        menu(reader).subtitleView.performClick();
        settle();
        RecentFileMenuDialog details = dialog(reader, RecentFileMenuDialog.class);
        assertNotNull(details);
        assertTrue(shows(doc.getPath()));
    }

    @Test
    public void shareSendsTheDocument() throws Exception {
        File doc = docx("report.docx", 10);
        ReaderActivity reader = open(doc);
        bar(reader).ivShare.performClick();
        settle();
        assertTrue(host.sharedStream().getPath().endsWith("/report.docx"));
    }

    @Test
    public void nightModeEyeComfortAndBrightnessFromTheMenu() throws Exception {
        ReaderActivity reader = open(docx("report.docx", 10));
        // This switch turns on night mode for the reader: the preference is set and the page text
        // turns white.
        menu(reader).switchVibrate.performClick();
        host.settle(Duration.ofSeconds(2));
        assertTrue(prefs.getBoolean("NIGHT_MODE_READER"));
        Word word = AppHost.find(bar(reader).layoutContainer1, Word.class);
        assertEquals(Color.WHITE, AppHost.find(word, TextView.class).getCurrentTextColor());
        SettingsPanelBinding menu = menu(reader);
        // The eye-comfort switch shows the overlay view on the reader.
        menu.swtEye.performClick();
        assertEquals(View.VISIBLE, bar(reader).viewTwo.getVisibility());
        // The slider value maps to brightness as value / 255: 204 / 255 = 0.8.
        menu.slider.setValue(204f);
        assertEquals(0.8f, reader.getWindow().getAttributes().screenBrightness, 0.001f);
        // After the bars animate, the eye-comfort overlay is still shown.
        animate();
        assertEquals(View.VISIBLE, bar(reader).viewTwo.getVisibility());
    }

    @Test
    public void scrollModeTurnsTheScreenAndBackTurnsItBack() throws Exception {
        ReaderActivity reader = open(docx("report.docx", 10));
        // This switch turns scroll mode on, which locks the screen to landscape; back undoes it
        // without closing the reader.
        menu(reader).switchNight.performClick();
        settle();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, reader.getRequestedOrientation());
        reader.getOnBackPressedDispatcher().onBackPressed();
        settle();
        assertFalse(reader.isFinishing());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, reader.getRequestedOrientation());
    }

    @Test
    public void keepScreenOnFollowsTheDrawerSetting() throws Exception {
        // Set before opening, since the flag is checked when the reader starts.
        prefs.putBoolean("screenon", true);
        ReaderActivity reader = open(docx("report.docx", 10));
        assertTrue((reader.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }

    @Test
    public void fullScreenHidesTheBarsAndATapOnThePageBringsThemBack() throws Exception {
        ReaderActivity reader = open(docx("report.docx", 10));
        // Full screen hides the status bar and moves the top bar above the screen, so its top goes
        // negative; a tap on the page puts it back at 0.
        bar(reader).ivFullScreen.performClick();
        animate();
        assertFalse(reader.isStatusVisible());
        assertTrue(bar(reader).layoutThree.getTop() < 0);
        bar(reader).layoutContainer1.performClick();
        animate();
        assertTrue(reader.isStatusVisible());
        assertEquals(0, bar(reader).layoutThree.getTop());
    }

    @Test
    public void draggingTheScrollHandleToTheBottomShowsTheLastPage() throws Exception {
        ReaderActivity reader = open(docx("long.docx", 200));
        WordScrollHandle handle = AppHost.find(bar(reader).layoutContainer1, WordScrollHandle.class);
        View page = bar(reader).layoutContainer1;
        long now = android.os.SystemClock.uptimeMillis();
        handle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // The move goes to twice the page's height, below the bottom of the view, so the drag runs
        // to the end of the document.
        handle.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 5, page.getHeight() * 2, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, 5, page.getHeight() * 2, 0));
        settle();
        // Page index 4 is the last of the five pages.
        assertEquals(4, page(reader));
    }
}
