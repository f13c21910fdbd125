/*
 * Tests the main screen's All files, Favourites and Recent tabs over three generated .docx files
 * of different sizes and ages. start writes them to a temporary folder, hands that folder to
 * AppHost.holdDocuments and launches the app. rows reads a tab's shown document names by walking
 * its views. menu taps a row's per-file menu, then one action in FileOptionsBottomSheet picked by
 * view name. Results are checked in the storage directory, in the trash folder under the app's
 * files dir, in Room tables through host.count, in pinned shortcuts and in the shared stream. The
 * Favourites and Recent tabs are reached by paging the home pager until the wanted fragment
 * exists.
 */
package com.fenvidor.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import allfiles.AllFilesFragment;
import app.favorites.FavouritesFragment;
import app.home.HomeFragment;
import com.fenvidor.reader.data.local.RoomDB;
import com.fenvidor.reader.presentation.dialogs.ConfirmBottomSheetDialog;
import com.fenvidor.reader.presentation.dialogs.ConfirmDialog2;
import com.fenvidor.reader.presentation.dialogs.FileOptionsBottomSheet;
import com.fenvidor.reader.presentation.dialogs.FilterBottomSheetDialog;
import com.fenvidor.reader.presentation.dialogs.ReaderMenuDialog;
import com.fenvidor.reader.presentation.dialogs.RecentFileMenuDialog;
import com.fenvidor.reader.presentation.dialogs.RenameDialog;
import com.fenvidor.reader.presentation.fragments.recentFilesFragment.RecentFilesFragment;
import com.fenvidor.reader.presentation.mainscreens.mainActivity.MainActivity;
import com.fenvidor.reader.presentation.mainscreens.readerActivity.ReaderActivity;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The All files, Favourites and Recent tabs of the main screen, over documents on the device. */
@RunWith(RobolectricTestRunner.class)
public class DocumentTabsTest {

    private final AppHost host = new AppHost();
    /**
     * The rule gives every test a new temporary folder and deletes it afterwards.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * The tests check file operations against this directory.
     */
    private final File storage = Environment.getExternalStorageDirectory();

    @Before
    public void returningUser() {
        host.returningUser();
    }

    /** Puts beta.docx (the largest and newest), alpha.docx and gamma.docx (the smallest and oldest) on the device and opens the main screen. */
    private void start() throws Exception {
        // A fresh folder on each start, so no test sees another test's files.
        File dir = tmp.newFolder("docs");
        String[] names = {"beta", "alpha", "gamma"};
        // The paragraph counts set the sizes: beta has 200, alpha 20 and gamma 1, so beta is the
        // largest file and gamma the smallest.
        int[] paragraphs = {200, 20, 1};
        for (int n = 0; n < names.length; n++) {
            File file = new File(dir, names[n] + ".docx");
            try (XWPFDocument d = new XWPFDocument(); FileOutputStream out = new FileOutputStream(file)) {
                for (int i = 0; i < paragraphs[n]; i++) d.createParagraph().createRun().setText(names[n] + " text " + i);
                d.write(out);
            }
            // Ages step by one minute: beta keeps the current time, alpha is 60 s older and gamma
            // 120 s older, so newest-first order is beta, alpha, gamma.
            file.setLastModified(System.currentTimeMillis() - 60_000L * n);
        }
        // The folder is handed over before the launch, so the first listing already includes these
        // files.
        host.holdDocuments(dir);
        host.start(host.launcherIntent(), Duration.ofSeconds(10));
    }

    private <T extends Fragment> T find(Class<T> type) {
        return host.fragment(type);
    }

    private void settle() throws Exception {
        host.settle(Duration.ofSeconds(3));
    }

    /** The document names the tab's list shows, top to bottom. */
    private List<String> rows(Fragment tab) {
        List<String> names = new ArrayList<>();
        collect(tab.getView(), names);
        return names;
    }

    private static void collect(View v, List<String> names) {
        // Only shown TextViews whose whole text ends in .doc or .docx count: "alpha.docx" matches,
        // while a size or date line does not.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().matches(".*\\.docx?")) {
            names.add(((TextView) v).getText().toString());
        }
        // The walk is depth-first in child order, which the tests read as top to bottom.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), names);
    }

    /** Opens the per-file menu of a row of All files and taps one of its actions. */
    private void menu(String name, String action) throws Exception {
        menu(find(AllFilesFragment.class), name, action);
    }

    /** Opens the per-file menu of a row of a tab and taps one of its actions. */
    private void menu(Fragment tab, String name, String action) throws Exception {
        // The first RecyclerView found in the tab's view tree.
        RecyclerView list = list(tab.getView());
        Thread.sleep(500); // The Recent list takes no taps in its first 300 ms (of the real clock).
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Only rows now laid out are scanned, and the menu opens for each row whose first
            // document name equals the one asked for.
            if (rowName(row).equals(name)) row.findViewById(R.id.ivMenu).performClick();
        }
        settle();
        // action is the view name of one entry in the sheet, e.g. ivFav, ivRename or tvDelete.
        AppHost.view(find(FileOptionsBottomSheet.class), action).performClick();
        settle();
    }

    /** The tappable body of a row of All files. */
    private static View fileItem(Fragment all, int position) throws Exception {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out; the tests
        // use positions 0 and 1, which are on screen with three files.
        Object row = ((RecyclerView) AppHost.view(all, "recyclerView")).findViewHolderForAdapterPosition(position);
        // The holder's binding is reached by reflection, through a public getBinding() method and
        // then a public contFileItem field.
        Object binding = row.getClass().getMethod("getBinding").invoke(row);
        return (View) binding.getClass().getField("contFileItem").get(binding);
    }

    /** The tab's file list. */
    private static RecyclerView list(View v) {
        // Depth-first, first match wins, null when the tree holds no list.
        if (v instanceof RecyclerView) return (RecyclerView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView inner = list(((ViewGroup) v).getChildAt(i));
            if (inner != null) return inner;
        }
        return null;
    }

    private static String rowName(View row) {
        List<String> names = new ArrayList<>();
        collect(row, names);
        // An empty string when a row shows no document name, so the equals call in menu never
        // meets null.
        return names.isEmpty() ? "" : names.get(0);
    }

    /** Swipes the home pager to the tab that shows the given fragment. */
    private <T extends Fragment> T showTab(Class<T> type) throws Exception {
        ViewPager2 pager = (ViewPager2) AppHost.view(find(HomeFragment.class), "viewPager");
        // Each page is tried in turn until the fragment is attached or the pages run out, in which
        // case find still returns null.
        for (int i = 0; find(type) == null && i < pager.getAdapter().getItemCount(); i++) {
            pager.setCurrentItem(i, false);
            settle();
        }
        return find(type);
    }

    @Test
    public void allFilesListsTheDocumentsOnTheDeviceNewestFirst() throws Exception {
        start();
        // Newest first, following the ages set in start.
        assertEquals(Arrays.asList("beta.docx", "alpha.docx", "gamma.docx"), rows(find(AllFilesFragment.class)));
    }

    @Test
    public void sortByNameAndSearchChangeAllFiles() throws Exception {
        start();
        AllFilesFragment all = find(AllFilesFragment.class);
        AppHost.view(all, "filterIcon").performClick();
        settle();
        FilterBottomSheetDialog filter = find(FilterBottomSheetDialog.class);
        // Going by the order asserted below, these three taps switch All files to name order and
        // apply it.
        AppHost.view(filter, "radioThree").performClick();
        AppHost.view(filter, "radioOne").performClick();
        AppHost.view(filter, "titleView").performClick();
        settle();
        assertEquals(Arrays.asList("alpha.docx", "beta.docx", "gamma.docx"), rows(all));
        ((TextView) AppHost.view(find(HomeFragment.class), "inputText")).setText("GAM");
        settle();
        assertEquals(Arrays.asList("gamma.docx"), rows(all));
    }

    @Test
    public void renameRenamesTheFileAndItsFavourite() throws Exception {
        start();
        // Marked as favourite first, so the rename has a favourite row to carry over.
        menu("alpha.docx", "ivFav");
        menu("alpha.docx", "ivRename");
        RenameDialog rename = find(RenameDialog.class);
        ((TextView) AppHost.view(rename, "input")).setText("omega");
        AppHost.view(rename, "subtitle").performClick();
        settle();
        assertFalse(new File(storage, "alpha.docx").exists());
        assertTrue(new File(storage, "omega.docx").exists());
        // Exactly one favourite row now holds the new path.
        assertEquals(1, host.count("SELECT COUNT(*) FROM FavoriteWordFile WHERE path = ?", new File(storage, "omega.docx").getPath()));
        assertTrue(rows(find(AllFilesFragment.class)).contains("omega.docx"));
    }

    @Test
    public void renameOfAFileNamedLikeItsFolderChangesOnlyTheFileName() throws Exception {
        // The file's base name equals its folder's name, so the same text appears twice in its
        // path; after the rename, the folder part must still be intact and only the file name
        // changed.
        File named = new File(storage, storage.getName() + ".docx");
        try (XWPFDocument d = new XWPFDocument(); FileOutputStream out = new FileOutputStream(named)) {
            d.createParagraph().createRun().setText("named text");
            d.write(out);
        }
        start();
        menu(named.getName(), "ivFav");
        menu(named.getName(), "ivRename");
        RenameDialog rename = find(RenameDialog.class);
        ((TextView) AppHost.view(rename, "input")).setText("omega");
        AppHost.view(rename, "subtitle").performClick();
        settle();
        assertTrue(new File(storage, "omega.docx").exists());
        assertEquals(1, host.count("SELECT COUNT(*) FROM FavoriteWordFile WHERE path = ?", new File(storage, "omega.docx").getPath()));
    }

    @Test
    public void deleteMovesTheFileToTheTrash() throws Exception {
        start();
        menu("alpha.docx", "tvDelete");
        // subtitleText in ConfirmDialog2 confirms the delete.
        AppHost.view(find(ConfirmDialog2.class), "subtitleText").performClick();
        settle();
        // The trash sits under the app's private files dir as WORD_READER_TRASH/<name>.
        File trashed = new File(host.app.getFilesDir(), "WORD_READER_TRASH/alpha.docx");
        assertFalse(new File(storage, "alpha.docx").exists());
        assertTrue(trashed.exists());
        // The TrashedFiles row records the file's new place in the trash.
        assertEquals(1, host.count("SELECT COUNT(*) FROM TrashedFiles WHERE trashPath = ?", trashed.getPath()));
        assertFalse(rows(find(AllFilesFragment.class)).contains("alpha.docx"));
    }

    @Test
    public void duplicateCopiesTheFileUnderANumberedName() throws Exception {
        start();
        menu("alpha.docx", "tvDuplicate");
        // The copy gets "(1)" before the extension: alpha.docx gives alpha(1).docx.
        assertTrue(new File(storage, "alpha(1).docx").exists());
        assertTrue(rows(find(AllFilesFragment.class)).contains("alpha(1).docx"));
    }

    @Test
    public void favouriteIsListedInTheFavouritesTab() throws Exception {
        start();
        menu("gamma.docx", "ivFav");
        assertEquals(Arrays.asList("gamma.docx"), rows(showTab(FavouritesFragment.class)));
    }

    @Test
    public void openedFileOpensTheReaderAndAppearsInRecent() throws Exception {
        start();
        AllFilesFragment all = find(AllFilesFragment.class);
        // Position 0 is beta.docx, the newest file.
        fileItem(all, 0).performClick();
        Activity reader = host.settle(Duration.ofSeconds(5));
        assertEquals(ReaderActivity.class, reader.getClass());
        assertEquals(new File(storage, "beta.docx").getPath(), reader.getIntent().getStringExtra("filePath"));
        // MainActivity is brought back from the application context, which needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity.
        host.app.startActivity(new Intent(host.app, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        settle();
        assertEquals(Arrays.asList("beta.docx"), rows(showTab(RecentFilesFragment.class)));
    }

    @Test
    public void aFileRenamedInTheReaderIsListedUnderItsNewNameOnReturn() throws Exception {
        start();
        // Position 1 is alpha.docx in newest-first order.
        fileItem(find(AllFilesFragment.class), 1).performClick();
        ReaderActivity reader = (ReaderActivity) host.settle(Duration.ofSeconds(3));
        reader.getBinding().ivMenu.performClick();
        settle();
        // The reader's menu is tagged "ModalBottomSheet", and its titleView opens the rename
        // dialog.
        ReaderMenuDialog menu = (ReaderMenuDialog) reader.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet");
        menu.getBinding().titleView.performClick();
        settle();
        // The rename dialog is found by type among the reader's fragments rather than by a tag.
        RenameDialog rename = (RenameDialog) reader.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RenameDialog).findFirst().get();
        ((TextView) AppHost.view(rename, "input")).setText("omega");
        AppHost.view(rename, "subtitle").performClick();
        settle();
        // Back returns to the main screen, which has to list the file under its new name.
        reader.getOnBackPressedDispatcher().onBackPressed();
        settle();
        assertTrue(host.current() instanceof MainActivity);
        // omega.docx appears in alpha's old place between beta and gamma.
        assertEquals(Arrays.asList("beta.docx", "omega.docx", "gamma.docx"), rows(find(AllFilesFragment.class)));
    }

    @Test
    public void selectAllAndDeleteFromTheSelectionBarTrashEveryFile() throws Exception {
        start();
        // A long press starts selection mode; the select-all checkBox and the delete imageView1
        // are then reached through HomeFragment.
        fileItem(find(AllFilesFragment.class), 0).performLongClick();
        settle();
        HomeFragment home = find(HomeFragment.class);
        AppHost.view(home, "checkBox").performClick();
        AppHost.view(home, "imageView1").performClick();
        settle();
        // subtitleText in ConfirmBottomSheetDialog confirms deleting the selection.
        AppHost.view(find(ConfirmBottomSheetDialog.class), "subtitleText").performClick();
        settle();
        // Every file is gone from storage and present in the trash folder.
        for (String name : new String[] {"alpha", "beta", "gamma"}) {
            assertFalse(new File(storage, name + ".docx").exists());
            assertTrue(new File(host.app.getFilesDir(), "WORD_READER_TRASH/" + name + ".docx").exists());
        }
        // The list ends up empty.
        assertEquals(Arrays.asList(), rows(find(AllFilesFragment.class)));
    }

    @Test
    public void detailsShowTheFilesNameTypeAndPath() throws Exception {
        start();
        menu("alpha.docx", "ivDetails");
        RecentFileMenuDialog details = find(RecentFileMenuDialog.class);
        assertEquals("alpha.docx", ((TextView) AppHost.view(details, "subtitleText")).getText().toString());
        // statusText shows the extension with its dot, and dateText shows the full path.
        assertEquals(".docx", ((TextView) AppHost.view(details, "statusText")).getText().toString());
        assertEquals(new File(storage, "alpha.docx").getPath(), ((TextView) AppHost.view(details, "dateText")).getText().toString());
    }

    @Test
    public void shareSendsTheFileThroughTheFileProvider() throws Exception {
        start();
        menu("alpha.docx", "ivShare");
        Uri uri = host.sharedStream();
        assertEquals("com.fenvidor.reader.office.docx.document.docs.viewer.provider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/alpha.docx"));
    }

    @Test
    public void addShortcutPinsAShortcutThatOpensTheFile() throws Exception {
        start();
        menu("alpha.docx", "tvShortCut");
        // Exactly one shortcut is pinned, and its intent carries the file's path as "filePath".
        List<ShortcutInfo> pinned = host.app.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(1, pinned.size());
        assertEquals(new File(storage, "alpha.docx").getPath(), pinned.get(0).getIntent().getStringExtra("filePath"));
    }

    @Test
    public void addShortcutWhileSearchingPinsTheFileFound() throws Exception {
        start();
        // One shortcut is pinned before searching and one from the search results; the count of
        // two shows that the second pin adds to the first.
        menu("beta.docx", "tvShortCut");
        ((TextView) AppHost.view(find(HomeFragment.class), "inputText")).setText("gam");
        settle();
        menu("gamma.docx", "tvShortCut");
        List<ShortcutInfo> pinned = host.app.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(2, pinned.size());
    }

    @Test
    public void gridViewShowsAllFilesInTwoColumns() throws Exception {
        start();
        AllFilesFragment all = find(AllFilesFragment.class);
        AppHost.view(all, "filterIcon").performClick();
        settle();
        // radioSix switches All files to a grid, and titleView applies it.
        AppHost.view(find(FilterBottomSheetDialog.class), "radioSix").performClick();
        AppHost.view(find(FilterBottomSheetDialog.class), "titleView").performClick();
        settle();
        RecyclerView.LayoutManager layout = ((RecyclerView) AppHost.view(all, "recyclerView")).getLayoutManager();
        assertEquals(2, ((GridLayoutManager) layout).getSpanCount());
        // The grid keeps the newest-first order.
        assertEquals(Arrays.asList("beta.docx", "alpha.docx", "gamma.docx"), rows(all));
    }

    @Test
    public void removeTakesAFileOffRecentAndFavourites() throws Exception {
        // The path under which alpha.docx is looked for in the tables after the launch.
        String alpha = new File(storage, "alpha.docx").getPath();
        // A Recent row is seeded straight through Room's SQLite helper before the launch; the
        // database is closed again before the app opens it.
        RoomDB db = RoomDB.buildDatabase(host.app);
        // All seven columns are given explicitly, and the path is bound as a parameter.
        db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO RecentWordFile (name, type, size, lastmodified, path, "
                + "isSelected, isCheckVisible) VALUES ('alpha.docx', 'docx', '1', '1', ?, 0, 0)", new Object[] {alpha});
        db.close();
        start();
        // alpha.docx is also made a favourite, so removal can be checked in both tabs.
        menu("alpha.docx", "ivFav");
        Fragment recent = showTab(RecentFilesFragment.class);
        // Recent removal is checked first, in both the table and the list, before Favourites on
        // their own tab.
        menu(recent, "alpha.docx", "tvRemove");
        assertEquals(0, host.count("SELECT COUNT(*) FROM RecentWordFile WHERE path = ?", alpha));
        assertEquals(Arrays.asList(), rows(recent));
        Fragment favourites = showTab(FavouritesFragment.class);
        menu(favourites, "alpha.docx", "tvRemove");
        assertEquals(0, host.count("SELECT COUNT(*) FROM FavoriteWordFile WHERE path = ?", alpha));
        assertEquals(Arrays.asList(), rows(favourites));
    }
}
