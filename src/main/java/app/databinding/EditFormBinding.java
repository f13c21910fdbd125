/*
 * Binds the views of R.layout.activity_upload_files_on_drive to typed fields. The inflate
 * overloads inflate without attaching, optionally add the root to a parent, and call bind. bind
 * checks twenty-two ids in a fixed order, stopping at the first missing one. It keeps twenty of
 * the found views plus the root and only checks that topHead and tvNameFile exist. The constructor
 * then sets eight more fields to views it already holds, giving those views a second name that
 * matches their ids.
 */
package app.databinding;

import com.fenvidor.reader.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and assigned once. The alias fields share references with the descriptive
 * fields instead of holding separate views.
 */
public final class EditFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A ConstraintLayout Group is a helper that applies its visibility to every view it references.
   * The three Group fields therefore show or hide sets of views together rather than a single
   * view.
   */
  @NonNull
  public final Group firstGroup;

  @NonNull
  public final View dividerView;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final Group thirdGroup;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final ImageView fifthImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final ImageView sixthImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  // The names the callers read, each bound to the view of the R.id named beside it.
  /** @id/btnUpload, same view as headerLayout */ @NonNull public final LinearLayout btnUpload;
  /** @id/rvAllFiles, same view as itemsList */ @NonNull public final RecyclerView rvAllFiles;
  /** @id/chkAllfiles, same view as checkBox */ @NonNull public final CheckBox chkAllfiles;
  /** @id/etToSearchDFile, same view as inputText */ @NonNull public final EditText etToSearchDFile;
  /** @id/ivSearchh, same view as fifthImage */ @NonNull public final ImageView ivSearchh;
  /** @id/ivSort, same view as sixthImage */ @NonNull public final ImageView ivSort;
  /** @id/ivBack, same view as secondImage */ @NonNull public final ImageView ivBack;
  /** @id/ivBackSearch, same view as thirdImage */ @NonNull public final ImageView ivBackSearch;

  /**
   * Many parameters share a type (six ImageViews, three Groups, three TextViews, two
   * ConstraintLayouts, two LinearLayouts). The compiler cannot catch two of them being swapped, so
   * bind's call must follow exactly this order.
   */
  public EditFormBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout headerLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull CheckBox checkBox,
      @NonNull LinearLayout formLayout, @NonNull EditText inputText, @NonNull Group firstGroup,
      @NonNull Group secondGroup, @NonNull Group thirdGroup, @NonNull ImageView iconImage,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull ImageView fourthImage, @NonNull ImageView fifthImage, @NonNull ImageView sixthImage,
      @NonNull View dividerView, @NonNull ProgressBar loadingProgress,
      @NonNull RecyclerView itemsList, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView countText) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.checkBox = checkBox;
    this.formLayout = formLayout;
    this.contentLayout = contentLayout;
    this.firstGroup = firstGroup;
    this.dividerView = dividerView;
    this.secondGroup = secondGroup;
    this.thirdGroup = thirdGroup;
    this.iconImage = iconImage;
    this.itemsList = itemsList;
    this.loadingProgress = loadingProgress;
    this.inputText = inputText;
    this.fifthImage = fifthImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.sixthImage = sixthImage;
    this.countText = countText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    // These eight assignments reuse references set above. For example, ivBack and secondImage both
    // reach the view found under R.id.ivBack, so a click listener set through one is seen through
    // the other.
    this.btnUpload = headerLayout;
    this.rvAllFiles = itemsList;
    this.chkAllfiles = checkBox;
    this.etToSearchDFile = inputText;
    this.ivSearchh = fifthImage;
    this.ivSort = sixthImage;
    this.ivBack = secondImage;
    this.ivBackSearch = thirdImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root itself. A given parent still
    // contributes layout parameters, and the root is added to it only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_upload_files_on_drive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFormBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so after a break it holds the id of the first view not
    // found, and the message after the block names it.
    missingId: {
      id = R.id.btnUpload;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // Note the mismatch between ids and field names: cLayout becomes contentLayout, contNoView
      // becomes formLayout, and imgNoView becomes iconImage. Only the ids in the alias comments
      // keep their id-style names.
      id = R.id.cLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.chkAllfiles;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.contNoView;
      LinearLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.etToSearchDFile;
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      // grpActionBar, grpActionSearchDFile and grpSelectFiles are stored as firstGroup,
      // secondGroup and thirdGroup in that order. Since all three are Groups, only this order
      // tells them apart.
      id = R.id.grpActionBar;
      Group firstGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstGroup == null) {
        break missingId;
      }

      id = R.id.grpActionSearchDFile;
      Group secondGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondGroup == null) {
        break missingId;
      }

      id = R.id.grpSelectFiles;
      Group thirdGroup = ViewBindings.findChildViewById(rootView, id);
      if (thirdGroup == null) {
        break missingId;
      }

      id = R.id.imgNoView;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.ivBackSearch;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      // ivClear is kept only as fourthImage and has no alias field, unlike the other ImageViews
      // found here apart from imgNoView.
      id = R.id.ivClear;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.ivSearchh;
      ImageView fifthImage = ViewBindings.findChildViewById(rootView, id);
      if (fifthImage == null) {
        break missingId;
      }

      id = R.id.ivSort;
      ImageView sixthImage = ViewBindings.findChildViewById(rootView, id);
      if (sixthImage == null) {
        break missingId;
      }

      id = R.id.lineSeprator2;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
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

      // Required views that are not kept in fields
      id = R.id.topHead;
      // The cast fixes the generic lookup's type, so a view of another class under this id raises
      // ClassCastException. The found view itself is dropped after the null test.
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvNameFile;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvNoFile;
      // tvNoFile, tvSelectedCount and txtSelectedFilesCount end up as titleText, subtitleText and
      // countText.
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

      // The root cast requires the layout's top view to be a ConstraintLayout. Arguments follow
      // the constructor's parameter order, not the lookup order above.
      return new EditFormBinding((ConstraintLayout) rootView, headerLayout, contentLayout,
          checkBox, formLayout, inputText, firstGroup, secondGroup, thirdGroup, iconImage,
          secondImage, thirdImage, fourthImage, fifthImage, sixthImage, dividerView, loadingProgress,
          itemsList, titleText, subtitleText, countText);
    }
    // Resolves the failing id to its package:type/entry name so the NullPointerException
    // identifies the view, e.g. one ending in id/rvAllFiles.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
