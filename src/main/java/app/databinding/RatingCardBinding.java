package app.databinding;

import com.fenvidor.reader.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.fenvidor.reader.core.DragRatingView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed handles to the views of one inflated card layout. bind fills them once and they are never
 * reassigned.
 */
public final class RatingCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView title;

  @NonNull
  public final DragRatingView ratingView;

  @NonNull
  public final TextView subtitle;

  // The names the callers read, each bound to the view of the R.id named beside it.
  /** @id/tvCancel */ @NonNull public final TextView tvCancel;

  /**
   * Three parameters are TextViews, so swapping caption, title or subtitle at a call site still
   * compiles. Keep this parameter order.
   */
  public RatingCardBinding(@NonNull CardView rootView, @NonNull TextView caption,
      @NonNull DragRatingView ratingView, @NonNull TextView title, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.caption = caption;
    this.ratingView = ratingView;
    this.title = title;
    this.subtitle = subtitle;
    this.tvCancel = ViewBindings.findChildViewById(rootView, R.id.tvCancel);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView makes inflate return the card root
    // rather than parent. parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_rateus, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingCardBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this block, skipping the return and reaching the throw with id
    // set to that view.
    missingId: {
      id = R.id.etBodyRate;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      DragRatingView ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvRateUS;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.tvlater;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // rootView must be a CardView. This cast runs only after every child lookup has succeeded.
      // The dialog's title is the heading tvRateUS; tvCancel is the cancel text (field tvCancel).
      return new RatingCardBinding((CardView) rootView, caption, ratingView, note, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
