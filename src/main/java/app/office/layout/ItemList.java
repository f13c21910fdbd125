/*
 * Holds a single public, untyped list of items and has no behaviour.
 */
package app.office.layout;

import java.util.ArrayList;

public final class ItemList {
    public ArrayList items;
}
