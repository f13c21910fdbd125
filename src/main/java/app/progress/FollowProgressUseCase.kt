/*
 * Pushes download progress and a downloading flag into the wrapped repository. Each method casts
 * repository to DownloadFilesRepositoryImpl, so any other StorageHandle makes the call throw
 * ClassCastException.
 */
package app.progress

import android.util.Log

import com.fenvidor.reader.data.local.entity.DownloadProgressModel
import com.fenvidor.reader.domain.repositery.StorageHandle

import com.fenvidor.reader.data.repository.DownloadFilesRepositoryImpl

class FollowProgressUseCase(val repository : StorageHandle) {
    fun updateLiveData(data: DownloadProgressModel) {
        Log.e("FollowProgress", "D-usecase----updateLiveData===== ${data.progress}")
        (repository as DownloadFilesRepositoryImpl).downloadProgress.postValue(data)
    }

    fun updateDownloading(data : Boolean) {
        Log.e("FollowProgress", "D-usecase----downloadingFiles===== $data")
        (repository as DownloadFilesRepositoryImpl).isDownloading = data
    }
}
