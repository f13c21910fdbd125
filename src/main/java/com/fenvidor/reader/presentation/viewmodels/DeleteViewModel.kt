package com.fenvidor.reader.presentation.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DeleteViewModel : ViewModel() {
    val text = MutableLiveData<String>()
    /**
     * Assigning value must happen on the main thread; background callers need postValue.
     */
    fun setText(input: String) {
        text.value = input
    }

}
