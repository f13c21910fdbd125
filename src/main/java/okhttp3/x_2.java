/*
 * Empty final class whose static $$INSTANCE field stays null; Dns.Companion constructs its own
 * instance instead.
 */
package okhttp3;

public final class x_2 {
   static final x_2 $$INSTANCE = null;
}
