/*
 * Singleton holder whose static get returns a new ProvidedInstance on each call.
 */
package core;

public final class ProviderHolder {
    public static final ProviderHolder INSTANCE = new ProviderHolder();

    public static final ProvidedInstance get() {
        return new ProvidedInstance();
    }
}
