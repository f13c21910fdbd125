// Stands in for the office engine (com.wxiwei.office), which is not rebuilt: the drag thumb on
// the right edge of a Word document. Dragging it reports the position as a fraction (0 to 1) of
// the layout's height.
package com.wxiwei.office.wp.scroll;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class WordScrollHandle extends View {
    public interface ShowWordDialogInterface {
        void showDialog(boolean show);
    }

    private ShowWordDialogInterface handler;
    private RelativeLayout parentLayout;
    private Function1<? super Float, Unit> onOffset;

    public WordScrollHandle(Activity activity) {
        super(activity);
        setBackgroundColor(Color.GRAY);
    }

    public void setHandler(ShowWordDialogInterface handler) {
        this.handler = handler;
    }

    /** Puts the thumb on the right edge of layout; onOffset hears each drag position. */
    @SuppressLint("ClickableViewAccessibility")
    public void setupLayout(RelativeLayout layout, Function1<? super Float, Unit> onOffset) {
        destroyLayout();
        this.parentLayout = layout;
        this.onOffset = onOffset;
        float density = getResources().getDisplayMetrics().density;
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                (int) (12 * density), (int) (48 * density));
        lp.addRule(RelativeLayout.ALIGN_PARENT_END);
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layout.addView(this, lp);
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return drag(event);
            }
        });
    }

    boolean drag(MotionEvent event) {
        if (parentLayout == null) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN && handler != null) {
            handler.showDialog(true);
        }
        float range = Math.max(1, parentLayout.getHeight() - getHeight());
        float y = event.getRawY() - parentLayout.getTop() - getHeight() / 2f;
        float offset = Math.max(0f, Math.min(1f, y / range));
        setTranslationY(offset * range);
        if (onOffset != null) {
            onOffset.invoke(offset);
        }
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && handler != null) {
            handler.showDialog(false);
        }
        return true;
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void destroyLayout() {
        if (parentLayout != null) {
            parentLayout.removeView(this);
            parentLayout = null;
        }
        onOffset = null;
    }
}
