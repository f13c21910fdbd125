/*
 * Dagger factory whose get() fetches a Retrofit from its provider and has it generate the
 * RemoteService implementation, so the service uses that Retrofit's base URL, client and Gson
 * converter. The static create and provideRemoteService mirror the instance path for callers
 * without a factory.
 */
package com.network

import dagger.internal.Factory
import javax.inject.Provider
import dagger.internal.Preconditions

import retrofit2.Retrofit

class RemoteServiceFactory(
    val networkModule: NetworkModule,
    val retrofitProvider: Provider<Retrofit>
) : Factory<RemoteService> {
    override fun get(): RemoteService = provideRemoteService(
        networkModule,
        retrofitProvider.get()
    )

    companion object {
        @JvmStatic
        fun create(
            networkModule: NetworkModule,
            retrofitProvider: Provider<Retrofit>
        ): RemoteServiceFactory = RemoteServiceFactory(networkModule, retrofitProvider)

        @JvmStatic
        fun provideRemoteService(networkModule: NetworkModule, retrofit: Retrofit): RemoteService =
            Preconditions.checkNotNullFromProvides(retrofit.create(RemoteService::class.java))
    }
}
