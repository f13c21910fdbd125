/*
 * Single-method completion callback, invoked with no arguments when some work finishes.
 */
package ads.client;

public interface Callback {
	void onComplete();
}
