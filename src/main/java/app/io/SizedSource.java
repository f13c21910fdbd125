/*
 * Exposes one int length() for any source that can report its size.
 */
package app.io;

public interface SizedSource {
  int length();
}
