// Stands in for the office engine (com.wxiwei.office), which is not rebuilt: holder of the
// engine's helper kits.
package com.wxiwei.office.system;

public class SysKit {
    private final ErrorKit errorKit;

    public SysKit(IMainFrame frame) {
        this.errorKit = new ErrorKit(frame);
    }

    public ErrorKit getErrorKit() {
        return errorKit;
    }
}
