/*
 * Holder whose single instance is created eagerly in a static field and reused as
 * Interceptor.Companion.
 */
package okhttp3;

public final class S_2 {
   static final S_2 $$INSTANCE = new S_2();
}
