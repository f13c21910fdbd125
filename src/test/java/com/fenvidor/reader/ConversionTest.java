/*
 * Tests Word-to-PDF conversion from end to end. Each test writes a one-paragraph .docx with Apache
 * POI, opens it in the reader or in All files, taps "Convert to PDF", then checks with PDFBox the
 * PDF under Documents/WORD_READER and the sheet, dialog or toast that follows. A WordToPdfServer
 * is started before every test and stopped after it. The base-URL system property is cleared in
 * the same step, so an address one test sets never reaches the next. Two tests change the path:
 * one points the property at a socket that accepts and never replies, and the other strips the
 * network's capabilities.
 */
package com.fenvidor.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import allfiles.AllFilesFragment;
import app.databinding.PlayerControlsBinding;
import com.fenvidor.reader.presentation.dialogs.ConfirmDialog;
import com.fenvidor.reader.presentation.dialogs.FileOptionsBottomSheet;
import com.fenvidor.reader.presentation.dialogs.ReaderMenuDialog;
import com.fenvidor.reader.presentation.mainscreens.readerActivity.ReaderActivity;
import com.network.ConversionServer;

import conversionhost.WordToPdfServer;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.time.Duration;

/** Word to PDF: the conversion server (the stand-in, on this machine), the download of the PDF and what the app shows. */
@RunWith(RobolectricTestRunner.class)
public class ConversionTest {

    /**
     * A new instance per test method, so every test has its own host.
     */
    private final AppHost host = new AppHost();
    /**
     * Source documents are written here; the converted PDF is looked for in the public Documents
     * folder instead (see pdf).
     */
    private final File storage = Environment.getExternalStorageDirectory();
    /**
     * Assigned in startServer and stopped in stopServer, so every test runs against a server it
     * owns.
     */
    private WordToPdfServer server;

    @Before
    public void startServer() throws Exception {
        host.returningUser();
        // The returned handle is kept so that stopServer can shut this exact server down.
        server = AppHost.startConversionServer();
    }

    @After
    public void stopServer() {
        server.stop();
        // cancelWhileConvertingDropsTheUpload sets this property to its silent socket; clearing it
        // here keeps that address away from later tests.
        System.clearProperty(ConversionServer.BASE_URL_PROPERTY);
    }

    /** A .docx on the device that says "Quarterly kiwi harvest". */
    private File docx(String name) throws Exception {
        // mkdirs comes first because the FileOutputStream below needs the directory to exist.
        storage.mkdirs();
        File file = new File(storage, name);
        // Both resources close when the block ends, so the file is complete on disk before any
        // caller reads or uploads it.
        try (XWPFDocument d = new XWPFDocument(); FileOutputStream out = new FileOutputStream(file)) {
            d.createParagraph().createRun().setText("Quarterly kiwi harvest");
            d.write(out);
        }
        return file;
    }

    /** Where the app puts the converted PDF of a document. */
    private static File pdf(String name) {
        // The PDF keeps the document's base name with a .pdf ending: report.docx becomes
        // Documents/WORD_READER/report.pdf, the path the tests assert.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "WORD_READER/" + name);
    }

    /** Opens a document in the reader, as the lists do. */
    private ReaderActivity read(File doc) throws Exception {
        // The extras match a launch from the app's own file lists, and three seconds are given for
        // the reader to load the file.
        return (ReaderActivity) host.start(new Intent(host.app, ReaderActivity.class).putExtra("filePath", doc.getPath())
                .putExtra("inapp", "yes").putExtra("from", "app_file_lists"), Duration.ofSeconds(3));
    }

    /** Taps "Convert to PDF" in the reader menu. */
    private void convert(ReaderActivity reader) throws Exception {
        ((PlayerControlsBinding) reader.getBinding()).ivMenu.performClick();
        // One second lets the menu dialog be added before it is looked up by type.
        host.settle(Duration.ofSeconds(1));
        host.fragment(ReaderMenuDialog.class).requireView().findViewById(R.id.contConvertPdf).performClick();
    }

    /** Opens the main screen on All files, which lists report.docx. */
    private AllFilesFragment allFiles() throws Exception {
        // The file is written before the launch, so the listing made at start includes it.
        docx("report.docx");
        host.start(host.launcherIntent(), Duration.ofSeconds(10));
        return host.fragment(AllFilesFragment.class);
    }

    /** Taps "Convert to PDF" in the per-file menu of All files' one row. */
    private void convert(AllFilesFragment all) throws Exception {
        // getChildAt(0) is the single row, since report.docx is the one document this helper
        // writes.
        AppHost.find(all.getView(), RecyclerView.class).getChildAt(0).findViewById(R.id.ivMenu).performClick();
        host.settle(Duration.ofSeconds(1));
        host.fragment(FileOptionsBottomSheet.class).requireView().findViewById(R.id.contConvertPdf).performClick();
        // Five seconds cover the upload, the conversion and the download of the PDF.
        host.settle(Duration.ofSeconds(5));
    }

    @Test
    public void aDocxConvertedFromTheReaderEndsAsAPdfHoldingItsTextThatTheAppOffersToShare() throws Exception {
        ReaderActivity reader = read(docx("report.docx"));
        convert(reader);
        host.settle(Duration.ofSeconds(5));
        // PDFTextStripper pulls the downloaded PDF's text, so the check proves the docx paragraph
        // made it through, not just that a file appeared.
        try (PDDocument converted = Loader.loadPDF(pdf("report.pdf"))) {
            assertTrue(new PDFTextStripper().getText(converted).contains("Quarterly kiwi harvest"));
        }
        // From the reader, the result sheet is tagged OPENCONVERTEDFILE in the activity's fragment
        // manager; its rightLayout view is the share action.
        Fragment sheet = reader.getSupportFragmentManager().findFragmentByTag("OPENCONVERTEDFILE");
        AppHost.view(sheet, "rightLayout").performClick();
        host.settle(Duration.ofSeconds(1));
        // The shared stream has to point at the converted PDF and not at the source .docx.
        assertTrue(host.sharedStream().getPath().endsWith("/WORD_READER/report.pdf"));
    }

    @Test
    public void aDocxConvertedFromAllFilesOpensAsAPdf() throws Exception {
        AllFilesFragment all = allFiles();
        convert(all);
        // From All files, the same sheet is added to the fragment's child manager, not to the
        // activity's as it is in the reader test.
        Fragment sheet = all.getChildFragmentManager().findFragmentByTag("OPENCONVERTEDFILE");
        AppHost.view(sheet, "btnOpen").performClick();
        host.settle(Duration.ofSeconds(1));
        // The most recent intent sent is the one that opens the PDF.
        Intent open = host.sent.get(host.sent.size() - 1);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getData().getPath().endsWith("/WORD_READER/report.pdf"));
        assertTrue(pdf("report.pdf").length() > 0);
    }

    @Test
    public void aPdfOfTheSameNameIsConvertedAgainOnlyOnceTheUserSaysYes() throws Exception {
        AllFilesFragment all = allFiles();
        // The folder is made and a file of plain bytes written under the PDF's name, so a name
        // clash exists before the conversion starts.
        pdf("report.pdf").getParentFile().mkdirs();
        Files.write(pdf("report.pdf").toPath(), "an older PDF".getBytes());
        convert(all);
        // No result sheet appears yet, because the clash first brings up a ConfirmDialog.
        assertNull(all.getChildFragmentManager().findFragmentByTag("OPENCONVERTEDFILE"));
        // Tapping yes lets the conversion go ahead; afterwards the sheet appears and the file
        // holds the new PDF text in place of the plain bytes.
        AppHost.view(host.fragment(ConfirmDialog.class), "yesTxt").performClick();
        host.settle(Duration.ofSeconds(5));
        assertNotNull(all.getChildFragmentManager().findFragmentByTag("OPENCONVERTEDFILE"));
        try (PDDocument converted = Loader.loadPDF(pdf("report.pdf"))) {
            assertTrue(new PDFTextStripper().getText(converted).contains("Quarterly kiwi harvest"));
        }
    }

    @Test
    public void aFileTheServerCannotReadShowsTheFailureAndNoPdf() throws Exception {
        File doc = docx("report.docx");
        ReaderActivity reader = read(doc);
        // The reader has already opened the valid document; only after that are its bytes
        // replaced, so only the upload carries unreadable content.
        Files.write(doc.toPath(), "no longer a document".getBytes());
        convert(reader);
        host.settle(Duration.ofSeconds(5));
        // The expected toast is the standard reason phrase of HTTP status 415.
        assertEquals("Unsupported Media Type", ShadowToast.getTextOfLatestToast());
        // The progress dialog tagged CONVERTING must be gone after the failure.
        assertNull(reader.getSupportFragmentManager().findFragmentByTag("CONVERTING"));
        assertFalse(pdf("report.pdf").exists());
    }

    @Test
    public void cancelWhileConvertingDropsTheUpload() throws Exception {
        // Port 0 takes any free port, with a backlog of one, bound to loopback. The socket accepts
        // the upload but never replies, so the conversion stays in progress.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // The property points the app's conversion client at this socket instead of the server
            // started in startServer.
            System.setProperty(ConversionServer.BASE_URL_PROPERTY, "http://127.0.0.1:" + silent.getLocalPort() + "/");
            ReaderActivity reader = read(docx("report.docx"));
            convert(reader);
            // accept blocks until the app opens its upload connection, which proves the upload has
            // begun before the cancel.
            try (Socket upload = silent.accept()) {
                host.settle(Duration.ofMillis(100));
                // okTxt in the CONVERTING dialog is the cancel button.
                AppHost.view(reader.getSupportFragmentManager().findFragmentByTag("CONVERTING"), "okTxt").performClick();
                host.settle(Duration.ofSeconds(1));
                // The ten-second timeout bounds the drain loop below: if the app never closes the
                // connection, read throws instead of hanging the test.
                upload.setSoTimeout(10_000);
                while (upload.getInputStream().read() != -1) continue; // the app closes the connection
            }
            assertNull(reader.getSupportFragmentManager().findFragmentByTag("CONVERTING"));
            // No toast at all, so a cancel is not reported the way a failure is.
            assertNull(ShadowToast.getLatestToast());
        }
    }

    @Test
    public void withoutANetworkAllFilesAsksToTurnTheInternetOn() throws Exception {
        AllFilesFragment all = allFiles();
        ConnectivityManager connectivity = host.app.getSystemService(ConnectivityManager.class);
        // The active network is given an empty set of capabilities, so it no longer reports
        // internet access.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        convert(all);
        assertEquals(host.app.getString(R.string.please_turn_on_internet), ShadowToast.getTextOfLatestToast());
        assertNull(all.getChildFragmentManager().findFragmentByTag("CONVERTING"));
        // No progress dialog and no PDF: the conversion never starts.
        assertFalse(pdf("report.pdf").exists());
    }
}
