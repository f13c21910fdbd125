/*
 * Destination contract for bytes: write takes byteCount bytes from a Buffer, and flush, close and
 * timeout control delivery.
 */
package okio;

import java.io.Closeable;
import java.io.Flushable;

public interface Sink extends Closeable, Flushable {
   @Override
   void close();

   @Override
   void flush();

   Timeout timeout();

   void write(Buffer source, long byteCount);
}
