/*
 * Buffered byte sink contract that is also a NIO WritableByteChannel. The write methods return the
 * sink itself so calls can be chained, and getBuffer exposes the underlying buffer. emit,
 * emitCompleteSegments and flush move buffered bytes on to the destination.
 */
package okio;

import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink, WritableByteChannel {
   BufferedSink emit();

   BufferedSink emitCompleteSegments();

   @Override
   void flush();

   Buffer getBuffer();

   BufferedSink write(ByteString byteString);

   BufferedSink write(byte[] source);

   BufferedSink write(byte[] source, int offset, int byteCount);

   long writeAll(Source source);

   BufferedSink writeByte(int b);

   BufferedSink writeDecimalLong(long v);

   BufferedSink writeHexadecimalUnsignedLong(long v);

   BufferedSink writeInt(int i);

   BufferedSink writeShort(int s);

   BufferedSink writeUtf8(String string);

   /**
    * Writes only the characters from beginIndex up to endIndex of the string, so the indexes must
    * lie within the string and be in order.
    */
   BufferedSink writeUtf8(String string, int beginIndex, int endIndex);
}
