/*
 * A single BiConsumer class standing in for three two-argument lambdas. The constructor captures a
 * map, a second object and an opcode. accept passes the captured map, the second object cast as
 * its case requires, and both arguments to a static helper.
 */
package org.apache.commons.compress.harmony.pack200;

import java.text.AttributedCharacterIterator;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import org.apache.commons.lang3.concurrent.BackgroundInitializer;
import org.apache.commons.lang3.concurrent.MultiBackgroundInitializer;
import org.apache.poi.xslf.util.DummyGraphics2d;

public final class d_2 implements BiConsumer {
    // selects which captured consumer body accept() runs
    public final int a;
    /**
     * The captured map, passed first to every helper.
     */
    public final Map b;
    /**
     * The captured second object; it is cast to List, Map or AttributedCharacterIterator depending
     * on the opcode.
     */
    public final Object c;

    /**
     * The second object is typed only as Cloneable here, so a value of the wrong type fails only
     * at the cast inside accept.
     */
    public d_2(Map map, Cloneable cloneable, int opcode) {
        this.a = opcode;
        this.b = map;
        this.c = cloneable;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int opcode = a;
        Object target = c;
        switch (opcode) {
            case 0:
                // A null obj2 passes through this cast, while a non-Integer value throws
                // ClassCastException.
                Integer num = (Integer) obj2;
                BandSet.a(b, (List) target, (Integer) obj, num);
                return;
            case 1:
                MultiBackgroundInitializer.c(b, (Map) target, (String) obj, (BackgroundInitializer) obj2);
                return;
            // Any opcode other than 0 and 1 lands here, and obj2 is passed without a cast.
            default:
                DummyGraphics2d.a(b, (AttributedCharacterIterator) target, (AttributedCharacterIterator.Attribute) obj, obj2);
                return;
        }
    }
}
