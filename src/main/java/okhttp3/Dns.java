/*
 * Interface with no methods that only exposes a companion object and a shared SYSTEM constant
 * built at initialisation.
 */
package okhttp3;

public interface Dns {
   x_2 Companion = new x_2();
   Dns SYSTEM = new com.google.gson.internal.f_2(26);
}
