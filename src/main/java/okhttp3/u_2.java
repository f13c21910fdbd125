/*
 * Empty final class whose static $$INSTANCE field stays null; CookieJar.Companion constructs its
 * own instance instead.
 */
package okhttp3;

public final class u_2 {
   static final u_2 $$INSTANCE = null;
}
