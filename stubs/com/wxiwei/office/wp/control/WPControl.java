// Stands in for the office engine (com.wxiwei.office), which is not rebuilt: the control of an
// open Word document.
package com.wxiwei.office.wp.control;

import com.wxiwei.office.constant.EventConstant;
import com.wxiwei.office.system.IFind;
import com.wxiwei.office.system.MainControl;

public class WPControl {
    private final MainControl mainControl;
    private Word wpView;

    public WPControl(MainControl mainControl, Word wpView) {
        this.mainControl = mainControl;
        this.wpView = wpView;
    }

    /** WP_SHOW_PAGE takes the zero-based page index as an Integer; other events are ignored. */
    public void actionEvent(int actionID, Object obj) {
        if (wpView == null) {
            return;
        }
        if (actionID == EventConstant.WP_SHOW_PAGE && obj instanceof Integer) {
            wpView.showPage((Integer) obj);
        }
    }

    public Word getWpView() {
        return wpView;
    }

    public IFind getFind() {
        return wpView == null ? null : wpView.getFind();
    }

    public MainControl getMainControl() {
        return mainControl;
    }

    public void dispose() {
        if (wpView != null) {
            wpView.dispose();
            wpView = null;
        }
    }
}
