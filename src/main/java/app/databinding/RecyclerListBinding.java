/*
 * Binds the fragment_recent_files layout: a RecyclerView, a LinearLayout, an image and two texts
 * under a ConstraintLayout root. inflate creates the hierarchy and passes its root to bind. bind
 * finds the five children in a fixed order and throws naming the first one absent. The constructor
 * stores each child under its original name and again under the alias callers read, so every pair
 * names one view object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView textview2;

  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached while inflating; when attachToParent is true it is added to parent
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recent_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a miss can name it.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw, so the return runs only
    // when all five children exist.
    missingId: {
      // id is reassigned before each lookup, so with several children missing the message names
      // the earliest one; for example, with imgNoView and tvNoFile both absent, it names
      // imgNoView.
      id = R.id.contNoView;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.imgNoView;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.rvRecentFiles;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tvNoFile;
      TextView textview1 = ViewBindings.findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      id = R.id.txtCountRecFiles;
      TextView textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException here.
      return new RecyclerListBinding((ConstraintLayout) rootView, linear1, imageview, recyclerview,
          textview1, textview2);
    }
    // The message carries the full resource name of the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The names the callers read, each bound to the view of the R.id named beside it.
  /** @id/rvRecentFiles, same view as recyclerview */ @NonNull public final RecyclerView recentFilesRecyclerView;
  /** @id/txtCountRecFiles, same view as textview2 */ @NonNull public final TextView subtitleText;
  /** @id/contNoView, same view as linear1 */ @NonNull public final LinearLayout headerLayout;
  /** @id/imgNoView, same view as imageview */ @NonNull public final ImageView iconView;
  /** @id/tvNoFile, same view as textview1 */ @NonNull public final TextView titleText;

  /**
   * Each alias is assigned from the same parameter as its original field, so no second lookup
   * happens and both names hold one reference.
   */
  public RecyclerListBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout linear1,
      @NonNull ImageView imageview, @NonNull RecyclerView recyclerview,
      @NonNull TextView textview1, @NonNull TextView textview2) {
    this.rootView = rootView;
    this.linear1 = linear1;
    this.imageview = imageview;
    this.recyclerview = recyclerview;
    this.textview1 = textview1;
    this.textview2 = textview2;
    this.recentFilesRecyclerView = recyclerview;
    this.subtitleText = textview2;
    this.headerLayout = linear1;
    this.iconView = imageview;
    this.titleText = textview1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
