/*
 * Keeps an activity and a PlayerControlsBinding so that a LazyProducer call can reach
 * ReaderActivity handlers that need both.
 */
package com.fenvidor.reader.presentation.mainscreens.readerActivity;

import callbacks.LazyProducer;

import app.databinding.PlayerControlsBinding;

// Routes a no-argument callback to the ReaderActivity handler chosen by kind.
public final class ReaderActivitySupplier implements LazyProducer {
    public final ReaderActivity activity;
    public final PlayerControlsBinding controls;
    public final int kind;

    /**
     * The two constructors differ only in parameter order and fill the same three fields, so
     * either one builds an equivalent object.
     */
    public ReaderActivitySupplier(ReaderActivity readerActivity, PlayerControlsBinding playerControlsBinding, int kind) {
        this.kind = kind;
        this.activity = readerActivity;
        this.controls = playerControlsBinding;
    }

    public ReaderActivitySupplier(PlayerControlsBinding playerControlsBinding, ReaderActivity readerActivity, int kind) {
        this.kind = kind;
        this.controls = playerControlsBinding;
        this.activity = readerActivity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        PlayerControlsBinding playerControlsBinding = this.controls;
        ReaderActivity readerActivity = this.activity;
        // Kinds 0, 1 and 2 map to the click, touch and state handlers, and any other value, for
        // example 3, goes to handleBindingClick. Each handler gets the activity first and the
        // binding second.
        switch (kind) {
            case 0:
                return ReaderActivity.onPlayerControlsClick(readerActivity, playerControlsBinding);
            case 1:
                return ReaderActivity.onPlayerControlsTouch(readerActivity, playerControlsBinding);
            case 2:
                return ReaderActivity.onPlayerControlsState(readerActivity, playerControlsBinding);
            default:
                return ReaderActivity.handleBindingClick(readerActivity, playerControlsBinding);
        }
    }
}
