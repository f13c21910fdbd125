/*
 * Interface with no methods that only exposes a companion object and a shared NO_COOKIES constant
 * built at initialisation.
 */
package okhttp3;

public interface CookieJar {
   u_2 Companion = new u_2();
   CookieJar NO_COOKIES = new com.google.gson.internal.f_2(25);
}
