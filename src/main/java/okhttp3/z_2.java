/*
 * Empty concrete subclass of C_2, which exists so that C_2.NONE can be instantiated.
 */
package okhttp3;

public final class z_2 extends C_2 {
}
