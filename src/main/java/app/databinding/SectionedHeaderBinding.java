/*
 * Binds R.layout.bottom_dialog_completed. The inflate overloads build the tree and pass its root
 * to bind, which requires four ids. The view under includedLayout is wrapped in an
 * ImageTextBinding and stored as a nested binding rather than as a view. The three TextViews are
 * stored directly, and the constructor gives two of them a second name.
 */
package app.databinding;

import com.fenvidor.reader.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SectionedHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding object, not a View; it is built in bind from the view found under
   * R.id.includedLayout.
   */
  @NonNull
  public final ImageTextBinding sectionHeader;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  // The names the callers read, each bound to the view of the R.id named beside it.
  /** same view as countText */ @NonNull public final TextView tvOpenFile;
  /** same view as titleText */ @NonNull public final TextView tvCancel;

  public SectionedHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextBinding sectionHeader, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView countText) {
    this.rootView = rootView;
    this.sectionHeader = sectionHeader;
    this.countText = countText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    // tvOpenFile and tvCancel share references with countText and titleText respectively.
    this.tvOpenFile = countText;
    this.tvCancel = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned because attachToRoot is false; it joins parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_dialog_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionedHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includedLayout;
      View sectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeader == null) {
        break missingId;
      }
      // This call is outside the null checks, so any exception it throws is not caught here and
      // leaves bind directly rather than through the missing-id message below. id still holds
      // includedLayout at this point.
      ImageTextBinding binding_sectionHeader = ImageTextBinding.bind(sectionHeader);

      // tvCancel, tvOpen and tvOpenFile become titleText, subtitleText and countText. All three
      // are TextViews, so only this mapping and the constructor's parameter order keep them apart.
      id = R.id.tvCancel;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tvOpenFile;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      return new SectionedHeaderBinding((ConstraintLayout) rootView, binding_sectionHeader,
          titleText, subtitleText, countText);
    }
    // Produces the package:type/entry name of the first id not found, e.g. one ending in
    // id/tvOpen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
