package com.network;

/**
 * The module behind the conversion server's Retrofit and service: it holds no state, and
 * RetrofitFactory and RemoteServiceFactory build both from it.
 */
public final class NetworkModule {
}
