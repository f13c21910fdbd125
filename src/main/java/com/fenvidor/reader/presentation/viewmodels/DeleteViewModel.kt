package com.fenvidor.reader.presentation.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenvidor.reader.data.local.entity.RecentWordFile

class DeleteViewModel : ViewModel() {
    val text = MutableLiveData<String>()

    /**
     * A file the user asked to move to the trash.
     */
    val fileToDelete = MutableLiveData<RecentWordFile>()
    /**
     * Assigning value must happen on the main thread; background callers need postValue.
     */
    fun setText(input: String) {
        text.value = input
    }

}
