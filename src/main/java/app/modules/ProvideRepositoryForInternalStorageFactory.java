/*
 * Creates a new RepositoryForInternalStorage bound to the given context on every call and passes
 * it through Dagger's non-null check before returning it.
 */
package app.modules;

import android.content.Context;
import com.fenvidor.reader.domain.repositery.RepositoryForInternalStorage;

import dagger.internal.Preconditions;

public final class ProvideRepositoryForInternalStorageFactory {
    private ProvideRepositoryForInternalStorageFactory() {
    }

    public static RepositoryForInternalStorage provideRepositoryForInternalStorage(Context context) {
        return Preconditions.checkNotNullFromProvides(new RepositoryForInternalStorage(context));
    }
}
