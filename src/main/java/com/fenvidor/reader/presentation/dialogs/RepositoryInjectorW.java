package com.fenvidor.reader.presentation.dialogs;

import com.fenvidor.reader.domain.repositery.ReaderStateHolder;

public final class RepositoryInjectorW implements injection.InjectorFactory {
    public static injection.InjectorFactory create(providers.ProviderRef repoProvider) {
        return new RepositoryInjectorW();
    }


    /**
     * Writes the sheet's repository field. Until this is called, the field keeps its default
     * value.
     */
    public static void injectS_repo(DownloadProgressBottomSheet instance, ReaderStateHolder readerStateHolder) {
        instance.repository = readerStateHolder;
    }
}
