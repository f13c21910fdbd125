package app.network;

import org.conscrypt.ConscryptHostnameVerifier;

/**
 * Has no fields, so the single INSTANCE can be shared by every caller.
 */
public
final class SingletonHostnameVerifier implements ConscryptHostnameVerifier {public static final SingletonHostnameVerifier INSTANCE = new SingletonHostnameVerifier();}
