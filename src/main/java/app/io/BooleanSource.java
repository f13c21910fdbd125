/*
 * Single-method contract that reports an on/off state through isEnabled().
 */
package app.io;

public interface BooleanSource {
  boolean isEnabled();
}
