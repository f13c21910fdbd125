package com.network

import java.util.concurrent.TimeUnit

import dagger.internal.Factory
import dagger.internal.Preconditions

import okhttp3.b0_2
import okhttp3.d0_2

import retrofit2.Retrofit

import U5.a_2

import e5.c_2

class RetrofitFactory(
    val networkModule: EmptyMarker
) : Factory<Retrofit> {
    /**
     * Each get() builds a new Retrofit and client, and nothing is cached.
     */
    override fun get(): Retrofit = providesRetrofit(
        networkModule
    )

    companion object {
        @JvmStatic
        fun create(networkModule: EmptyMarker): RetrofitFactory =
            RetrofitFactory(networkModule)

        // Retrofit rejects a base URL without a trailing slash. This literal matches the
        // ConversionApiModel default.
        @JvmStatic
        fun providesRetrofit(networkModule: EmptyMarker): Retrofit =
            Preconditions.checkNotNullFromProvides(
                Retrofit
                    .Builder()
                    .baseUrl("http://172.16.10.39:7000/")
                    .client(
                        d0_2(b0_2().apply {
                            x = c_2.checkDuration("timeout", 500L, TimeUnit.SECONDS)
                            y = c_2.checkDuration("timeout", 120L, TimeUnit.SECONDS)
                        })
                    )
                    .addConverterFactory(a_2.create())
                    .build()
            )
    }
}
