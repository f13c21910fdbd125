/*
 * Origin contract for bytes: read moves up to byteCount bytes into a Buffer and returns a long
 * count, and timeout governs waiting.
 */
package okio;

import java.io.Closeable;

public interface Source extends Closeable {
   long read(Buffer sink, long byteCount);

   Timeout timeout();
}
