/*
 * Chain handed to an interceptor: it exposes the call and the current request, and proceed maps a
 * request to a response.
 */
package okhttp3;

public interface Q_2 {
   Call call();

   Response proceed(Request request);

   Request request();
}
