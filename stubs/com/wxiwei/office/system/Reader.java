// Stands in for the office engine (com.wxiwei.office), which is not rebuilt: the background
// document reader of a MainControl.
package com.wxiwei.office.system;

public class Reader {
    private volatile boolean aborted;

    /** Stops a read in progress; its result is then dropped. */
    public void abortReader() {
        aborted = true;
    }

    public boolean isAborted() {
        return aborted;
    }
}
