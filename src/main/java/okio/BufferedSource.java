/*
 * Buffered reading contract over a Source that also serves as a NIO ReadableByteChannel. The
 * methods that declare EOFException fail when fewer bytes remain than they need. request and
 * require check in advance whether enough bytes are available.
 */
package okio;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends Source, ReadableByteChannel {
   Buffer buffer();

   boolean exhausted();

   Buffer getBuffer();

   long indexOfElement(ByteString targetBytes);

   InputStream inputStream();

   BufferedSource peek();

   long readAll(Sink sink);

   byte readByte() throws EOFException;

   byte[] readByteArray();

   byte[] readByteArray(long byteCount) throws EOFException;

   ByteString readByteString();

   ByteString readByteString(long byteCount) throws EOFException;

   void readFully(Buffer sink, long byteCount) throws EOFException;

   void readFully(byte[] sink) throws EOFException;

   long readHexadecimalUnsignedLong() throws EOFException;

   int readInt() throws EOFException;

   long readLong() throws EOFException;

   short readShort() throws EOFException;

   String readString(Charset charset);

   String readUtf8LineStrict() throws EOFException;

   String readUtf8LineStrict(long limit) throws EOFException;

   /**
    * Reports with a boolean whether byteCount bytes can be buffered, whereas require throws
    * EOFException for the same shortfall.
    */
   boolean request(long byteCount);

   void require(long byteCount) throws EOFException;

   /**
    * Matches the upcoming bytes against the entries of an Options list and returns the index of
    * the one matched.
    */
   int select(Options options);

   void skip(long byteCount) throws EOFException;
}
