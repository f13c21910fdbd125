/*
 * Writes single bytes, array ranges or text, transfers a TextBuffer's contents, and flushes;
 * getSink exposes the DispatchingAdapter behind it.
 */
package app.io;

import app.binder.DispatchingAdapter;
import app.text.TextBuffer;

import java.io.IOException;

public interface ByteOutput {
  DispatchingAdapter getSink();

  void writeText(String text) throws IOException;

  void transferFrom(TextBuffer buffer) throws IOException;

  void flush() throws IOException;

  void write(int value) throws IOException;

  void write(byte[] buffer, int offset, int length) throws IOException;
}
