/*
 * Gives a DownloadProgressBottomSheet its ReaderStateHolder. create stores the Provider,
 * injectMembers fetches from it on every call and passes the value to injectS_repo, and
 * injectS_repo only assigns the s_repo field, so calling it again replaces the holder.
 */
package com.fenvidor.reader.presentation.dialogs;

import com.fenvidor.reader.domain.repositery.ReaderStateHolder;

public final class DownloadProgressBottomSheet_MembersInjector implements dagger.MembersInjector<DownloadProgressBottomSheet> {
    private final javax.inject.Provider repoProvider;

    private DownloadProgressBottomSheet_MembersInjector(javax.inject.Provider repoProvider) {
        this.repoProvider = repoProvider;
    }

    @Override
    public void injectMembers(DownloadProgressBottomSheet instance) {
        // The untyped Provider's value is cast to ReaderStateHolder; another type throws
        // ClassCastException.
        injectS_repo(instance, (ReaderStateHolder) repoProvider.get());
    }

    public static dagger.MembersInjector<DownloadProgressBottomSheet> create(javax.inject.Provider repoProvider) {
        return new DownloadProgressBottomSheet_MembersInjector(repoProvider);
    }


    /**
     * Writes the sheet's repository field. Until this is called, the field keeps its default
     * value.
     */
    public static void injectS_repo(DownloadProgressBottomSheet instance, ReaderStateHolder readerStateHolder) {
        instance.s_repo = readerStateHolder;
    }
}
