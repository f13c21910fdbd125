package app.office.layout;

import com.wxiwei.office.common.bg.BackgroundAndFill;
import com.wxiwei.office.java.awt.Rectangle;
import com.wxiwei.office.simpletext.model.f_2;

import java.util.HashMap;
import java.util.Iterator;

/** Cached shape data of a page, looked up by name or by index. **/
public final class PageStyleCache {

    // Shape properties

    public BackgroundAndFill background;
    public HashMap styles;
    public HashMap stylesById;    // looked up by name
    public HashMap stylesByIndex; // looked up by index
    public HashMap stylesByName;
    public CacheEntry titleStyle;
    public CacheEntry bodyStyle;
    public CacheEntry otherStyle;
    public int index;

    // Bounding box

    public Rectangle getBounds(int type, String id) {
        // Keep this lookup in step with getLayout, which repeats it exactly.
        CacheEntry e;
        // Indexed shapes: look up by index or fall back to the first one
        ShapeTypes s = ShapeTypes.instance();
        // "ctrTitle" is looked up as "title", so both ids share one entry.
        if("ctrTitle".equals(id)) id = "title";
        if(s.isIndexedType(id)) {
            e = type > 0 ? (CacheEntry)stylesByIndex.get(type) : null;
            // A missing index falls back to the first key the HashMap yields. That order follows
            // hashing, not insertion. A type of zero or less gets no fallback and returns null.
            if(e == null && type > 0) {
                Object key;
                for (Iterator itr = stylesByIndex.keySet().iterator(); itr.hasNext(); ) {
                    key = itr.next();
                    e = (CacheEntry)stylesByIndex.get(key);
                    break;
                }
            }
        } else {
            // Non-indexed ids are keyed by string in stylesById.
            e = (CacheEntry)stylesById.get(id);
        }
        return e != null ? e.bounds : null;
    }

    // Page layout

    public f_2 getLayout(int type, String id) {
        // Mirrors getBounds, including the title alias and the first-entry fallback.
        CacheEntry e;
        ShapeTypes s = ShapeTypes.instance();
        // Indexed shapes: look up by index or fall back to the first one
        if("ctrTitle".equals(id)) id = "title";
        if(s.isIndexedType(id)) {
            e = type > 0 ? (CacheEntry)stylesByIndex.get(type) : null;
            if(e == null && type > 0) {
                Object key;
                for (Iterator itr = stylesByIndex.keySet().iterator(); itr.hasNext(); ) {
                    key = itr.next();
                    e = (CacheEntry)stylesByIndex.get(key);
                    break;
                }
            }
        } else {
            e = (CacheEntry)stylesById.get(id);
        }
        return e != null ? e.layout : null;
    }
}
