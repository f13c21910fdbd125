package app.text.match;

/**
 * Callers read bytes one at a time, calling hasNext before each nextByte.
 */
public interface ByteStream {

  boolean hasNext();

  byte nextByte();
}
