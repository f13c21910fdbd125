/*
 * A one-argument callback that ignores its argument and sends its stored scale as a BRIGHTNESS
 * value. It sends through a sheet's operation callback, chosen by kind: 0 uses
 * ReaderOptionsDialog's and any other value uses ReaderMenuDialog's. It always returns Unit.
 */
package com.fenvidor.reader.presentation.dialogs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActivityScaleFunction implements Function1<Object, Object> {
  public final int kind;

  public final float scale;

  public ActivityScaleFunction(float scale, int kind) {
    this.kind = kind;
    this.scale = scale;
  }

  @Override
  public final Object invoke(Object p0) {
    switch (this.kind) {
      case 0 : return sendBrightness(ReaderOptionsDialog.Companion.getOperation(), this.scale);
      default : return sendBrightness(ReaderMenuDialog.Companion.getOperation(), this.scale);
    }
  }

  /**
   * The sheets' isAlive block in their slider listeners: sends BRIGHTNESS with the value.
   */
  private static Object sendBrightness(Function2<String, String, kotlin.Unit> operation, float value) {
    // The operation is read at call time and may be null; in that case nothing is sent, but Unit
    // is still returned.
    if (operation != null) {
      // The float is sent in Java's string form, so 0.5f goes out as "0.5".
      operation.invoke("BRIGHTNESS", String.valueOf(value));
    }
    return kotlin.Unit.INSTANCE;
  }
}
