// Stands in for the office engine (com.wxiwei.office), which is not rebuilt: text search in an
// open document.
package com.wxiwei.office.system;

public interface IFind {
    /** Looks for the first match of text; an empty text clears the highlight. True when found. */
    boolean find(String text);

    /** Moves to the next match; false when there is none after the current one. */
    boolean findForward();

    /** Moves to the previous match; false when there is none before the current one. */
    boolean findBackward();
}
