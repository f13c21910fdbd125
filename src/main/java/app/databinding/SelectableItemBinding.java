/*
 * Binds the views of R.layout.activity_trashed_files to typed fields. The inflate overloads create
 * the tree, attach it only on request, and hand the root to bind. bind requires twenty-two ids in
 * a fixed order and stops at the first missing one. Eighteen found views and the root are stored;
 * grpActionBar, ivSearchh, topHead and tvNameFile are only checked. The constructor then gives six
 * stored views a second field name, so each such pair refers to one object.
 */
package app.databinding;

import com.fenvidor.reader.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectableItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerContent;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final Group detailsGroup;

  @NonNull
  public final View dividerView;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ProgressBar loadingProgress;

  /**
   * Found under R.id.chkAllfiles and typed as MaterialCheckBox, so the layout must declare that
   * class or a subclass for bind's inferred cast to pass.
   */
  @NonNull
  public final MaterialCheckBox selectCheckBox;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView subtitleText;

  // The names the callers read, each bound to the view of the R.id named beside it.
  /** @id/btnDelete, same view as headerLayout */ @NonNull public final LinearLayout btnDelete;
  /** @id/btnRestore, same view as footerLayout */ @NonNull public final LinearLayout btnRestore;
  /** @id/ivInfo, same view as arrowImage */ @NonNull public final ImageView ivInfo;
  /** @id/ivBack, same view as thumbnailImage */ @NonNull public final ImageView ivBack;
  /** @id/rvAllFiles, same view as itemsList */ @NonNull public final RecyclerView rvAllFiles;
  /** @id/tvSelectedCount, same view as subtitleText */ @NonNull public final TextView selectAllLabel;

  /**
   * The parameter order differs from both the field order and the lookup order. Several parameters
   * share a type (five ImageViews counting the root's siblings, three TextViews, two Groups, two
   * plain Views), so a swap would compile and bind the wrong view.
   */
  public SelectableItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull LinearLayout footerLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull MaterialCheckBox selectCheckBox,
      @NonNull LinearLayout actionsLayout, @NonNull Group detailsGroup, @NonNull Group emptyGroup,
      @NonNull ImageView iconImage, @NonNull ImageView thumbnailImage,
      @NonNull ImageView arrowImage, @NonNull View dividerView, @NonNull View overlayView,
      @NonNull ProgressBar loadingProgress, @NonNull RecyclerView itemsList,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView countText,
      @NonNull ConstraintLayout footerContent) {
    this.rootView = rootView;
    this.actionsLayout = actionsLayout;
    this.arrowImage = arrowImage;
    this.contentLayout = contentLayout;
    this.footerContent = footerContent;
    this.footerLayout = footerLayout;
    this.detailsGroup = detailsGroup;
    this.dividerView = dividerView;
    this.emptyGroup = emptyGroup;
    this.iconImage = iconImage;
    this.itemsList = itemsList;
    this.headerLayout = headerLayout;
    this.loadingProgress = loadingProgress;
    this.selectCheckBox = selectCheckBox;
    this.titleText = titleText;
    this.overlayView = overlayView;
    this.thumbnailImage = thumbnailImage;
    this.countText = countText;
    this.subtitleText = subtitleText;
    // These six assignments reuse references set above. For example, selectAllLabel and
    // subtitleText both reach the view of R.id.tvSelectedCount.
    this.btnDelete = headerLayout;
    this.btnRestore = footerLayout;
    this.ivInfo = arrowImage;
    this.ivBack = thumbnailImage;
    this.rvAllFiles = itemsList;
    this.selectAllLabel = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, and a non-null parent
    // only lends layout parameters until the optional addView.
    View root = inflater.inflate(R.layout.activity_trashed_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectableItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the first view not found, and
    // the throw after the block reports it.
    missingId: {
      id = R.id.btnDelete;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.btnRestore;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.cLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.chkAllfiles;
      // The generic lookup is inferred as MaterialCheckBox here. A plain CheckBox under this id
      // would raise ClassCastException instead of the missing-view exception.
      MaterialCheckBox selectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckBox == null) {
        break missingId;
      }

      id = R.id.contNoView;
      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.gpBottom;
      Group detailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (detailsGroup == null) {
        break missingId;
      }

      // Required view that is not kept in a field
      id = R.id.grpActionBar;
      // The cast fixes the lookup's type, so a view of another class under grpActionBar throws
      // ClassCastException. The found Group is then discarded.
      if ((Group) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.grpSelectFiles;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.imgNoView;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      // ivSearchh is checked the same way: its absence stops bind, but the binding exposes no
      // field for it.
      id = R.id.ivSearchh;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.lineSeprator;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Both lineSeprator and lineSeprator2 are plain Views stored as dividerView and overlayView.
      // Only their ids distinguish them.
      id = R.id.lineSeprator2;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.rvAllFiles;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      // topHead and tvNameFile complete the four required-but-unkept ids.
      id = R.id.topHead;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvNameFile;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvNoFile;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvSelectedCount;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.txtSelectedFilesCount;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // viewBottom is the last lookup and becomes footerContent, the constructor's last parameter.
      id = R.id.viewBottom;
      ConstraintLayout footerContent = ViewBindings.findChildViewById(rootView, id);
      if (footerContent == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout top view. The arguments follow the constructor's
      // parameter order, not the lookup order.
      return new SelectableItemBinding((ConstraintLayout) rootView, headerLayout, footerLayout,
          contentLayout, selectCheckBox, actionsLayout, detailsGroup, emptyGroup, iconImage,
          thumbnailImage, arrowImage, dividerView, overlayView, loadingProgress, itemsList,
          titleText, subtitleText, countText, footerContent);
    }
    // Converts the first missing id to its package:type/entry name, e.g. one ending in
    // id/viewBottom, for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
