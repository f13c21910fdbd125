package core;

/**
 * The object ProviderHolder.get hands out; it holds no state.
 */
public final class ProvidedInstance {
}
