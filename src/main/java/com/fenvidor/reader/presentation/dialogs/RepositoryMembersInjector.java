package com.fenvidor.reader.presentation.dialogs;

import com.fenvidor.reader.domain.repositery.ReaderStateHolder;

public final class RepositoryMembersInjector implements l4.b_2 {
    public static l4.b_2 create(B4.a_2 repositoryProvider) {
        return new RepositoryMembersInjector();
    }

    /**
     * Sets the sheet's repository field; a repeat call replaces the earlier holder.
     */
    public static void injectS_repo(UploadProgressBottomSheet instance, ReaderStateHolder readerStateHolder) {
        instance.repository = readerStateHolder;
    }
}
