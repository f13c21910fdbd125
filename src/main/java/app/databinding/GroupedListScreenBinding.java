/*
 * Wraps the Drive file screen, inflated from R.layout.fragment_google_drive, in typed view
 * references. bind looks up twelve children in a fixed order and stops at the first missing one
 * with a NullPointerException naming its resource. When all twelve are found, it passes eight of
 * them and the ConstraintLayout root to the constructor. The constructor stores each of those
 * eight under a primary field and an alias field, so both names always point at one instance.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GroupedListScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView background;

  @NonNull
  public final ImageView expansiveTitleIcon;

  @NonNull
  public final Group group;

  @NonNull
  public final Group progressGroup;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView subtitle;

  // The names the Drive tab reads, each bound to the view of the R.id named beside it.
  /** @id/rvAllDriveFiles, same view as recycler */ @NonNull public final RecyclerView recyclerView;
  /** @id/txtCountAllDriveFiles, same view as subtitle */ @NonNull public final TextView title;
  /** @id/imgNoView, same view as expansiveTitleIcon */ @NonNull public final ImageView icon;
  /** @id/grpUpload, same view as listContainer */ @NonNull public final LinearLayout header;
  /** @id/btnUploadFiles, same view as background */ @NonNull public final ImageFilterView section;
  /** @id/grpFilesLoading, same view as group */ @NonNull public final Group firstGroup;
  /** @id/grpNoFile, same view as progressGroup */ @NonNull public final Group secondGroup;

  /**
   * The parameter order differs from the field order: expansiveTitleIcon follows listContainer
   * here, and bind passes arguments in exactly this order. group and progressGroup are both Group,
   * so swapping them in either place would still compile but bind grpFilesLoading and grpNoFile
   * the wrong way round.
   */
  public GroupedListScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView background, @NonNull Group group, @NonNull Group progressGroup,
      @NonNull LinearLayout listContainer, @NonNull ImageView expansiveTitleIcon,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.background = background;
    this.expansiveTitleIcon = expansiveTitleIcon;
    this.group = group;
    this.progressGroup = progressGroup;
    this.listContainer = listContainer;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.subtitle = subtitle;
    // Only references are copied, and every field is final, so an alias and its primary field stay
    // on the same view for the binding's lifetime.
    this.recyclerView = recycler;
    this.title = subtitle;
    this.icon = expansiveTitleIcon;
    this.header = listContainer;
    this.section = background;
    this.firstGroup = group;
    this.secondGroup = progressGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupedListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupedListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; attachToParent true with a null parent
    // fails on addView.
    View root = inflater.inflate(R.layout.fragment_google_drive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupedListScreenBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The lookup order decides which id the exception names when several are absent. For
      // example, with both btnUploadFiles and tvNoFile missing, the message names btnUploadFiles
      // because it is checked first.
      id = R.id.btnUploadFiles;
      ImageFilterView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.grpFilesLoading;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.grpNoFile;
      Group progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.grpUpload;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.imgNoView;
      ImageView expansiveTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (expansiveTitleIcon == null) {
        break missingId;
      }

      // ivSort, progressBarDrive, tvLoading and tvNoFile must be present for bind to succeed. The
      // constructor has no parameter for them, so the binding gives no field to reach them.
      id = R.id.ivSort;
      ImageView expansiveTitleDrop = ViewBindings.findChildViewById(rootView, id);
      if (expansiveTitleDrop == null) {
        break missingId;
      }

      id = R.id.progressBarDrive;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.rvAllDriveFiles;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.tvNoFile;
      TextView textviewKeyKey = ViewBindings.findChildViewById(rootView, id);
      if (textviewKeyKey == null) {
        break missingId;
      }

      id = R.id.txtCountAllDriveFiles;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type throws ClassCastException here,
      // after every child lookup has passed.
      return new GroupedListScreenBinding((ConstraintLayout) rootView, background, group,
          progressGroup, listContainer, expansiveTitleIcon, recycler, refreshLayout, subtitle);
    }
    // getResourceName turns the saved id into its full package:type/entry name, so a missing
    // ivSort yields a message ending in id/ivSort. An id with no resource entry would make this
    // call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
