/*
 * Empty final class whose static $$INSTANCE field stays null; Authenticator.Companion constructs
 * its own instance instead.
 */
package okhttp3;

public final class b_2 {
   static final b_2 $$INSTANCE = null;
}
