/*
 * Single-method contract that turns a chain, which exposes the call and the current request and
 * can proceed, into a response.
 */
package okhttp3;

public interface Interceptor {
   S_2 Companion = S_2.$$INSTANCE;

   Response intercept(Q_2 chain);
}
