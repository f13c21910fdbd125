/*
 * Supplies the StorageHandle dependency as a new DownloadFilesRepositoryImpl on every call,
 * wrapped in Dagger's check that a provider result is not null.
 */
package app.modules;

import android.content.Context;
import com.fenvidor.reader.data.repository.DownloadFilesRepositoryImpl;
import com.fenvidor.reader.domain.repositery.StorageHandle;

import dagger.internal.Preconditions;

public final class ProvideDownloadRepositeryFactory {
    private ProvideDownloadRepositeryFactory() {
    }

    public static StorageHandle provideDownloadRepositery(Context context) {
        return Preconditions.checkNotNullFromProvides(new DownloadFilesRepositoryImpl());
    }
}
