package com.fenvidor.reader.presentation.dialogs;

public final class DialogSupplier2 implements P4.a_2 {
    public final int selector;
    public final FileOptionsSheet owner;

    public DialogSupplier2(FileOptionsSheet owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Any selector other than 0, 1 or 2 falls through to the download handler, so a new action
        // needs its own case above default.
        switch (selector) {
            case 0:
                return FileOptionsSheet.onRenameClicked(owner);
            case 1:
                return FileOptionsSheet.onDeleteClicked(owner);
            case 2:
                return FileOptionsSheet.onOpenClicked(owner);
            default:
                return FileOptionsSheet.onDownloadClicked(owner);
        }
    }
}
