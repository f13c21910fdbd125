/*
 * Runnable that performs one of twelve ReaderActivity tasks chosen by kind, each given only the
 * stored activity and returning nothing.
 */
package com.fenvidor.reader.presentation.mainscreens.readerActivity;

public final class ReaderActivityTaskRunnable implements Runnable {
    public final ReaderActivity activity;
    public final int kind;

    public ReaderActivityTaskRunnable(ReaderActivity readerActivity, int kind) {
        this.kind = kind;
        this.activity = readerActivity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ReaderActivity readerActivity = this.activity;
        // Kinds 0 to 3 call static helpers on classes such as ReaderActivity$addToFavorites$1, and
        // kinds 4 to 10 call static ReaderActivity methods. No kind value fails here: anything
        // else, such as 11 or -1, runs onResumeAction.
        switch (kind) {
            case 0:
                ReaderActivity$addToFavorites$1.showFavoriteAddedToast(readerActivity);
                return;
            case 1:
                ReaderActivity$addToFavorites$1.showFavoriteRemovedToast(readerActivity);
                return;
            case 2:
                ReaderActivity$onViewBindingCreated$2$1.lambdaShowView(readerActivity);
                return;
            case 3:
                ReaderActivity$showBottomSheetDialogForDriveFile$1$1$2.showDriveToast(readerActivity);
                return;
            case 4:
                ReaderActivity.deleteSingleFile(readerActivity);
                return;
            case 5:
                ReaderActivity.openFileFinishAction(readerActivity);
                return;
            case 6:
                ReaderActivity.openNewIntentLambda15(readerActivity);
                return;
            case 7:
                ReaderActivity.getIntentsLambda20(readerActivity);
                return;
            case 8:
                ReaderActivity.loadFileAfterAd(readerActivity);
                return;
            case 9:
                ReaderActivity.runOpenIntent(readerActivity);
                return;
            case 10:
                ReaderActivity.abortReader(readerActivity);
                return;
            default:
                ReaderActivity.onResumeAction(readerActivity);
                return;
        }
    }
}
