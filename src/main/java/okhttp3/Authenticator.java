/*
 * Declares one method, j, which takes a route and a response and returns a request. It also holds
 * three shared constants, each created once when the interface is initialised.
 */
package okhttp3;

public interface Authenticator {
   b_2 Companion = new b_2();
   Authenticator JAVA_NET_AUTHENTICATOR = new com.google.android.material.internal.B_2();
   Authenticator NONE = new com.google.gson.internal.f_2(24);

   Request j(Route route, Response response);
}
