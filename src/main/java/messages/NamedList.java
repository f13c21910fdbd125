/*
 * Immutable name plus item list; the shared default holds an empty name and an empty read-only
 * list.
 */
package messages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NamedList {
    private static final NamedList DEFAULT_INSTANCE;
    public final List items;
    public final String name;
    static {
        ArrayList temp = new ArrayList<>();
        DEFAULT_INSTANCE = new NamedList("", Collections.unmodifiableList(temp));
    }
    public NamedList(String name, List items) {
        this.name = name;
        this.items = items;
    }
    public static NamedList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static NamedListBuilder newBuilder() {
        // Gives each builder its own writable list and an empty name, so builders neither share
        // state nor start with null fields.
        ArrayList list = new ArrayList<>();
        NamedListBuilder builder = new NamedListBuilder();
        builder.name = "";
        builder.items = list;
        return builder;
    }
}
