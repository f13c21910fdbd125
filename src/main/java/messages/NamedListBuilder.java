/*
 * Mutable builder fields; both start null unless the builder comes from NamedList.newBuilder().
 */
package messages;

import java.util.List;

public final class NamedListBuilder {
    public List items;
    public String name;
    public NamedListBuilder() {
    }
}
