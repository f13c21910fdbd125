/*
 * Binds the file-row layout content_files so a list can show a document's icon, name, date, size,
 * check box and menu icon. The inflate overloads build the row and pass its root to bind. bind
 * casts the root to ConstraintLayout, finds seven children in a fixed order and throws naming the
 * first one that is missing. The constructor keeps every view under its positional name plus one
 * or more aliases: rightImage and ivMenu share one view, and contFileItem and layout are both the
 * root itself. Listeners or state set through any alias therefore land on the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class CheckableItemBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * content holds the menuIcons child, not the root.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final MaterialCheckBox chip;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  // The names the callers read, each bound to the view of the R.id named beside it.
  /** @id/ivCheck, same view as chip */ @NonNull public final MaterialCheckBox checkBox;
  /** @id/tvDocName, same view as text2 */ @NonNull public final TextView subtitleText;
  /** @id/tvDate, same view as text */ @NonNull public final TextView titleText;
  /** @id/tvFileSize, same view as text3 */ @NonNull public final TextView detailText;
  /** @id/ivDoc, same view as image */ @NonNull public final ImageView leftImage;
  /** @id/ivMenu, same view as image2 */ @NonNull public final ImageView rightImage;
  /** @id/ivMenu, same view as image2 */ @NonNull public final ImageView ivMenu;
  /** the row itself (the root view), whose taps open or select it */ @NonNull public final ConstraintLayout contFileItem;
  /** the row itself (the root view) */ @NonNull public final ConstraintLayout layout;

  /**
   * The positional parameters map to IDs as follows: chip is ivCheck, image is ivDoc, image2 is
   * ivMenu, content is menuIcons, text is tvDate, text2 is tvDocName and text3 is tvFileSize.
   */
  public CheckableItemBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull MaterialCheckBox chip, @NonNull ImageView image,
      @NonNull ImageView image2, @NonNull TextView text, @NonNull TextView text2,
      @NonNull TextView text3) {
    this.rootView = rootView;
    this.content = content;
    this.chip = chip;
    this.image = image;
    this.image2 = image2;
    this.text = text;
    this.text2 = text2;
    this.text3 = text3;
    this.checkBox = chip;
    this.subtitleText = text2;
    this.titleText = text;
    this.detailText = text3;
    this.leftImage = image;
    this.rightImage = image2;
    this.ivMenu = image2;
    this.contFileItem = rootView;
    this.layout = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckableItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckableItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false gives the root parent-appropriate
    // layout params. If attachToParent is true and parent is null, addView fails.
    View root = inflater.inflate(R.layout.content_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckableItemBinding2 bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before any missing child can be reported.
    ConstraintLayout root = (ConstraintLayout) rootView;

    int id;
    // Each step records its ID in id before searching. A break leaves that ID set, so the
    // exception below names exactly the first child not found, and later children are not looked
    // up.
    missingId: {
      id = R.id.ivCheck;
      MaterialCheckBox chip = ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      id = R.id.ivDoc;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.menuIcons;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tvDocName;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several parameters share
      // a type, so a swap would still compile but would bind views under the wrong names.
      return new CheckableItemBinding2((ConstraintLayout) rootView, content, chip, image, image2,
          text, text2, text3);
    }
    // The resource name of the failed ID, for example the name of ivMenu, is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
