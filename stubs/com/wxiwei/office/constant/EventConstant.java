// Stands in for the office engine (com.wxiwei.office), which is not rebuilt: action ids that the
// reader sends through MainControl.actionEvent.
package com.wxiwei.office.constant;

public final class EventConstant {
    /** Shows the page whose zero-based index is the event's Integer argument. */
    public static final int WP_SHOW_PAGE = 805306370;

    /** Asks the host frame to close the document's screen. */
    public static final int SYS_EXIT = 0;

    private EventConstant() {
    }
}
