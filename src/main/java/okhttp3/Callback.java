/*
 * Receives the outcome of an enqueued call: either an I/O failure or a response, passed with the
 * call itself.
 */
package okhttp3;

import java.io.IOException;

public interface Callback {
   void onFailure(Call call, IOException e);

   void onResponse(Call call, Response response);
}
