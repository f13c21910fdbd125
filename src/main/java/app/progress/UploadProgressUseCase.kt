/*
 * Logs each upload progress value and posts it to MyRepositoryImpl's progress holder; a repository
 * of any other type fails the cast.
 */
package app.progress

import android.util.Log

import com.fenvidor.reader.data.local.entity.UploadProgressModel
import com.fenvidor.reader.domain.repositery.ContinuationHandle

import com.fenvidor.reader.data.repository.MyRepositoryImpl

class UploadProgressUseCase(val repository : ContinuationHandle) {
    fun updateLiveData(data: UploadProgressModel) {
        Log.e("UploadWorker", "updateLiveData=>$data")
        (repository as MyRepositoryImpl).progress.postValue(data)
    }
}
