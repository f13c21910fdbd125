/*
 * Dagger factory: each get() pulls a RemoteService from the provider and wraps it in a new
 * RemoteRepositoryImpl, while the static create and provide methods let callers skip an instance.
 * checkNotNullFromProvides throws if the result is null.
 */
package com.network

import dagger.internal.Factory
import javax.inject.Provider
import dagger.internal.Preconditions

class RemoteRepositoryFactory(
    val serviceProvider: Provider<RemoteService>
) : Factory<RemoteRepository> {
    override fun get(): RemoteRepository = provideUploadRepositery(
        serviceProvider.get()
    )

    companion object {
        @JvmStatic
        fun create(
            serviceProvider: Provider<RemoteService>
        ): RemoteRepositoryFactory = RemoteRepositoryFactory(serviceProvider)

        @JvmStatic
        fun provideUploadRepositery(service: RemoteService): RemoteRepository =
            Preconditions.checkNotNullFromProvides(RemoteRepositoryImpl(service))
    }
}
