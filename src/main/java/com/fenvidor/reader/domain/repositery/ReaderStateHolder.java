package com.fenvidor.reader.domain.repositery;

import androidx.lifecycle.MutableLiveData;

public final class ReaderStateHolder {
    public final MutableLiveData<Boolean> messages = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> completion = new MutableLiveData<>();

    /**
     * true asks the main screen to show the Drive tab with the upload progress.
     */
    public final MutableLiveData<Boolean> sheetState = new MutableLiveData<>();

    /**
     * postValue works from any thread; if posts arrive before dispatch, observers see only the
     * last one.
     */
    public final void setLoading(boolean isLoading) {
        loading.postValue(isLoading);
    }

    public final void updateSheetState(boolean isShown) {
        sheetState.postValue(isShown);
    }
}
