/*
 * Binds the bottom_dialog_text_edit layout, a sheet of formatting controls. It holds six text
 * style icons, four alignment icons, and a font family text with its arrow icon. It also holds
 * minus and plus icons around the font size and line spacing values, and two RecyclerViews for
 * text and highlight colors. bind looks up the twenty views one by one in that order and returns a
 * binding only when all were found. Otherwise it throws, naming the first missing id. inflate
 * creates the tree and hands it to bind.
 */
package app.databinding;

import com.fenvidor.reader.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for bottom_dialog_text_edit, the text style sheet.
 */
public final class TextStyleDialogBinding implements ViewBinding {
  /**
   * Root of the sheet; every field below was found among its descendants.
   */
  @NonNull
  public final View rootView;

  /** @id/action_bold */
  @NonNull
  public final ImageView actionBold;

  /** @id/action_italic */
  @NonNull
  public final ImageView actionItalic;

  /** @id/action_underline */
  @NonNull
  public final ImageView actionUnderline;

  /** @id/action_strikethrough */
  @NonNull
  public final ImageView actionStrikethrough;

  /** @id/action_subscript */
  @NonNull
  public final ImageView actionSubscript;

  /** @id/action_superscript */
  @NonNull
  public final ImageView actionSuperscript;

  /** @id/ivAlignLeft */
  @NonNull
  public final ImageView ivAlignLeft;

  /** @id/ivAlignCenter */
  @NonNull
  public final ImageView ivAlignCenter;

  /** @id/ivAlignRight */
  @NonNull
  public final ImageView ivAlignRight;

  /** @id/ivAlignJustified */
  @NonNull
  public final ImageView ivAlignJustified;

  /** @id/psFontFamily */
  @NonNull
  public final TextView tvFontFamily;

  /** @id/arrow */
  @NonNull
  public final ImageView ivFontDropdown;

  /** @id/ivSubFontSize */
  @NonNull
  public final ImageView ivSubFontSize;

  /** @id/psFontSizes */
  @NonNull
  public final TextView tvFontSize;

  /** @id/ivAddFontSize */
  @NonNull
  public final ImageView ivAddFontSize;

  /** @id/ivSublineSpace */
  @NonNull
  public final ImageView ivSublineSpace;

  /** @id/psLineSpaces */
  @NonNull
  public final TextView tvLineSpace;

  /** @id/ivAddlineSpace */
  @NonNull
  public final ImageView ivAddlineSpace;

  /** @id/rvPalleteTxtColor */
  @NonNull
  public final RecyclerView rvTextColor;

  /** @id/rvHighlightColor */
  @NonNull
  public final RecyclerView rvHighlight;

  /**
   * Takes the twenty views by position. Most are ImageView, so swapping two icon arguments
   * compiles yet attaches each icon to the wrong field.
   */
  public TextStyleDialogBinding(@NonNull View rootView,
      @NonNull ImageView actionBold,
      @NonNull ImageView actionItalic,
      @NonNull ImageView actionUnderline,
      @NonNull ImageView actionStrikethrough,
      @NonNull ImageView actionSubscript,
      @NonNull ImageView actionSuperscript,
      @NonNull ImageView ivAlignLeft,
      @NonNull ImageView ivAlignCenter,
      @NonNull ImageView ivAlignRight,
      @NonNull ImageView ivAlignJustified,
      @NonNull TextView tvFontFamily,
      @NonNull ImageView ivFontDropdown,
      @NonNull ImageView ivSubFontSize,
      @NonNull TextView tvFontSize,
      @NonNull ImageView ivAddFontSize,
      @NonNull ImageView ivSublineSpace,
      @NonNull TextView tvLineSpace,
      @NonNull ImageView ivAddlineSpace,
      @NonNull RecyclerView rvTextColor,
      @NonNull RecyclerView rvHighlight) {
    this.rootView = rootView;
    this.actionBold = actionBold;
    this.actionItalic = actionItalic;
    this.actionUnderline = actionUnderline;
    this.actionStrikethrough = actionStrikethrough;
    this.actionSubscript = actionSubscript;
    this.actionSuperscript = actionSuperscript;
    this.ivAlignLeft = ivAlignLeft;
    this.ivAlignCenter = ivAlignCenter;
    this.ivAlignRight = ivAlignRight;
    this.ivAlignJustified = ivAlignJustified;
    this.tvFontFamily = tvFontFamily;
    this.ivFontDropdown = ivFontDropdown;
    this.ivSubFontSize = ivSubFontSize;
    this.tvFontSize = tvFontSize;
    this.ivAddFontSize = ivAddFontSize;
    this.ivSublineSpace = ivSublineSpace;
    this.tvLineSpace = tvLineSpace;
    this.ivAddlineSpace = ivAddlineSpace;
    this.rvTextColor = rvTextColor;
    this.rvHighlight = rvHighlight;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view bind received, which after inflate is the sheet root rather than any parent
    // it was attached to.
    return rootView;
  }

  @NonNull
  public static TextStyleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the sheet root's layout attributes get no LayoutParams from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextStyleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // layout/bottom_dialog_text_edit
    View root = inflater.inflate(R.layout.bottom_dialog_text_edit, parent, false);
    // The sheet was inflated unattached so that inflate returns the sheet root instead of the
    // parent. It is added here before bind searches that root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextStyleDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so a break leaves the failed id in it. Only the first missing
    // id is reported: if both arrow and rvHighlightColor are absent, the message names arrow.
    missingId: {
      // Text style icons come first, bold through superscript, matching the field order.
      id = R.id.action_bold;
      ImageView actionBold = ViewBindings.findChildViewById(rootView, id);
      if (actionBold == null) {
        break missingId;
      }

      id = R.id.action_italic;
      ImageView actionItalic = ViewBindings.findChildViewById(rootView, id);
      if (actionItalic == null) {
        break missingId;
      }

      id = R.id.action_underline;
      ImageView actionUnderline = ViewBindings.findChildViewById(rootView, id);
      if (actionUnderline == null) {
        break missingId;
      }

      id = R.id.action_strikethrough;
      ImageView actionStrikethrough = ViewBindings.findChildViewById(rootView, id);
      if (actionStrikethrough == null) {
        break missingId;
      }

      id = R.id.action_subscript;
      ImageView actionSubscript = ViewBindings.findChildViewById(rootView, id);
      if (actionSubscript == null) {
        break missingId;
      }

      id = R.id.action_superscript;
      ImageView actionSuperscript = ViewBindings.findChildViewById(rootView, id);
      if (actionSuperscript == null) {
        break missingId;
      }

      // The four alignment icons are found independently; the binding stores which views they are,
      // not which alignment is active.
      id = R.id.ivAlignLeft;
      ImageView ivAlignLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivAlignLeft == null) {
        break missingId;
      }

      id = R.id.ivAlignCenter;
      ImageView ivAlignCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivAlignCenter == null) {
        break missingId;
      }

      id = R.id.ivAlignRight;
      ImageView ivAlignRight = ViewBindings.findChildViewById(rootView, id);
      if (ivAlignRight == null) {
        break missingId;
      }

      id = R.id.ivAlignJustified;
      ImageView ivAlignJustified = ViewBindings.findChildViewById(rootView, id);
      if (ivAlignJustified == null) {
        break missingId;
      }

      // The font family is a TextView found at psFontFamily. Its dropdown arrow is a separate
      // view, looked up next.
      id = R.id.psFontFamily;
      TextView tvFontFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvFontFamily == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView ivFontDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivFontDropdown == null) {
        break missingId;
      }

      // The size and spacing controls are each a minus icon, a value TextView and a plus icon,
      // searched in that order.
      id = R.id.ivSubFontSize;
      ImageView ivSubFontSize = ViewBindings.findChildViewById(rootView, id);
      if (ivSubFontSize == null) {
        break missingId;
      }

      id = R.id.psFontSizes;
      TextView tvFontSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFontSize == null) {
        break missingId;
      }

      id = R.id.ivAddFontSize;
      ImageView ivAddFontSize = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFontSize == null) {
        break missingId;
      }

      id = R.id.ivSublineSpace;
      ImageView ivSublineSpace = ViewBindings.findChildViewById(rootView, id);
      if (ivSublineSpace == null) {
        break missingId;
      }

      id = R.id.psLineSpaces;
      TextView tvLineSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvLineSpace == null) {
        break missingId;
      }

      id = R.id.ivAddlineSpace;
      ImageView ivAddlineSpace = ViewBindings.findChildViewById(rootView, id);
      if (ivAddlineSpace == null) {
        break missingId;
      }

      // Both color lists are RecyclerViews. A view with this id of another type fails with
      // ClassCastException at the assignment, not with the missing-id error.
      id = R.id.rvPalleteTxtColor;
      RecyclerView rvTextColor = ViewBindings.findChildViewById(rootView, id);
      if (rvTextColor == null) {
        break missingId;
      }

      // The last lookup; once it succeeds, every required view exists.
      id = R.id.rvHighlightColor;
      RecyclerView rvHighlight = ViewBindings.findChildViewById(rootView, id);
      if (rvHighlight == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed, so the constructor receives no null from
      // this path.
      return new TextStyleDialogBinding(rootView, actionBold, actionItalic, actionUnderline, actionStrikethrough, actionSubscript, actionSuperscript, ivAlignLeft, ivAlignCenter, ivAlignRight, ivAlignJustified, tvFontFamily, ivFontDropdown, ivSubFontSize, tvFontSize, ivAddFontSize, ivSublineSpace, tvLineSpace, ivAddlineSpace, rvTextColor, rvHighlight);
    }
    // getResourceName maps the numeric id back to a name like <package>:id/psFontSizes for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller catching only other exception types will not
    // intercept a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
