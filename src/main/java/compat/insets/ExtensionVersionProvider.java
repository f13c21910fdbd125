/*
 * Singleton that forwards each version query to WindowInsetsFactory.extensionVersion and adds no
 * logic of its own.
 */
package compat.insets;

public final class ExtensionVersionProvider {
    public static final ExtensionVersionProvider INSTANCE = new ExtensionVersionProvider();

    public final int version() {
        return WindowInsetsFactory.extensionVersion();
    }
}
