/*
 * Reads bytes singly or into an array range, skips a count with a boolean result, and moves data
 * into a TextBuffer.
 */
package app.io;

import app.binder.DispatchingAdapter;
import app.text.TextBuffer;

import java.io.IOException;

public interface ByteInput {
  DispatchingAdapter getSource();

  int transferTo(TextBuffer buffer) throws IOException;

  boolean trySkip(int count) throws IOException;

  int read() throws IOException;

  int read(byte[] buffer, int offset, int length) throws IOException;
}
