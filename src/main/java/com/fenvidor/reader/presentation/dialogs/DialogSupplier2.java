package com.fenvidor.reader.presentation.dialogs;

/**
 * Wraps the file option actions of a FileOptionsSheet as a no-argument Kotlin callback that always
 * returns Unit.
 */
public final class DialogSupplier2 implements kotlin.jvm.functions.Function0<Object> {
    public final int selector;
    public final FileOptionsSheet owner;

    public DialogSupplier2(FileOptionsSheet owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Selector 0 calls onRenameClicked, 1 calls onDeleteClicked and 2 calls onOpenClicked. Any
        // other value, such as 3 or -1, calls onDownloadClicked.
        switch (selector) {
            case 0:
                owner.onRenameClicked();
                return kotlin.Unit.INSTANCE;
            case 1:
                owner.onDeleteClicked();
                return kotlin.Unit.INSTANCE;
            case 2:
                owner.onOpenClicked();
                return kotlin.Unit.INSTANCE;
            default:
                owner.onDownloadClicked();
                return kotlin.Unit.INSTANCE;
        }
    }
}
