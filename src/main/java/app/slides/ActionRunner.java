/*
 * Runnable that applies one action to a SlideShowView, picked by an integer code fixed at
 * construction; the view's control is read only when run() executes.
 */
package app.slides;

import com.wxiwei.office.common.ISlideShow;

public final class ActionRunner implements Runnable {

	public final SlideShowView mSlideShowView;

	public final int mAction;

	public ActionRunner(SlideShowView slideShowView, int action) {
		mAction = action;
		mSlideShowView = slideShowView;
	}

	@Override
	public final void run() {
		switch (mAction) {
			case 0:
				mSlideShowView.setViewVisible(true);
				break;
			case 1:
				if (mSlideShowView.control != null) {
					mSlideShowView.control.actionEvent(536870922, null);
				}
				break;
			case 2:
				mSlideShowView.control.actionEvent(536870922, null);
				break;
			case 3:
				mSlideShowView.control.actionEvent(536870922, null);
				break;
			case 4:
				if (mSlideShowView.control != null) {
					mSlideShowView.control.actionEvent(536870922, null);
				}
				break;
			// Any code outside 0 to 4, such as 5 or -1, ends the slide show, but only when the
			// control returns one.
			default:
				ISlideShow ss = mSlideShowView.control.getSlideShow();
				if (ss != null) {
					ss.exit();
				}
				break;
		}
	}
}
