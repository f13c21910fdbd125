/*
 * An InputFilter that hands each filter call, with all six arguments unchanged, to one of four
 * static filters in SaveAsDialog or RenameDriveFileDialog chosen by kind. Whatever that filter
 * returns is used as the replacement text.
 */
package com.fenvidor.reader.presentation.dialogs;

import android.text.InputFilter;
import android.text.Spanned;

public final class FileNameInputFilter implements InputFilter {
  public final int kind;

  public FileNameInputFilter(int kind) {
    this.kind = kind;
  }

  @Override
  public final CharSequence filter(CharSequence p0, int p1, int p2, Spanned p3, int p4, int p5) {
    switch (this.kind) {
      case 0 : return SaveAsDialog.filterSpecialChars(p0, p1, p2, p3, p4, p5);
      case 1 : return SaveAsDialog.filterControlChars(p0, p1, p2, p3, p4, p5);
      case 2 : return RenameDriveFileDialog.filterForbiddenChars(p0, p1, p2, p3, p4, p5);
      case 3 : return RenameDriveFileDialog.restoreOldNameOnBadChar(p0, p1, p2, p3, p4, p5);
      // Kinds 4 and up repeat 0 and 1: 4 maps to filterSpecialChars, and 5 or any larger kind to
      // filterControlChars.
      case 4 : return SaveAsDialog.filterSpecialChars(p0, p1, p2, p3, p4, p5);
      default : return SaveAsDialog.filterControlChars(p0, p1, p2, p3, p4, p5);
    }
  }

}
