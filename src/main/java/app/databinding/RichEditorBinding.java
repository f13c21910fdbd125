/*
 * Binds R.layout.activity_create_word_file, which hosts a RichEditor, its toolbars and buttons,
 * and an included ad layout. inflate builds the tree and hands the root to bind. bind walks 29 IDs
 * in a fixed order, stores 25 of the views it finds plus the root, and throws naming the first ID
 * it cannot find. The included ad layout is also passed to NativeSmallAdBinding.bind, whose result
 * is not kept. Every field is final and set once in the constructor.
 */
package app.databinding;

import com.fenvidor.reader.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ads.databinding.NativeSmallAdBinding;

import jp.wasabeef.richeditor.RichEditor;

public final class RichEditorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * boldButton holds the view at R.id.action_align and bulletButton the one at R.id.action_bold.
   * Read the lookups in bind, not these names, to know which control a field is.
   */
  @NonNull
  public final ImageView boldButton;

  @NonNull
  public final ImageView bulletButton;

  /**
   * bottomBar is the ConstraintLayout at R.id.action_bg_color, and toolbar is the one at
   * R.id.action_txt_color.
   */
  @NonNull
  public final ConstraintLayout bottomBar;

  /**
   * checkButton is at R.id.action_insert_bullets, clearButton at action_insert_numbers,
   * closeButton at action_italic and colorButton at action_redo.
   */
  @NonNull
  public final ImageView checkButton;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView colorButton;

  /**
   * divider1 is R.id.lineSeprator, divider2 to divider4 are v1 to v3, and divider5 is vRuf. They
   * are typed as plain View, so any view class at those IDs binds.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final RichEditor editor;

  /**
   * headingButton is at R.id.action_strikethrough, imageButton at action_subscript and
   * italicButton at action_superscript.
   */
  @NonNull
  public final ImageView headingButton;

  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final ImageView italicButton;

  /**
   * linkButton is at R.id.action_underline and moreButton at R.id.action_undo.
   */
  @NonNull
  public final ImageView linkButton;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final ImageView numberedButton;

  /**
   * quoteButton is at R.id.highlightColor, strikeButton at R.id.ivPrintFile and underlineButton at
   * R.id.ivSaveFile.
   */
  @NonNull
  public final ImageView quoteButton;

  @NonNull
  public final ImageView strikeButton;

  /**
   * titleText is the TextView found under R.id.adView.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView underlineButton;

  /**
   * undoButton is the ImageView at R.id.viewTxtClr.
   */
  @NonNull
  public final ImageView undoButton;

  // The names the create screen reads, each bound to the view of the R.id named beside it.
  /** @id/hColor, same view as numberedButton */ @NonNull public final ImageView hColor;
  /** @id/action_align, same view as boldButton */ @NonNull public final ImageView actionAlign;

  /**
   * The parameter order matches the call in bind, not the field order. The constructor does no
   * lookups itself.
   */
  public RichEditorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView boldButton,
      @NonNull ConstraintLayout bottomBar, @NonNull ImageView bulletButton,
      @NonNull ImageView checkButton, @NonNull ImageView clearButton,
      @NonNull ImageView closeButton, @NonNull ImageView colorButton,
      @NonNull ImageView headingButton, @NonNull ImageView imageButton,
      @NonNull ImageView italicButton, @NonNull ConstraintLayout toolbar,
      @NonNull ImageView linkButton, @NonNull ImageView moreButton, @NonNull TextView titleText,
      @NonNull RichEditor editor, @NonNull ImageView numberedButton,
      @NonNull ImageView quoteButton, @NonNull ImageView strikeButton,
      @NonNull ImageView underlineButton, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull View divider5,
      @NonNull ImageView undoButton) {
    this.rootView = rootView;
    this.boldButton = boldButton;
    this.bottomBar = bottomBar;
    this.bulletButton = bulletButton;
    this.checkButton = checkButton;
    this.clearButton = clearButton;
    this.closeButton = closeButton;
    this.colorButton = colorButton;
    this.headingButton = headingButton;
    this.imageButton = imageButton;
    this.italicButton = italicButton;
    this.toolbar = toolbar;
    this.linkButton = linkButton;
    this.moreButton = moreButton;
    this.titleText = titleText;
    this.editor = editor;
    this.numberedButton = numberedButton;
    this.quoteButton = quoteButton;
    this.strikeButton = strikeButton;
    this.underlineButton = underlineButton;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.undoButton = undoButton;
    // Both aliases are final and assigned from the same parameters as their fields, so they can
    // never refer to a different view.
    this.hColor = numberedButton;
    this.actionAlign = boldButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RichEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_create_word_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichEditorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its name.
    int id;
    // The first null lookup breaks out with id holding that ID. For example, a missing R.id.editor
    // stops the walk before hColor and all later IDs are searched.
    missingId: {
      id = R.id.action_align;
      ImageView boldButton = ViewBindings.findChildViewById(rootView, id);
      if (boldButton == null) {
        break missingId;
      }

      id = R.id.action_bg_color;
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.action_bold;
      ImageView bulletButton = ViewBindings.findChildViewById(rootView, id);
      if (bulletButton == null) {
        break missingId;
      }

      id = R.id.action_insert_bullets;
      ImageView checkButton = ViewBindings.findChildViewById(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.action_insert_numbers;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.action_italic;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.action_redo;
      ImageView colorButton = ViewBindings.findChildViewById(rootView, id);
      if (colorButton == null) {
        break missingId;
      }

      id = R.id.action_strikethrough;
      ImageView headingButton = ViewBindings.findChildViewById(rootView, id);
      if (headingButton == null) {
        break missingId;
      }

      id = R.id.action_subscript;
      ImageView imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.action_superscript;
      ImageView italicButton = ViewBindings.findChildViewById(rootView, id);
      if (italicButton == null) {
        break missingId;
      }

      id = R.id.action_txt_color;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.action_underline;
      ImageView linkButton = ViewBindings.findChildViewById(rootView, id);
      if (linkButton == null) {
        break missingId;
      }

      id = R.id.action_undo;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.adLayout;
      LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = R.id.adView;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after the first fifteen lookups pass, so a root of the wrong class
      // surfaces as ClassCastException instead of the missing-view message.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.editor;
      RichEditor editor = ViewBindings.findChildViewById(rootView, id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.hColor;
      ImageView numberedButton = ViewBindings.findChildViewById(rootView, id);
      if (numberedButton == null) {
        break missingId;
      }

      id = R.id.hScrollView;
      // buttonFlow and buttonRow must exist for bind to succeed, but neither is stored.
      Flow buttonFlow = ViewBindings.findChildViewById(rootView, id);
      if (buttonFlow == null) {
        break missingId;
      }

      id = R.id.highlightColor;
      ImageView quoteButton = ViewBindings.findChildViewById(rootView, id);
      if (quoteButton == null) {
        break missingId;
      }

      id = R.id.includedLayout;
      // The include is fetched as a plain View, because only its presence and its root matter
      // here.
      View adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }
      // The returned ad binding is discarded, so this call only checks the included layout; any
      // exception it throws propagates out of this bind.
      NativeSmallAdBinding.bind(adView);

      id = R.id.ivPrintFile;
      ImageView strikeButton = ViewBindings.findChildViewById(rootView, id);
      if (strikeButton == null) {
        break missingId;
      }

      id = R.id.ivSaveFile;
      ImageView underlineButton = ViewBindings.findChildViewById(rootView, id);
      if (underlineButton == null) {
        break missingId;
      }

      id = R.id.lineSeprator;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.txt_color;
      // iconImage at R.id.txt_color is required but not kept in any field.
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.v1;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.v2;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.v3;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.vRuf;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.viewTxtClr;
      ImageView undoButton = ViewBindings.findChildViewById(rootView, id);
      if (undoButton == null) {
        break missingId;
      }

      // Argument positions decide which view lands in which field. Swapping two ImageViews here
      // would still compile but would silently change the mapping.
      return new RichEditorBinding(rootLayout, boldButton, bottomBar, bulletButton, checkButton,
          clearButton, closeButton, colorButton, headingButton, imageButton, italicButton, toolbar,
          linkButton, moreButton, titleText, editor, numberedButton, quoteButton, strikeButton,
          underlineButton, divider1, divider2, divider3, divider4, divider5, undoButton);
    }
    // Converts the failed ID to its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
