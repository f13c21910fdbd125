package com.fenvidor.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Environment;
import android.print.PrintAttributes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import allfiles.AllFilesFragment;
import app.databinding.RichEditorBinding;
import com.fenvidor.reader.data.local.AppPreferences;
import com.fenvidor.reader.presentation.dialogs.BulletsDialog;
import com.fenvidor.reader.presentation.dialogs.OrientationDialog;
import com.fenvidor.reader.presentation.dialogs.PageSizeDialog;
import com.fenvidor.reader.presentation.dialogs.SaveAsDialog;
import com.fenvidor.reader.presentation.dialogs.SaveDiscardBottomSheet;
import com.fenvidor.reader.presentation.dialogs.TextStyleDialog;
import com.fenvidor.reader.presentation.mainscreens.createActivity.CreateWordDocWSYJ;
import com.fenvidor.reader.presentation.mainscreens.printerActivity.SetPrinterActivity;

import jp.wasabeef.richeditor.RichEditor;
import jp.wasabeef.richeditor.RichEditorJsBridge;

import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;

/** The create screen, opened from All files: the editor, its toolbar and menus, save, share and print. */
@RunWith(RobolectricTestRunner.class)
public class CreateDocumentTest {

    private final AppHost host = new AppHost();
    /**
     * Kept from returningUser so that tests can preset, or read back, the page size and
     * orientation values.
     */
    private AppPreferences prefs;

    @Before
    public void returningUser() {
        prefs = host.returningUser();
    }

    /** Opens the create screen with All files' create button, as a person does. */
    private CreateWordDocWSYJ create() throws Exception {
        // Ten seconds go to the launch and two to the create screen after the tap; the activity
        // returned then is cast to the editor screen.
        host.start(host.launcherIntent(), Duration.ofSeconds(10));
        AppHost.view(host.fragment(AllFilesFragment.class), "createButton").performClick();
        return (CreateWordDocWSYJ) host.settle(Duration.ofSeconds(2));
    }

    private static RichEditorBinding bar(CreateWordDocWSYJ screen) {
        // The binding is cast here once, so every caller reaches the editor view and the toolbar
        // buttons by name.
        return (RichEditorBinding) screen.getBinding();
    }

    /** The editor page reports its text the way the editor's script does: a re-callback:// address (encodeURIComponent). */
    private static void type(CreateWordDocWSYJ screen, String html) throws Exception {
        RichEditor editor = bar(screen).editor;
        // Uri.encode percent-escapes the HTML the way encodeURIComponent does, e.g.
        // <div>draft</div> becomes %3Cdiv%3Edraft%3C%2Fdiv%3E, and handing that URL to
        // shouldOverrideUrlLoading stands for the page reporting its content.
        shadowOf(editor).getWebViewClient().shouldOverrideUrlLoading(editor, "re-callback://" + Uri.encode(html));
    }

    /** The page's side of the app's JavaScript bridge. */
    private static RichEditorJsBridge page(CreateWordDocWSYJ screen) {
        // The shadow returns the object the app registered under this name, and calling its
        // methods acts as the page replying.
        return (RichEditorJsBridge) shadowOf(bar(screen).editor).getJavascriptInterface("RichEditorJsBridge");
    }

    private static String lastScript(CreateWordDocWSYJ screen) {
        // Each test checks only the latest script, so it reads this right after the tap that
        // should send it.
        return shadowOf(bar(screen).editor).getLastEvaluatedJavascript();
    }

    private void settle() throws Exception {
        host.settle(Duration.ofSeconds(1));
    }

    /** Taps an item of the print menu at the print button. */
    private void printMenu(CreateWordDocWSYJ screen, int item) throws Exception {
        // strikeButton is the button that opens the print menu.
        bar(screen).strikeButton.performClick();
        // The menu item is looked up by id through AppHost.windowView, not through the screen's
        // own views.
        AppHost.windowView(item).performClick();
        settle();
    }

    /** The view of a row that takes its taps. */
    private static View clickable(View view) {
        // Depth-first search: the view itself if it has a click listener, otherwise the first
        // descendant in child order that has one, or null when none does.
        if (view.hasOnClickListeners()) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View inner = clickable(((ViewGroup) view).getChildAt(i));
            if (inner != null) return inner;
        }
        return null;
    }

    private static String text(File docx) throws Exception {
        // Both the stream and the extractor close on exit. The extractor puts a newline after each
        // paragraph, which is why the expected texts end in "\n".
        try (FileInputStream in = new FileInputStream(docx); XWPFWordExtractor extractor = new XWPFWordExtractor(new XWPFDocument(in))) {
            return extractor.getText();
        }
    }

    /** The toolbar's save, with this name typed into its dialog and saved; returns the dialog. */
    private SaveAsDialog saveAs(CreateWordDocWSYJ screen, String name) throws Exception {
        // underlineButton is the toolbar's save. The settle lets SaveAsDialog appear before it is
        // looked up.
        bar(screen).underlineButton.performClick();
        settle();
        SaveAsDialog save = host.fragment(SaveAsDialog.class);
        ((TextView) AppHost.view(save, "input")).setText(name);
        // Returns without settling, so each caller chooses how long to wait and can still check
        // whether the dialog stayed open.
        AppHost.view(save, "tvSave").performClick();
        return save;
    }

    /** Opens the create screen, writes this text and saves it under this name. */
    private CreateWordDocWSYJ written(String html, String name) throws Exception {
        CreateWordDocWSYJ screen = create();
        type(screen, html);
        saveAs(screen, name);
        // Three seconds for the save to write the file and close the screen.
        host.settle(Duration.ofSeconds(3));
        return screen;
    }

    /** Where the create screen saves a document of this name. */
    private static File saved(String name) {
        // Saves land in Documents/MyApp with .docx added, e.g. "groceries" becomes
        // Documents/MyApp/groceries.docx.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "MyApp/" + name + ".docx");
    }

    @Test
    public void theTextIsSavedAsADocxThatAllFilesLists() throws Exception {
        CreateWordDocWSYJ screen = written("<div>Shopping list</div><div>apples</div>", "groceries");
        // Each div becomes one paragraph: two divs give two lines, each ending in a newline.
        assertEquals("Shopping list\napples\n", text(saved("groceries")));
        assertTrue(screen.isFinishing());
        RecyclerView list = (RecyclerView) AppHost.view(host.fragment(AllFilesFragment.class), "recyclerView");
        assertTrue(host.visibleTexts().contains("groceries.docx"));
        // The list holds exactly the one document just saved.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyNameIsRefused() throws Exception {
        CreateWordDocWSYJ screen = create();
        type(screen, "<div>draft</div>");
        // A name made only of spaces is treated like an empty one.
        SaveAsDialog save = saveAs(screen, "  ");
        settle();
        assertEquals(screen.getString(R.string.invalid_name), ShadowToast.getTextOfLatestToast());
        // The dialog stays added and the screen stays open, so the user can enter another name.
        assertTrue(save.isAdded());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aNameAlreadyTakenIsRefusedAndTheFirstFileKept() throws Exception {
        // The first save under "Garden plan" closes that screen and returns to All files, whose
        // create button is tapped again below.
        written("<div>beans</div>", "Garden plan");
        AppHost.view(host.fragment(AllFilesFragment.class), "createButton").performClick();
        CreateWordDocWSYJ second = (CreateWordDocWSYJ) host.settle(Duration.ofSeconds(2));
        type(second, "<div>roses</div>");
        SaveAsDialog save = saveAs(second, "Garden plan");
        settle();
        assertEquals(second.getString(R.string.file_name_exist), ShadowToast.getTextOfLatestToast());
        assertTrue(save.isAdded());
        // The first file still reads "beans"; the second text, "roses", was never written over it.
        assertEquals("beans\n", text(saved("Garden plan")));
    }

    @Test
    public void backWithTextAsksToSaveAndDiscardCloses() throws Exception {
        CreateWordDocWSYJ screen = create();
        type(screen, "<div>draft</div>");
        // With text typed, back brings up SaveDiscardBottomSheet instead of closing the screen at
        // once.
        screen.getOnBackPressedDispatcher().onBackPressed();
        settle();
        SaveDiscardBottomSheet ask = host.fragment(SaveDiscardBottomSheet.class);
        // The sheet's title view is the discard action, after which the screen finishes.
        AppHost.view(ask, "title").performClick();
        settle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void shareSendsTheDocumentThroughTheFileProvider() throws Exception {
        CreateWordDocWSYJ screen = create();
        type(screen, "<div>to share</div>");
        printMenu(screen, R.id.btnShare);
        Uri uri = host.sharedStream();
        // The authority is the app's FileProvider, so the share hands out a content URI and not a
        // raw file path.
        assertEquals("com.fenvidor.reader.office.docx.document.docs.viewer.provider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith(".docx"));
    }

    @Test
    public void printHandsAJobWithTheStoredPageSizeAndOrientation() throws Exception {
        // Both values are stored before the screen opens, so the print job built later reads them.
        prefs.putString("SELECTED_SIZE", "A3");
        prefs.putString("SELECTED_ORIENTATION", "LANDSCAPE");
        CreateWordDocWSYJ screen = create();
        type(screen, "<div>to print</div>");
        printMenu(screen, R.id.btnPrint);
        // PrintManagerShadow records the print jobs; the first job's media size carries both the
        // page size and its orientation.
        PrintAttributes.MediaSize size = PrintManagerShadow.jobs.get(0).getMediaSize();
        assertEquals(PrintAttributes.MediaSize.ISO_A3.getId(), size.getId());
        // LANDSCAPE turns the A3 page, so isPortrait is false.
        assertFalse(size.isPortrait());
    }

    @Test
    public void pageSetupStoresTheSizeAndOrientationPicked() throws Exception {
        CreateWordDocWSYJ screen = create();
        printMenu(screen, R.id.labelPSettings);
        // The page-settings item opens SetPrinterActivity, which is now the current activity.
        SetPrinterActivity setup = (SetPrinterActivity) host.current();
        setup.getBinding().contPageSize.performClick();
        settle();
        PageSizeDialog size = host.fragment(PageSizeDialog.class);
        // rbA3 picks A3 and btnConfirm applies it.
        AppHost.view(size, "rbA3").performClick();
        AppHost.view(size, "btnConfirm").performClick();
        setup.getBinding().contOrientation.performClick();
        settle();
        OrientationDialog orientation = host.fragment(OrientationDialog.class);
        AppHost.view(orientation, "d").performClick();
        AppHost.view(orientation, "f").performClick();
        settle();
        assertEquals("A3", prefs.getString("SELECTED_SIZE"));
        assertEquals("LANDSCAPE", prefs.getString("SELECTED_ORIENTATION"));
        // The subtitle shows the localized A3 label, not the stored key.
        assertEquals(setup.getString(R.string.A3), setup.getBinding().subtitleText.getText().toString());

        setup.getBinding().contPageSize.performClick();
        settle();
        // Turning the device while PageSizeDialog is open recreates the screen, and the dialog is
        // not brought back afterwards.
        host.changeConfiguration(c -> c.orientation = Configuration.ORIENTATION_LANDSCAPE);
        assertNull(host.fragment(PageSizeDialog.class));
    }

    @Test
    public void toolbarFormatsThroughTheEditorAndShowsTheStylesAtTheCursor() throws Exception {
        CreateWordDocWSYJ screen = create();
        // Going by the script asserted next, bulletButton sends RE.setBold to the page.
        bar(screen).bulletButton.performClick();
        assertEquals("javascript:RE.setBold();", lastScript(screen));
        // The page replies with node info whose styles are "bold,italic"; the toolbar then marks
        // bulletButton and closeButton selected and leaves linkButton unselected.
        page(screen).returnNodeInfo("DIV", "text", "1", "0", "bold,italic", "", "div", "false");
        settle();
        assertTrue(bar(screen).bulletButton.isSelected());
        assertTrue(bar(screen).closeButton.isSelected());
        assertFalse(bar(screen).linkButton.isSelected());
    }

    @Test
    public void textStyleSheetOpensWithThePagesTagsAndSetsTheFontSize() throws Exception {
        CreateWordDocWSYJ screen = create();
        bar(screen).toolbar.performClick();
        // Before the sheet opens, the app asks the page for the tags around the cursor and labels
        // the request BOTTOMSHEET.
        assertEquals("RE.getTagAroundCursor('BOTTOMSHEET');", lastScript(screen));
        // Each entry holds fields joined by "=="; "FONTDIV==5" supplies the font size that the
        // sheet shows.
        page(screen).returnTagAroundCursor(new String[] {"bold==#000000==null", "DIV==center", "FONTDIV==5"}, "BOTTOMSHEET");
        settle();
        TextStyleDialog sheet = host.fragment(TextStyleDialog.class);
        assertEquals("5", ((TextView) AppHost.view(sheet, "tvFontSize")).getText().toString());
        AppHost.view(sheet, "ivAddFontSize").performClick();
        // Adding one to size 5 sends setFontSize('6') to the page.
        assertEquals("javascript:RE.setFontSize('6');", lastScript(screen));

        // Turned, the screen is recreated; the sheet, whose callback held the old screen, closes.
        host.changeConfiguration(c -> c.orientation = Configuration.ORIENTATION_LANDSCAPE);
        assertNull(host.fragment(TextStyleDialog.class));
    }

    @Test
    public void bulletsSheetAppliesThePickedBullet() throws Exception {
        CreateWordDocWSYJ screen = create();
        bar(screen).checkButton.performClick();
        // The reply carries the BULLETSMENU label, so it opens the bullets sheet, with "none" as
        // the style at the cursor.
        page(screen).returnTagAroundCursor(new String[] {"none"}, "BULLETSMENU");
        settle();
        RecyclerView styles = (RecyclerView) AppHost.view(host.fragment(BulletsDialog.class), "itemsList");
        // Going by the script asserted below, the row at position 2 is the hollow circle;
        // clickable finds the part of that row that takes the tap.
        clickable(styles.findViewHolderForAdapterPosition(2).itemView).performClick();
        settle();
        assertEquals("RE.setBulletStyle('ic_bullet_hollow_circle');", lastScript(screen));
        // The sheet closes once a bullet is picked.
        assertNull(host.fragment(BulletsDialog.class));
    }

    @Test
    public void aLongPasteShowsThePastingBoxWhileThePageInsertsIt() throws Exception {
        CreateWordDocWSYJ screen = create();
        // The page asks for the pasting box with "true" and takes it down with "false".
        page(screen).showDialog("true");
        settle();
        DialogFragment pasting = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("PASTING");
        assertNotNull(pasting);
        page(screen).showDialog("false");
        settle();
        assertFalse(pasting.isAdded());
    }
}
