// Stands in for the office engine (com.wxiwei.office), which is not rebuilt. It opens .doc and
// .docx files through Apache POI, shows their text page by page in a Word view and reports to
// the host frame the way the reader expects: openFileFinish once the view is ready, changePage
// as pages come into sight, and for a file it can't read, error and its error dialog.
package com.wxiwei.office.system;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.wxiwei.office.constant.EventConstant;
import com.wxiwei.office.wp.control.WPControl;
import com.wxiwei.office.wp.control.Word;
import com.wxiwei.office.wp.scroll.WordScrollHandle;

import org.apache.poi.hwpf.HWPFDocument;
import org.apache.poi.hwpf.extractor.WordExtractor;
import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

public class MainControl {
    /** Error code passed to IMainFrame.error when a file can't be read. */
    public static final int ERROR_READ = 1;

    private final IMainFrame frame;
    private final WordScrollHandle scrollHandle;
    private final int startPage;
    private final boolean darkMode;
    private final SysKit sysKit;
    private Reader reader = new Reader();
    private WPControl appControl;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MainControl(IMainFrame frame, WordScrollHandle scrollHandle, int startPage, boolean darkMode) {
        this.frame = frame;
        this.scrollHandle = scrollHandle;
        this.startPage = startPage;
        this.darkMode = darkMode;
        this.sysKit = new SysKit(frame);
    }

    public MainControl(IMainFrame frame, int startPage, boolean darkMode) {
        this(frame, null, startPage, darkMode);
    }

    /** Reads the file on a background thread, then builds the view on the main thread. */
    public void openFile(final String path) {
        final Reader current = new Reader();
        reader = current;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final String text = readText(path);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (current.isAborted() || frame.getActivity() == null) {
                                return;
                            }
                            Word word = new Word(frame.getActivity(), frame, text, darkMode);
                            appControl = new WPControl(MainControl.this, word);
                            if (startPage > 0) {
                                word.showPage(startPage);
                            }
                            frame.openFileFinish();
                        }
                    });
                } catch (final Exception e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            sysKit.getErrorKit().writerLog(e);
                            if (!current.isAborted()) {
                                frame.error(ERROR_READ);
                                showErrorDialog();
                            }
                        }
                    });
                }
            }
        }, "office-reader").start();
    }

    /**
     * Where the frame wants the engine's own error dialog, tells that the file could not be read, in
     * the frame's words; its button asks the frame to close (action EventConstant.SYS_EXIT).
     */
    private void showErrorDialog() {
        final Activity activity = frame.getActivity();
        if (activity == null || !frame.isPopUpErrorDlg()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(frame.getLocalString("DIALOG_PARSE_ERROR"))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        frame.doActionEvent(EventConstant.SYS_EXIT, null);
                    }
                })
                .show();
    }

    /** Plain text of a Word file: .docx through XWPF, anything else through HWPF. */
    static String readText(String path) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            if (path.toLowerCase(Locale.ROOT).endsWith(".docx")) {
                try (XWPFWordExtractor extractor = new XWPFWordExtractor(new XWPFDocument(in))) {
                    return extractor.getText();
                }
            }
            try (WordExtractor extractor = new WordExtractor(new HWPFDocument(in))) {
                return extractor.getText();
            }
        }
    }

    public void actionEvent(int actionID, Object obj) {
        if (appControl != null) {
            appControl.actionEvent(actionID, obj);
        }
    }

    /** The control of the open document; null until openFileFinish. */
    public WPControl getAppControl() {
        return appControl;
    }

    /** The document's view; null until openFileFinish. */
    public View getView() {
        return appControl == null ? null : appControl.getWpView();
    }

    public IFind getFind() {
        return appControl == null ? null : appControl.getFind();
    }

    public IMainFrame getMainFrame() {
        return frame;
    }

    public WordScrollHandle getScrollHandle() {
        return scrollHandle;
    }

    public SysKit getSysKit() {
        return sysKit;
    }

    public Reader getReader() {
        return reader;
    }

    public void dispose() {
        reader.abortReader();
        if (appControl != null) {
            appControl.dispose();
            appControl = null;
        }
    }
}
