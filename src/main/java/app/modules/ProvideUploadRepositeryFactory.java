/*
 * Supplies the ContinuationHandle dependency as a new MyRepositoryImpl on every call, passed
 * through Dagger's check that a provider returns non-null.
 */
package app.modules;

import android.content.Context;
import com.fenvidor.reader.data.repository.MyRepositoryImpl;
import com.fenvidor.reader.domain.repositery.ContinuationHandle;

import dagger.internal.Preconditions;

public final class ProvideUploadRepositeryFactory {
    private ProvideUploadRepositeryFactory() {
    }

    public static ContinuationHandle provideUploadRepositery(Context context) {
        return Preconditions.checkNotNullFromProvides(new MyRepositoryImpl());
    }
}
