package app.office.layout;

import com.wxiwei.office.java.awt.Rectangle;
import com.wxiwei.office.simpletext.model.c_2;
import com.wxiwei.office.simpletext.model.f_2;

import java.util.HashMap;
import java.util.Hashtable;

/**
 * Cached bounds, layout and lookup tables of one shape.
 */
public final class CacheEntry {

    // Layout data

    public Hashtable properties;
    public f_2 layout;
    public Rectangle bounds;

    // Index lookup table

    public HashMap indexes;

    /** Gets the index mapped to the given position, or -1 if there is none. **/
    public int getIndex(int pos) {
        int next = -1;
        // indexes must be non-null here. clear() sets it to null, so call this only before
        // clear().
        if(!indexes.isEmpty()) {
            // pos is boxed to Integer, so keys of any other type never match.
            Integer idx = (Integer)indexes.get(pos);
            if(idx != null) {
                next = idx.intValue();
            }
        }
        return next;
    }

    /** Releases all data held by this entry. **/
    public void clear() {
        this.bounds = null;
        // The layout must be a c_2 at run time or the cast throws. Its b and c are dropped so
        // other holders of it no longer reach them.
        if(layout != null) {
            ((c_2)layout).b = null;
            ((c_2)layout).c = null;
            layout = null;
        }
        if(indexes != null) {
            // Maps are emptied before being dropped, so anyone sharing the same map sees it empty.
            indexes.clear();
            indexes = null;
        }
        if(properties != null) {
            properties.clear();
            properties = null;
        }
    }
}
