/*
 * Holds one mutable name string, which the constructor sets.
 */
package app.office.layout;

public final class NamedValue {
    public String name;

    public NamedValue(String name) {
        this.name = name;
    }
}
