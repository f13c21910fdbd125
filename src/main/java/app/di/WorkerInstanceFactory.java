/*
 * Builds WorkManager workers on request: the worker class is chosen by a kind fixed at
 * construction, and each new worker is given a dependency taken from the application component
 * that its SwitchingProvider holds.
 */
package app.di;

import android.content.Context;

import androidx.work.WorkerParameters;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import com.fenvidor.reader.core.driveHelper.DownlaodWorker;
import com.fenvidor.reader.core.driveHelper.UploadWorker;

public final class WorkerInstanceFactory implements WorkerAssistedFactory<ListenableWorker> {
    public final int workerKind;
    public final SwitchingProvider switchingProvider;

    public WorkerInstanceFactory(SwitchingProvider switchingProvider, int workerKind) {
        this.workerKind = workerKind;
        this.switchingProvider = switchingProvider;
    }

    @Override // WorkerAssistedFactory
    public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
        // Kind 0 gives DownlaodWorker; any other value, including the 1 set by SwitchingProvider
        // id 2, gives UploadWorker. The dependency is requested again on every create call.
        switch (this.workerKind) {
            case 0:
                return new DownlaodWorker(context, workerParameters, ApplicationComponent.downloadWorkerDependency(switchingProvider.singletonC));
            default:
                return new UploadWorker(context, workerParameters, ApplicationComponent.uploadWorkerDependency(switchingProvider.singletonC));
        }
    }
}
