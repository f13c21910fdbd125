/*
 * Binds the views of R.layout.bottom_dialog_drive_file to typed fields. The inflate overloads
 * build the view tree, optionally add it to a parent, and hand the root to bind. bind looks up
 * seventeen ids in a fixed order and throws on the first one it cannot find. When all are found,
 * it passes eight of them plus the root to the constructor; the other nine are only checked for
 * presence. The constructor also points four extra fields at views already held under other names,
 * so each of those pairs is one object.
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

/**
 * Every field is final and set once in the constructor, so a binding keeps referring to the tree
 * it was built from and never re-runs a lookup.
 */
public final class CardGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final LinearLayout topLeftLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final LinearLayout topRightLayout;

  @NonNull
  public final ConstraintLayout panelLayout;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TextView titleText;

  // The names the callers read, each bound to the view of the R.id named beside it.
  /** @id/contRename, same view as panelLayout */ @NonNull public final ConstraintLayout contRename;
  /** @id/contDelete, same view as cardLayout */ @NonNull public final ConstraintLayout contDelete;
  /** @id/btnOpen, same view as topRightLayout */ @NonNull public final LinearLayout btnOpen;
  /** @id/btnDownload, same view as topLeftLayout */ @NonNull public final LinearLayout btnDownload;

  public CardGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout topLeftLayout, @NonNull LinearLayout topRightLayout,
      @NonNull ConstraintLayout cardLayout, @NonNull ConstraintLayout panelLayout,
      @NonNull ConstraintLayout bottomLayout, @NonNull View firstDivider,
      @NonNull View secondDivider, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.firstDivider = firstDivider;
    this.topLeftLayout = topLeftLayout;
    this.bottomLayout = bottomLayout;
    this.topRightLayout = topRightLayout;
    this.panelLayout = panelLayout;
    this.secondDivider = secondDivider;
    this.titleText = titleText;
    // These four assignments store references already held by panelLayout, cardLayout,
    // topRightLayout and topLeftLayout. A listener or visibility change made through either name
    // of a pair therefore acts on the same view.
    this.contRename = panelLayout;
    this.contDelete = cardLayout;
    this.btnOpen = topRightLayout;
    this.btnDownload = topLeftLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, while a
    // non-null parent still supplies layout parameters. The root is added by hand only when asked,
    // so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.bottom_dialog_drive_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardGridBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so breaking out of this block leaves id
    // naming the first absent view in this order. The throw after the block reports that id.
    missingId: {
      id = R.id.btnDownload;
      LinearLayout topLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLeftLayout == null) {
        break missingId;
      }

      id = R.id.btnOpen;
      LinearLayout topRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (topRightLayout == null) {
        break missingId;
      }

      id = R.id.contDelete;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      // contMenu, the three ImageViews, linearTxtOpt and the four TextViews from tvDelete to
      // tvShare are looked up only to confirm they exist. None is passed on, yet a missing one
      // still makes bind throw.
      id = R.id.contMenu;
      Flow chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.contRename;
      ConstraintLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.contShare;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ivDeleteFile;
      ImageView bottomIconImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomIconImage == null) {
        break missingId;
      }

      id = R.id.ivRename;
      ImageView topRightImage = ViewBindings.findChildViewById(rootView, id);
      if (topRightImage == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView topLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (topLeftImage == null) {
        break missingId;
      }

      id = R.id.lineSeprator;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.lineSeprator2;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.linearTxtOpt;
      Flow textGroup = ViewBindings.findChildViewById(rootView, id);
      if (textGroup == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView bottomPlaceholderText = ViewBindings.findChildViewById(rootView, id);
      if (bottomPlaceholderText == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView topRightPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (topRightPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvRename;
      TextView topRightPlaceholderText = ViewBindings.findChildViewById(rootView, id);
      if (topRightPlaceholderText == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView topLeftPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (topLeftPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvTitleFilter;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast expects the layout's top view to be a ConstraintLayout. Any other root type
      // raises ClassCastException here, after every lookup has succeeded.
      return new CardGridBinding((ConstraintLayout) rootView, topLeftLayout, topRightLayout,
          cardLayout, panelLayout, bottomLayout, firstDivider, secondDivider, titleText);
    }
    // getResourceName turns the numeric id into package:type/entry form. For example, an absent
    // btnOpen ends the message with id/btnOpen instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
