/*
 * Robolectric tests that drive the Trash, PDF files and Feedback screens the way a user would.
 * Each test starts the app through AppHost as a returning user, selects a drawer item on
 * MainActivity, and then works on the activity that opens. The trash tests seed both a file in the
 * app's WORD_READER_TRASH folder and a matching TrashedFiles row, because the assertions check
 * both the file and the row. Results are read from the on-screen rows through rows() and
 * collect(), from the file system, from the database through host.count, and from the intents
 * recorded in host.sent.
 */
package com.fenvidor.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvidor.reader.data.local.AppPreferences;
import com.fenvidor.reader.data.local.RoomDB;
import com.fenvidor.reader.presentation.dialogs.ConfirmDialog2;
import com.fenvidor.reader.presentation.dialogs.ConfirmDialog5;
import com.fenvidor.reader.presentation.dialogs.FileOptionsDialog;
import com.fenvidor.reader.presentation.dialogs.RateUsDialog;
import com.fenvidor.reader.presentation.dialogs.RenameDialog;
import com.fenvidor.reader.presentation.mainscreens.FeedBackActivity.FeedbackActivity;
import com.fenvidor.reader.presentation.mainscreens.mainActivity.MainActivity;
import com.fenvidor.reader.presentation.mainscreens.pdfActivity.PdfFilesActivity;
import com.fenvidor.reader.presentation.mainscreens.pdfActivity.PdfFilesAdapter;
import com.fenvidor.reader.presentation.mainscreens.tarshedFilesActivity.TrashedFilesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The screens the drawer opens: Trash, PDF files and Feedback. */
@RunWith(RobolectricTestRunner.class)
public class DrawerScreensTest {

    private final AppHost host = new AppHost();
    /**
     * Robolectric's external storage directory. The trashed files' original paths and the PDFs
     * written by pdfs() all sit directly under it.
     */
    private final File storage = Environment.getExternalStorageDirectory();

    @Before
    public void returningUser() {
        // Each test starts from the state host.returningUser() sets up, before open() launches the
        // app.
        host.returningUser();
    }

    /** Starts the app and opens a drawer item, as a person does. */
    private Activity open(int drawerItem) throws Exception {
        // Waits up to 10 s for the launcher activity. The cast holds only if the launcher intent
        // lands on MainActivity.
        MainActivity main = (MainActivity) host.start(host.launcherIntent(), Duration.ofSeconds(10));
        // Calls the navigation listener directly with the drawer menu's item instead of opening
        // the drawer and tapping, so no drawer animation has to run.
        main.onNavigationItemSelected(main.getBinding().navView.getMenu().findItem(drawerItem));
        // Whatever activity the drawer item started is what settle returns after up to 2 s;
        // callers cast it to the screen they expect.
        return host.settle(Duration.ofSeconds(2));
    }

    private void settle() throws Exception {
        // A shorter wait, used after taps and text changes inside a screen.
        host.settle(Duration.ofSeconds(1));
    }

    /** A document deleted some days ago: its copy in the app's trash folder and its trash row. */
    private File trashed(String name, int daysAgo) throws Exception {
        File original = new File(storage, name);
        // The trash copy lives under the app's files dir. mkdirs on the next line is needed
        // because the folder does not exist in a fresh test.
        File trash = new File(host.app.getFilesDir(), "WORD_READER_TRASH/" + name);
        trash.getParentFile().mkdirs();
        Files.write(trash.toPath(), new byte[] {1, 2, 3});
        // Both the file's modification time and the row's currenTime are set daysAgo days back.
        // For example, daysAgo = 4 leaves 15 − 4 = 11 days, which the first test expects.
        long deleted = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysAgo);
        trash.setLastModified(deleted);
        // A separate RoomDB instance is opened only to insert the row, and it is closed before the
        // app starts and reads the table.
        RoomDB db = RoomDB.buildDatabase(host.app);
        // Size '3' matches the three bytes just written. originalPath is where the restore test
        // expects the file to reappear.
        db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO TrashedFiles (name, type, originalPath, trashPath, "
                + "size, formattedDate, currenTime) VALUES (?, '.docx', ?, ?, '3', '1 Jan 2026', ?)",
                new Object[] {name, original.getPath(), trash.getPath(), deleted});
        db.close();
        return trash;
    }

    /** The texts of a list's rows, top to bottom; none while the list is not shown. */
    private static List<String> rows(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        // Because isShown is in the loop condition, a hidden list reports no rows at all. Only
        // laid-out children are read.
        for (int i = 0; list.isShown() && i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            collect(list.getChildAt(i), row);
            // Every shown text is followed by " | " and trim removes only the final space, so each
            // row string ends in "|", e.g. "alpha.docx | … |".
            texts.add(row.toString().trim());
        }
        return texts;
    }

    private static void collect(View view, StringBuilder row) {
        // Only TextViews that are shown contribute, so hidden labels inside a row cannot satisfy a
        // contains check.
        if (view instanceof TextView && view.isShown()) row.append(((TextView) view).getText()).append(" | ");
        if (view instanceof android.view.ViewGroup) {
            // Recursion is depth-first, so texts appear in the row's child order.
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), row);
        }
    }

    /** Taps a row of a list, or the view of the row with the given id; lists take no taps in their first 300 ms (of the real clock). */
    private void tapRow(RecyclerView list, int row, int id) throws Exception {
        // Sleeps 400 ms of real time, not looper time, to clear the 300 ms no-tap window with 100
        // ms to spare. id 0 clicks the row itself; any other id clicks that view inside the row.
        Thread.sleep(400);
        (id == 0 ? list.getChildAt(row) : list.getChildAt(row).findViewById(id)).performClick();
        settle();
    }

    @Test
    public void trashListsEachFileWithTheDaysThatRemain() throws Exception {
        trashed("alpha.docx", 4);
        TrashedFilesActivity trash = (TrashedFilesActivity) open(R.id.drawerTrashed);
        List<String> rows = rows(trash.getBinding().rvAllFiles);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("alpha.docx"));
        // Deleted 4 days ago with 15 days kept: 15 − 4 = 11 days remain.
        assertTrue(rows.get(0), rows.get(0).contains("11 " + trash.getString(R.string.remain)));
    }

    @Test
    public void anEntryOlderThanFifteenDaysIsPurgedOnOpening() throws Exception {
        // 16 days is past the 15-day limit, so this entry is purged; the 1-day entry is kept.
        File old = trashed("old.docx", 16);
        trashed("recent.docx", 1);
        TrashedFilesActivity trash = (TrashedFilesActivity) open(R.id.drawerTrashed);
        // Just opening the screen removes both the trash copy and its row.
        assertFalse(old.exists());
        assertEquals(0, host.count("SELECT COUNT(*) FROM TrashedFiles WHERE trashPath = ?", old.getPath()));
        List<String> rows = rows(trash.getBinding().rvAllFiles);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("recent.docx"));
    }

    @Test
    public void restoreMovesTheFileBackToItsPathAndOffTheTrash() throws Exception {
        File copy = trashed("alpha.docx", 2);
        TrashedFilesActivity trash = (TrashedFilesActivity) open(R.id.drawerTrashed);
        // Taps the only row and then btnRestore; the restore is given 2 s.
        tapRow(trash.getBinding().rvAllFiles, 0, 0);
        trash.getBinding().btnRestore.performClick();
        host.settle(Duration.ofSeconds(2));
        // The file is back at its originalPath, storage/alpha.docx.
        assertTrue(new File(storage, "alpha.docx").exists());
        assertFalse(copy.exists());
        assertEquals(0, host.count("SELECT COUNT(*) FROM TrashedFiles WHERE trashPath = ?", copy.getPath()));
        assertEquals(0, rows(trash.getBinding().rvAllFiles).size());
    }

    @Test
    public void selectAllAndDeleteForeverRemovesEveryFileAndRow() throws Exception {
        File alpha = trashed("alpha.docx", 2);
        File beta = trashed("beta.docx", 3);
        TrashedFilesActivity trash = (TrashedFilesActivity) open(R.id.drawerTrashed);
        // selectCheckBox selects both rows, so btnDelete covers both files.
        trash.getBinding().selectCheckBox.performClick();
        trash.getBinding().btnDelete.performClick();
        settle();
        // In the ConfirmDialog5 that btnDelete opens, the view named subtitleText is the one
        // tapped to confirm.
        AppHost.view(host.fragment(ConfirmDialog5.class), "subtitleText").performClick();
        host.settle(Duration.ofSeconds(2));
        assertFalse(alpha.exists());
        assertFalse(beta.exists());
        // LIKE '%.docx' matches every row this test inserted, since all the names end in .docx.
        assertEquals(0, host.count("SELECT COUNT(*) FROM TrashedFiles WHERE name LIKE ?", "%.docx"));
        assertEquals(0, rows(trash.getBinding().rvAllFiles).size());
    }

    @Test
    public void anEmptyTrashSaysSo() throws Exception {
        TrashedFilesActivity trash = (TrashedFilesActivity) open(R.id.drawerTrashed);
        // With no TrashedFiles rows, the screen shows no_file_recent_title as visible text.
        assertTrue(host.visibleTexts().contains(trash.getString(R.string.no_file_recent_title)));
    }

    /** Puts PDFs on the device and opens the PDF files screen. */
    private PdfFilesActivity pdfs(String... names) throws Exception {
        storage.mkdirs();
        // Each file holds only a short PDF header line; these tests check listing, renaming and
        // opening by URI, not rendering.
        for (String name : names) Files.write(new File(storage, name).toPath(), "%PDF-1.4".getBytes());
        return (PdfFilesActivity) open(R.id.drawerPDFFiles);
    }

    @Test
    public void thePdfsOnTheDeviceAreListedAndSearched() throws Exception {
        PdfFilesActivity screen = pdfs("report.pdf", "invoice.pdf");
        assertEquals(2, rows(screen.getBinding().recyclerView).size());
        // trailingImage opens the search field. Typing "INV" leaves only invoice.pdf, so the match
        // ignores case.
        screen.getBinding().trailingImage.performClick();
        screen.getBinding().inputField.setText("INV");
        settle();
        List<String> rows = rows(screen.getBinding().recyclerView);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("invoice.pdf"));
    }

    @Test
    public void theSwitchLaysThePdfsOutAsAGridAndBackAsAList() throws Exception {
        PdfFilesActivity screen = pdfs("report.pdf", "invoice.pdf");
        RecyclerView list = screen.getBinding().recyclerView;
        // leftImage toggles the layout. The first tap switches to a grid and stores "GRIDVIEW"
        // under "VIEWTYPE"; the second tap switches back.
        screen.getBinding().leftImage.performClick();
        settle();
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        assertEquals("GRIDVIEW", AppPreferences.getInstance(host.app).getString("VIEWTYPE"));
        assertEquals(2, rows(list).size());
        // Besides the layout manager, the adapter also switches its holder type to
        // PdfFilesAdapter.GridView.
        assertTrue(list.getChildViewHolder(list.getChildAt(0)) instanceof PdfFilesAdapter.GridView);
        screen.getBinding().leftImage.performClick();
        settle();
        assertFalse(list.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(2, rows(list).size());
    }

    @Test
    public void aTappedPdfOpensInAViewerThroughTheFileProvider() throws Exception {
        PdfFilesActivity screen = pdfs("report.pdf");
        tapRow(screen.getBinding().recyclerView, 0, 0);
        // The last intent recorded in host.sent is the viewer intent the row tap sent.
        Intent view = host.sent.get(host.sent.size() - 1);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        Uri uri = view.getData();
        // A content: URI rather than a file: URI shows the path was shared through a FileProvider.
        assertEquals("content", uri.getScheme());
        assertTrue(uri.getPath().endsWith("/report.pdf"));
    }

    @Test
    public void theItemMenuRenamesAndDeletesAPdf() throws Exception {
        PdfFilesActivity screen = pdfs("report.pdf");
        RecyclerView list = screen.getBinding().recyclerView;
        // Clicks the row's ivMenu, which opens FileOptionsDialog.
        tapRow(list, 0, R.id.ivMenu);
        AppHost.view(host.fragment(FileOptionsDialog.class), "tvRename").performClick();
        settle();
        RenameDialog rename = host.fragment(RenameDialog.class);
        ((TextView) AppHost.view(rename, "input")).setText("summary");
        // The RenameDialog's view named subtitle confirms. The typed name "summary" has no
        // extension, yet the file becomes summary.pdf, so the extension is kept.
        AppHost.view(rename, "subtitle").performClick();
        settle();
        assertTrue(new File(storage, "summary.pdf").exists());
        assertTrue(rows(list).get(0).contains("summary.pdf"));
        tapRow(list, 0, R.id.ivMenu);
        AppHost.view(host.fragment(FileOptionsDialog.class), "tvDelete").performClick();
        settle();
        // ConfirmDialog2's subtitleText view confirms the delete.
        AppHost.view(host.fragment(ConfirmDialog2.class), "subtitleText").performClick();
        settle();
        assertFalse(new File(storage, "summary.pdf").exists());
        assertEquals(0, rows(list).size());
    }

    @Test
    public void feedbackWithNothingChosenIsRefused() throws Exception {
        FeedbackActivity feedback = (FeedbackActivity) open(R.id.drawerFeedback);
        // filterRow acts as the send button. With no chip chosen and no text, it shows the
        // notSelected toast and the screen stays open.
        feedback.getBinding().filterRow.performClick();
        settle();
        assertEquals(feedback.getString(R.string.notSelected), ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void aLowRatingFromTheDrawerOpensFeedback() throws Exception {
        open(R.id.drawerRateUs);
        View stars = AppHost.view(host.fragment(RateUsDialog.class), "ratingView");
        long now = SystemClock.uptimeMillis();
        // The arguments are MotionEvent.obtain(downTime, eventTime, action, x, y, metaState): a
        // down then an up at x = 1, the bar's left edge, choose the lowest rating.
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 5, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1, 5, 0));
        // The low rating starts FeedbackActivity, which settle returns as the current activity.
        assertEquals(FeedbackActivity.class, host.settle(Duration.ofSeconds(1)).getClass());
    }

    @Test
    public void feedbackWithAnIssueAndTextIsHandedToTheMailApp() throws Exception {
        FeedbackActivity feedback = (FeedbackActivity) open(R.id.drawerFeedback);
        // chip2 picks an issue, and its text must appear in the mail body.
        feedback.getBinding().chip2.performClick();
        feedback.getBinding().searchInput.setText("It closes when I open a big file");
        feedback.getBinding().filterRow.performClick();
        settle();
        // The app wraps its ACTION_SEND in a chooser, so the mail intent is the chooser's
        // EXTRA_INTENT.
        Intent chooser = host.sent.get(host.sent.size() - 1);
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains(feedback.getBinding().chip2.getText()));
        assertTrue(body, body.contains("It closes when I open a big file"));
        // A successful send finishes the feedback screen.
        assertTrue(feedback.isFinishing());
    }
}
