/*
 * Holds one shared instance in INSTANCE, created eagerly when the class is initialised.
 */
package app.singleton;

public final class DefaultInstance {
   public static final DefaultInstance INSTANCE = new DefaultInstance();
}
