/*
 * Callback interface whose one method receives a BrightnessCallback.
 */
package callbacks;

public interface ResultCallback {
   void accept(BrightnessCallback callback);
}
