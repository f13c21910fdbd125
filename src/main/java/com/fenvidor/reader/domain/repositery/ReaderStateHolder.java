package com.fenvidor.reader.domain.repositery;

import androidx.lifecycle.MutableLiveData;

public final class ReaderStateHolder {
    public final MutableLiveData messages = new MutableLiveData();
    public final MutableLiveData loading = new MutableLiveData();
    public final MutableLiveData completion = new MutableLiveData();

    /**
     * postValue works from any thread; if posts arrive before dispatch, observers see only the
     * last one.
     */
    public final void setLoading(boolean isLoading) {
        loading.postValue(isLoading);
    }
}
