package com.network

import dagger.internal.Factory
import dagger.internal.Preconditions

import retrofit2.Retrofit

class RemoteServiceFactory(
    val networkModule: EmptyMarker,
    val retrofitProvider: B4.a_2<Retrofit>
) : Factory<RemoteService> {
    /**
     * Every get() takes a Retrofit from the provider and builds a new RemoteService with
     * retrofit.create. No instance is reused here.
     */
    override fun get(): RemoteService = provideRemoteService(
        networkModule,
        retrofitProvider.get()
    )

    companion object {
        @JvmStatic
        fun create(
            networkModule: EmptyMarker,
            retrofitProvider: B4.a_2<Retrofit>
        ): RemoteServiceFactory = RemoteServiceFactory(networkModule, retrofitProvider)

        @JvmStatic
        fun provideRemoteService(networkModule: EmptyMarker, retrofit: Retrofit): RemoteService =
            Preconditions.checkNotNullFromProvides(retrofit.create(RemoteService::class.java))
    }
}
