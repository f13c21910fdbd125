/*
 * Contract for a request that can be run synchronously through execute or asynchronously through
 * enqueue, and cancelled.
 */
package okhttp3;

public interface Call extends Cloneable {
   void cancel();

   void enqueue(Callback responseCallback);

   Response execute();

   boolean isCanceled();

   Request request();
}
