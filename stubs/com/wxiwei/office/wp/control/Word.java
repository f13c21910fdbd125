// Stands in for the office engine (com.wxiwei.office), which is not rebuilt: the view of a Word
// document. It lays the document's text out as a column of pages in a ScrollView, reports the
// page in sight to the frame and searches the text.
package com.wxiwei.office.wp.control;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.wxiwei.office.system.IFind;
import com.wxiwei.office.system.IMainFrame;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Word extends ScrollView {
    /** Lines, counting a wrapped line as several, that one page holds. */
    static final int LINES_PER_PAGE = 40;
    /** Characters taken as one line when long paragraphs are counted. */
    static final int CHARS_PER_LINE = 60;

    private final IMainFrame frame;
    private final LinearLayout pageColumn;
    private final List<TextView> pageViews = new ArrayList<>();
    private final List<String> pageTexts;
    private final List<int[]> matches = new ArrayList<>();
    private int currentMatch = -1;
    private int reportedPage = -1;
    private final IFind find = new IFind() {
        @Override
        public boolean find(String text) {
            return findText(text);
        }

        @Override
        public boolean findForward() {
            return moveMatch(1);
        }

        @Override
        public boolean findBackward() {
            return moveMatch(-1);
        }
    };

    public static void log(String msg) {
        Log.d("Word", String.valueOf(msg));
    }

    public Word(Context context, IMainFrame frame, String text, boolean darkMode) {
        super(context);
        this.frame = frame;
        this.pageTexts = paginate(text);
        int pageBackground = darkMode ? Color.BLACK : Color.WHITE;
        int textColor = darkMode ? Color.WHITE : Color.BLACK;
        Object background = frame.getViewBackground();
        setBackgroundColor(background instanceof Integer ? (Integer) background : Color.LTGRAY);
        pageColumn = new LinearLayout(context);
        pageColumn.setOrientation(LinearLayout.VERTICAL);
        int gap = (int) (8 * context.getResources().getDisplayMetrics().density);
        for (String pageText : pageTexts) {
            TextView page = new TextView(context);
            page.setText(pageText);
            page.setTextColor(textColor);
            page.setBackgroundColor(pageBackground);
            page.setPadding(gap * 2, gap * 2, gap * 2, gap * 2);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(gap, gap, gap, 0);
            pageColumn.addView(page, lp);
            pageViews.add(page);
        }
        addView(pageColumn, new ScrollView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Splits text into pages of about LINES_PER_PAGE lines; an empty text gives one empty page. */
    static List<String> paginate(String text) {
        List<String> pages = new ArrayList<>();
        StringBuilder page = new StringBuilder();
        int lines = 0;
        String[] paragraphs = (text == null ? "" : text).split("\n", -1);
        for (String paragraph : paragraphs) {
            // Page breaks here come only from counting characters in newline-separated paragraphs
            // of plain text, so they ignore the document's page size, fonts and images, while the
            // engine's view lays the formatted document out into its pages.
            int paragraphLines = Math.max(1, (paragraph.length() + CHARS_PER_LINE - 1) / CHARS_PER_LINE);
            if (lines > 0 && lines + paragraphLines > LINES_PER_PAGE) {
                pages.add(page.toString());
                page.setLength(0);
                lines = 0;
            }
            if (page.length() > 0) {
                page.append('\n');
            }
            page.append(paragraph);
            lines += paragraphLines;
        }
        if (page.length() > 0 || pages.isEmpty()) {
            pages.add(page.toString());
        }
        return pages;
    }

    public int getPageCount() {
        return pageTexts.size();
    }

    public IFind getFind() {
        return find;
    }

    /** Scrolls to the zero-based page, clamped to the document. */
    public void showPage(int index) {
        if (pageViews.isEmpty()) {
            return;
        }
        final int page = Math.max(0, Math.min(index, pageViews.size() - 1));
        // The frame hears of the page at once; the scroll waits for the layout.
        reportPage(page);
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, pageViews.get(page).getTop());
            }
        });
    }

    /** Scrolls to a fraction (0 to 1) of the document's height, as the scroll handle asks. */
    public void setPositionOffset(float offset) {
        int range = Math.max(0, pageColumn.getHeight() - getHeight());
        float clamped = Math.max(0f, Math.min(1f, offset));
        scrollTo(0, Math.round(range * clamped));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (int i = pageViews.size() - 1; i >= 0; i--) {
            if (pageViews.get(i).getTop() <= t + getHeight() / 2) {
                reportPage(i);
                return;
            }
        }
    }

    /** The frame hears of a page, one-based, only when it differs from the last one reported. */
    private void reportPage(int index) {
        if (index != reportedPage) {
            reportedPage = index;
            if (frame.isChangePage()) {
                frame.changePage(index + 1);
            }
        }
    }

    boolean findText(String text) {
        matches.clear();
        currentMatch = -1;
        String needle = text == null ? "" : text.toLowerCase(Locale.ROOT);
        for (int p = 0; p < pageTexts.size(); p++) {
            String pageText = pageTexts.get(p);
            SpannableString spannable = new SpannableString(pageText);
            if (!needle.isEmpty()) {
                String haystack = pageText.toLowerCase(Locale.ROOT);
                int at = haystack.indexOf(needle);
                while (at >= 0) {
                    matches.add(new int[]{p, at});
                    spannable.setSpan(new BackgroundColorSpan(Color.YELLOW), at, at + needle.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    at = haystack.indexOf(needle, at + needle.length());
                }
            }
            pageViews.get(p).setText(spannable);
        }
        if (matches.isEmpty()) {
            return false;
        }
        currentMatch = 0;
        showPage(matches.get(0)[0]);
        return true;
    }

    boolean moveMatch(int step) {
        int next = currentMatch + step;
        if (currentMatch < 0 || next < 0 || next >= matches.size()) {
            return false;
        }
        currentMatch = next;
        showPage(matches.get(next)[0]);
        return true;
    }

    public void dispose() {
        matches.clear();
        pageColumn.removeAllViews();
        pageViews.clear();
        removeAllViews();
    }
}
