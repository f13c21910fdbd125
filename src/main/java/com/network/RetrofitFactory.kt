/*
 * Dagger factory for the Retrofit that RemoteServiceFactory turns into RemoteService. Each get()
 * builds a fresh Retrofit on a new OkHttpClient whose whole call may last 500 seconds and
 * connecting 120 seconds, with read and write timeouts left at OkHttp's defaults and Gson
 * converting bodies.
 */
package com.network

import java.util.concurrent.TimeUnit

import dagger.internal.Factory
import dagger.internal.Preconditions

import okhttp3.OkHttpClient

import retrofit2.Retrofit

import retrofit2.converter.gson.GsonConverterFactory

class RetrofitFactory(
    val networkModule: NetworkModule
) : Factory<Retrofit> {
    /**
     * Reads ConversionServer.baseUrl on each call, so a changed setting affects only Retrofit
     * instances built afterwards.
     */
    override fun get(): Retrofit = providesRetrofit(
        networkModule
    )

    companion object {
        @JvmStatic
        fun create(networkModule: NetworkModule): RetrofitFactory =
            RetrofitFactory(networkModule)

        // Retrofit rejects a base URL without a trailing slash. The conversion server's address
        // is a setting (ConversionServer), never the address the remote-config default names.
        @JvmStatic
        fun providesRetrofit(networkModule: NetworkModule): Retrofit =
            Preconditions.checkNotNullFromProvides(
                Retrofit
                    .Builder()
                    .baseUrl(ConversionServer.baseUrl)
                    .client(
                        OkHttpClient.Builder()
                            .callTimeout(500L, TimeUnit.SECONDS)
                            .connectTimeout(120L, TimeUnit.SECONDS)
                            .build()
                    )
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            )
    }
}
