/*
 * Unchecked exception whose only constructor takes the detail message.
 */
package core;

public final class PathDialog extends RuntimeException {
    public PathDialog(String str) {
        super(str);
    }
}
