/*
 * Holds typed references to the views of R.layout.activity_feedback. inflate builds the view tree
 * and passes its root to bind. bind looks up each required child by ID and returns a binding that
 * holds them, or throws naming the first ID it could not find. All fields are final and set once
 * in the constructor, and getRoot returns the ConstraintLayout root. Some IDs, such as
 * R.id.tvDescp and R.id.contetDescp, must be present for bind to succeed, but their views are not
 * stored.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class ChipFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each chip field holds the view bind finds under a chip ID: chip1 chipConvert, chip2
   * chipCrashes, chip3 chipFeatures, chipAll chipLargefile, chipNew chipOpenfile, chipPopular
   * chipOther, chip4 chipSlowappresponse, chip5 chipUI. Read bind, not these names, to know which
   * chip a field is.
   */
  @NonNull
  public final Chip chip1;

  @NonNull
  public final Chip chip2;

  @NonNull
  public final Chip chip3;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip chipAll;

  @NonNull
  public final Chip chipNew;

  @NonNull
  public final Chip chipPopular;

  @NonNull
  public final Chip chip4;

  @NonNull
  public final Chip chip5;

  /**
   * filterRow is the LinearLayout found under R.id.btnSubmit.
   */
  @NonNull
  public final LinearLayout filterRow;

  /**
   * searchInput is the view at R.id.etFeedBack, clearIcon the one at R.id.ivBAck, and searchIcon
   * the one at R.id.ivIcon.
   */
  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView searchIcon;

  /**
   * The constructor only stores views that were already found and does no lookups or checks. Its
   * argument order is not the field order: filterRow comes second.
   */
  public ChipFilterBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout filterRow,
      @NonNull Chip chip1, @NonNull Chip chip2, @NonNull Chip chip3, @NonNull ChipGroup chipGroup,
      @NonNull Chip chipAll, @NonNull Chip chipNew, @NonNull Chip chipPopular, @NonNull Chip chip4,
      @NonNull Chip chip5, @NonNull AppCompatEditText searchInput, @NonNull ImageView clearIcon,
      @NonNull ImageView searchIcon) {
    this.rootView = rootView;
    this.filterRow = filterRow;
    this.chip1 = chip1;
    this.chip2 = chip2;
    this.chip3 = chip3;
    this.chipGroup = chipGroup;
    this.chipAll = chipAll;
    this.chipNew = chipNew;
    this.chipPopular = chipPopular;
    this.chip4 = chip4;
    this.chip5 = chip5;
    this.searchInput = searchInput;
    this.clearIcon = clearIcon;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because LayoutInflater would otherwise return the parent
    // instead of the new root, and bind needs the root. The parent is still passed so that the
    // root's layout params are generated for it.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflating, so this branch needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its name.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the ID that failed,
    // and the code after the block reports it. Reaching the return inside means every lookup
    // succeeded.
    missingId: {
      id = R.id.btnSubmit;
      LinearLayout filterRow = ViewBindings.findChildViewById(rootView, id);
      if (filterRow == null) {
        break missingId;
      }

      id = R.id.chipConvert;
      Chip chip1 = ViewBindings.findChildViewById(rootView, id);
      if (chip1 == null) {
        break missingId;
      }

      id = R.id.chipCrashes;
      Chip chip2 = ViewBindings.findChildViewById(rootView, id);
      if (chip2 == null) {
        break missingId;
      }

      id = R.id.chipFeatures;
      Chip chip3 = ViewBindings.findChildViewById(rootView, id);
      if (chip3 == null) {
        break missingId;
      }

      id = R.id.chipGrp;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chipLargefile;
      Chip chipAll = ViewBindings.findChildViewById(rootView, id);
      if (chipAll == null) {
        break missingId;
      }

      id = R.id.chipOpenfile;
      Chip chipNew = ViewBindings.findChildViewById(rootView, id);
      if (chipNew == null) {
        break missingId;
      }

      id = R.id.chipOther;
      Chip chipPopular = ViewBindings.findChildViewById(rootView, id);
      if (chipPopular == null) {
        break missingId;
      }

      id = R.id.chipSlowappresponse;
      Chip chip4 = ViewBindings.findChildViewById(rootView, id);
      if (chip4 == null) {
        break missingId;
      }

      id = R.id.chipUI;
      Chip chip5 = ViewBindings.findChildViewById(rootView, id);
      if (chip5 == null) {
        break missingId;
      }

      id = R.id.contetDescp;
      ConstraintLayout searchRow = ViewBindings.findChildViewById(rootView, id);
      if (searchRow == null) {
        break missingId;
      }

      // The root is cast here, after the first ten lookups have passed. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException rather than with the missing-view
      // message.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.etFeedBack;
      AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.ivBAck;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.tvDescp;
      // These three TextViews are required but not kept: if one is absent, bind throws, yet no
      // field refers to any of them.
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tvFeedBack;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      return new ChipFilterBinding(rootLayout, filterRow, chip1, chip2, chip3, chipGroup, chipAll,
          chipNew, chipPopular, chip4, chip5, searchInput, clearIcon, searchIcon);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/name, so the
    // message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
