// Stands in for the office engine (com.wxiwei.office), which is not rebuilt: error reporting.
package com.wxiwei.office.system;

import android.util.Log;

public class ErrorKit {
    private final IMainFrame frame;

    public ErrorKit(IMainFrame frame) {
        this.frame = frame;
    }

    /** Logs the throwable when the frame asks for logs. */
    public void writerLog(Throwable e) {
        if (frame.isWriteLog()) {
            Log.e("ErrorKit", "engine error", e);
        }
    }

    /** Called by the reader before a new file is opened: nothing is pending in this stand-in. */
    public void abc() {
    }
}
