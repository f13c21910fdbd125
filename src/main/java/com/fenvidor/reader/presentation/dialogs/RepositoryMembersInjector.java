/*
 * Dagger members injector that sets UploadProgressBottomSheet's s_repo to the ReaderStateHolder
 * taken from its provider on each injectMembers call.
 */
package com.fenvidor.reader.presentation.dialogs;

import com.fenvidor.reader.domain.repositery.ReaderStateHolder;

public final class RepositoryMembersInjector implements dagger.MembersInjector<UploadProgressBottomSheet> {
    private final javax.inject.Provider repositoryProvider;

    private RepositoryMembersInjector(javax.inject.Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(UploadProgressBottomSheet instance) {
        // The raw provider's result is cast, so a provider of another type fails here.
        injectS_repo(instance, (ReaderStateHolder) repositoryProvider.get());
    }

    public static dagger.MembersInjector<UploadProgressBottomSheet> create(javax.inject.Provider repositoryProvider) {
        return new RepositoryMembersInjector(repositoryProvider);
    }

    /**
     * Static setter usable without building an injector.
     */
    public static void injectS_repo(UploadProgressBottomSheet instance, ReaderStateHolder readerStateHolder) {
        instance.s_repo = readerStateHolder;
    }
}
