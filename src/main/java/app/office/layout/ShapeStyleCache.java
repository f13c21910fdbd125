/*
 * Caches CacheEntry objects for shapes in two maps and returns an entry's bounds or layout. Both
 * getters pick the map the same way: ids that ShapeTypes marks as indexed look up stylesById by
 * the int type, and other ids look up stylesByName by id. A null result means there is no entry.
 */
package app.office.layout;

import com.wxiwei.office.common.bg.BackgroundAndFill;
import com.wxiwei.office.java.awt.Rectangle;
import com.wxiwei.office.simpletext.model.f_2;

import java.util.HashMap;

/**
 * Cached bounds and layouts of shapes, looked up by name or by index.
 */
public final class ShapeStyleCache {

    // Shape properties
    public BackgroundAndFill background;

    public HashMap stylesByName;  // CacheEntry values
    public HashMap stylesById;    // CacheEntry values
    public HashMap stylesByType;
    public HashMap stylesByRef;
    public int count;
    public boolean dirty;

    // Bounding box

    public Rectangle getBounds(int type, String id) {
        CacheEntry e;
        ShapeTypes s = ShapeTypes.instance();
        if(s.isIndexedType(id)) {
            // An indexed id with a type of 0 or less skips the lookup and yields null. A type of 3
            // fetches the entry stored under the Integer key 3.
            e = type > 0 ? (CacheEntry)stylesById.get(type) : null;
        } else {
            e = (CacheEntry)stylesByName.get(id);
        }
        return e != null ? e.bounds : null;
    }

    // Page layout

    public f_2 getLayout(int type, String id) {
        CacheEntry e;
        ShapeTypes s = ShapeTypes.instance();
        if(s.isIndexedType(id)) {
            e = type > 0 ? (CacheEntry)stylesById.get(type) : null;
        } else {
            e = (CacheEntry)stylesByName.get(id);
        }
        return e != null ? e.layout : null;
    }
}
