// Stands in for the office engine (com.wxiwei.office), which is not rebuilt: the frame a host
// activity implements so the engine can ask it for settings and report back to it. Only the
// members that the reader implements are declared.
package com.wxiwei.office.system;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.util.List;

public interface IMainFrame {
    Activity getActivity();

    boolean doActionEvent(int actionID, Object obj);

    void openFileFinish();

    void updateToolsbarStatus();

    void setFindBackForwardState(boolean state);

    int getBottomBarHeight();

    int getTopBarHeight();

    String getAppName();

    File getTemporaryDirectory();

    boolean onEventMethod(View v, MotionEvent e1, MotionEvent e2, float xValue, float yValue, byte eventMethodType);

    void changePage(int page);

    void completeLayout();

    void error(int errorCode);

    void changeZoom();

    void fullScreen(boolean fullscreen);

    void dispose();

    String getLocalString(String resName);

    byte getPageListViewMovingPosition();

    String getTXTDefaultEncode();

    Object getViewBackground();

    byte getWordDefaultView();

    boolean isChangePage();

    boolean isDrawPageNumber();

    boolean isIgnoreOriginalSize();

    void setIgnoreOriginalSize(boolean ignore);

    boolean isPopUpErrorDlg();

    boolean isShowFindDlg();

    boolean isShowPasswordDlg();

    boolean isShowProgressBar();

    boolean isShowTXTEncodeDlg();

    boolean isShowZoomingMsg();

    boolean isThumbnail();

    void setThumbnail(boolean thumbnail);

    boolean isTouchZoom();

    boolean isWriteLog();

    void setWriteLog(boolean write);

    boolean isZoomAfterLayoutForWord();

    void showProgressBar(boolean visible);

    void updateViewImages(List<Integer> viewList);
}
