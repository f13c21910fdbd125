/*
 * Gives typed access to the views of the activity_set_printer layout. The inflate overloads build
 * the view tree and hand its root to bind. bind looks up each required child by id and throws,
 * naming the first absent one, or else passes the found views to the constructor. The constructor
 * stores each kept view under its own field and again under an alias field, so both names reach
 * one object.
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

public final class HeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView audioIcon;

  @NonNull
  public final TextView audioName;

  @NonNull
  public final TextView audioNameVersion2;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout headerTop;

  // The names the callers read, each bound to the view of the R.id named beside it.
  /** @id/tvSelectedOrientation, same view as audioName */ @NonNull public final TextView titleText;
  /** @id/tvSelectedPageSize, same view as audioNameVersion2 */ @NonNull public final TextView subtitleText;
  /** @id/contOrientation, same view as bottomLayout */ @NonNull public final ConstraintLayout contOrientation;
  /** @id/contPageSize, same view as headerTop */ @NonNull public final ConstraintLayout contPageSize;
  /** @id/ivBAck, same view as audioIcon */ @NonNull public final ImageView icon;

  /**
   * Parameter order differs from field order, and several parameters share a type, so a swapped
   * argument still compiles; the call at the end of bind is the reference order.
   */
  public HeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout headerTop,
      @NonNull ImageView audioIcon, @NonNull View dividerView, @NonNull TextView audioName,
      @NonNull TextView audioNameVersion2) {
    this.rootView = rootView;
    this.audioIcon = audioIcon;
    this.audioName = audioName;
    this.audioNameVersion2 = audioNameVersion2;
    this.bottomLayout = bottomLayout;
    this.dividerView = dividerView;
    this.headerTop = headerTop;
    // Each alias gets the same reference as its field, for example titleText == audioName, and
    // both are final, so the two names can never point at different views.
    this.titleText = audioName;
    this.subtitleText = audioNameVersion2;
    this.contOrientation = bottomLayout;
    this.contPageSize = headerTop;
    this.icon = audioIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout's own root rather than the
    // parent; a parent, when given, only supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_set_printer, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes this call throw NullPointerException, so
      // a parent is required in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of the labeled block with id still set to the id just tried;
    // only a full pass reaches the return inside the block.
    missingId: {
      // actionBar, ivMenu, ivOrienation, ivPageSize, ivSize, linearLayout, tvPageSize and
      // tvPotarit are only tested for presence; their views are dropped, but a missing one still
      // fails the bind.
      id = R.id.actionBar;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.contOrientation;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.contPageSize;
      ConstraintLayout headerTop = ViewBindings.findChildViewById(rootView, id);
      if (headerTop == null) {
        break missingId;
      }

      // The root is cast only after contOrientation and contPageSize are found; a root of another
      // type throws ClassCastException here instead of the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.ivBAck;
      ImageView audioIcon = ViewBindings.findChildViewById(rootView, id);
      if (audioIcon == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.ivOrienation;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.ivPageSize;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.ivSize;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.lineSeprator;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvPageSize;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvPotarit;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvSelectedOrientation;
      TextView audioName = ViewBindings.findChildViewById(rootView, id);
      if (audioName == null) {
        break missingId;
      }

      id = R.id.tvSelectedPageSize;
      TextView audioNameVersion2 = ViewBindings.findChildViewById(rootView, id);
      if (audioNameVersion2 == null) {
        break missingId;
      }

      return new HeaderBinding(rootLayout, bottomLayout, headerTop, audioIcon, dividerView,
          audioName, audioNameVersion2);
    }
    // Example: if every lookup through ivBAck succeeds but ivMenu is absent, id holds R.id.ivMenu
    // at the break, so the message ends with the full resource name, in package:type/entry form,
    // for id/ivMenu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
