package com.fenvidor.reader.presentation.dialogs;

import android.view.View;

import com.fenvidor.reader.data.local.entity.UploadProgressModel;

public final class UploadProgressDispatcher implements P4.l_2 {
    public final int index;
    public final UploadProgressBottomSheet owner;

    public UploadProgressDispatcher(UploadProgressBottomSheet owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return UploadProgressBottomSheet.onViewClicked(this.owner, (View) obj);
            case 1:
                return UploadProgressBottomSheet.onUploadingChanged(this.owner, (Boolean) obj);
            case 2:
                return UploadProgressBottomSheet.onProgressChanged(this.owner, (UploadProgressModel) obj);
            default:
                return UploadProgressBottomSheet.onUploadStatusChanged(this.owner, (Boolean) obj);
        }
    }
}
