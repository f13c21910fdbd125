/*
 * Creates a new ReaderStateHolder, which takes no inputs, on every call and returns it after
 * Dagger's non-null provider check.
 */
package app.modules;

import com.fenvidor.reader.domain.repositery.ReaderStateHolder;

import dagger.internal.Preconditions;

public final class ProvideUpDownloadCheckRepositoryFactory {
    private ProvideUpDownloadCheckRepositoryFactory() {
    }

    public static ReaderStateHolder provideUpDownloadCheckRepository() {
        return Preconditions.checkNotNullFromProvides(new ReaderStateHolder());
    }
}
