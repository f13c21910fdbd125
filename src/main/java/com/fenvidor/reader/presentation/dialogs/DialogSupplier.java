/*
 * A no-argument factory of adapters for a TextStyleDialog. Kind 0 builds a TextStyleAdapter and
 * any other kind builds a TextColorAdapter. Each call returns a new adapter whose presenter
 * reports every pick back to the same dialog's onColorClick.
 */
package com.fenvidor.reader.presentation.dialogs;

import app.dialogs.adapters.TextColorAdapter;
import app.dialogs.adapters.TextStyleAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogSupplier implements Function0<Object> {
  public final int kind;

  public final TextStyleDialog dialog;

  public DialogSupplier(TextStyleDialog dialog, int kind) {
    this.kind = kind;
    this.dialog = dialog;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0 : {
        TextStyleAdapter adapter = new TextStyleAdapter();
        // The presenter forwards the picked type and color unchanged and returns Unit, as the
        // Kotlin function type requires.
        adapter.setPresenter((type, color) -> {
          this.dialog.onColorClick(type, color);
          return Unit.INSTANCE;
        });
        return adapter;
      }
      default : {
        TextColorAdapter adapter = new TextColorAdapter();
        adapter.setPresenter((type, color) -> {
          this.dialog.onColorClick(type, color);
          return Unit.INSTANCE;
        });
        return adapter;
      }
    }
  }
}
