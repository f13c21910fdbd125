/*
 * Forwards recent-file operations to RoomFileUsecase, each with its own threading. Inserts run on
 * the IO dispatcher in viewModelScope, and deletes run in viewModelScope on its default
 * dispatcher. Rename and insertIfNotExists suspend, leaving the context to the caller, while
 * getFileList and getUserToUpdate call straight through on the caller's thread.
 */
package com.fenvidor.reader.presentation.fragments.recentFilesFragment

import android.app.Application
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.fenvidor.reader.data.local.entity.RecentWordFile
import com.fenvidor.reader.domain.usecase.RoomFileUsecase
import com.fenvidor.reader.presentation.viewmodels.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecentRoomViewModel(
    private val roomFileUseCase: RoomFileUsecase, private val applicationContext: Application
) : BaseViewModel(applicationContext) {
    fun insertFileToDb(file: RecentWordFile) {
        viewModelScope.launch(Dispatchers.IO) { roomFileUseCase.insertFileToDb(file) }
    }

    suspend fun reNameDoc(name: String, oldPath: String, path: String) {
        roomFileUseCase.reNameDoc(name, oldPath, path)
    }

    fun getFileList() = roomFileUseCase.getFileList()

    fun updateUser(file: RecentWordFile) {
        // This scope is separate from viewModelScope, so the update is not cancelled when the
        // ViewModel is cleared.
        CoroutineScope(Dispatchers.IO).launch {
            roomFileUseCase.updateFile(file)
        }
    }

     fun deleleteUser(path: String) {
        Log.e("Followpath","deleleteUser")
            viewModelScope.launch {
                roomFileUseCase.deleleteFile(path)
            }
    }

    suspend fun insertIfNotExists(recentWordFile: RecentWordFile) {
        roomFileUseCase.insertIfNotExists(recentWordFile)
    }

    fun getUserToUpdate(id: String): RecentWordFile? = roomFileUseCase.getFileToUpdate(id)
}
