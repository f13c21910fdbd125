/*
 * Binds the views of R.layout.bottom_dialog_convert_complete to typed fields. The inflate
 * overloads create the tree, attach it only on request, and pass the root to bind. bind looks up
 * ten ids in a fixed order and throws at the first missing one. Only four found views plus the
 * root reach the constructor, which also exposes two of them under a second name.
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

public final class LabeledIconBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout leftLayout;

  /**
   * Taken from R.id.btnShare. Unlike leftLayout, it has no alias field.
   */
  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  // The names the callers read, each bound to the view of the R.id named beside it.
  /** @id/btnOpen, same view as leftLayout */ @NonNull public final LinearLayout btnOpen;
  /** @id/tvLocation, same view as labelText */ @NonNull public final TextView tvLocation;

  public LabeledIconBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout leftLayout,
      @NonNull LinearLayout rightLayout, @NonNull ImageView iconImage,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.iconImage = iconImage;
    this.labelText = labelText;
    // btnOpen and tvLocation are the same objects as leftLayout and labelText, not copies.
    this.btnOpen = leftLayout;
    this.tvLocation = labelText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LabeledIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabeledIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, so bind always sees the inflated
    // view even when a parent is given.
    View root = inflater.inflate(R.layout.bottom_dialog_convert_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabeledIconBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break carries the first unfound id to the exception after
    // this block.
    missingId: {
      id = R.id.btnOpen;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.btnShare;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.ivComplete;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // ivFileManager, linearTxtOpt, topLayout, tvHead, tvOpen and txtLoc are required but not
      // kept. Their local names suggest roles the binding does not expose.
      id = R.id.ivFileManager;
      ImageView hiddenIconImage = ViewBindings.findChildViewById(rootView, id);
      if (hiddenIconImage == null) {
        break missingId;
      }

      id = R.id.linearTxtOpt;
      Flow iconGroup = ViewBindings.findChildViewById(rootView, id);
      if (iconGroup == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout labeled = ViewBindings.findChildViewById(rootView, id);
      if (labeled == null) {
        break missingId;
      }

      id = R.id.tvHead;
      TextView labelLineOneText = ViewBindings.findChildViewById(rootView, id);
      if (labelLineOneText == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView labelPrimaryText = ViewBindings.findChildViewById(rootView, id);
      if (labelPrimaryText == null) {
        break missingId;
      }

      id = R.id.txtLoc;
      TextView labelSecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (labelSecondaryText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException only
      // after all ten lookups succeed.
      return new LabeledIconBinding((ConstraintLayout) rootView, leftLayout, rightLayout, iconImage,
          labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
