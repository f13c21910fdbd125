/*
 * Gives typed access to the views of the activity_pdf_files layout, whose root is a
 * ConstraintLayout. The inflate overloads build the tree and pass its root to bind. bind looks up
 * each required child by id and throws, naming the first absent one, or else calls the
 * constructor. The root itself fills two fields, and three ids are checked for presence only.
 */
package app.databinding;

import com.fenvidor.reader.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.google.android.material.checkbox.MaterialCheckBox;

public final class RecyclerScreenBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fixedAdContainer;

  /**
   * The root itself, not a child looked up by id.
   */
  @NonNull
  public final ConstraintLayout fixedAdLayout;

  @NonNull
  public final MaterialCheckBox fixedAdNoCheckbox;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final Group inputLanguageLayout;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView middleImage;

  @NonNull
  public final ImageView progressIcon;

  @NonNull
  public final ProgressBar progressPrimary;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ImageView trailingImage;

  /**
   * Holds R.id.tvNameFile; infoText holds R.id.tvNoFile and labelText holds
   * R.id.txtSelectedFilesCount.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView labelText;

  /**
   * Parameter order follows bind, not the fields, and several parameters share a type, so a swap
   * still compiles. Arguments are stored as given, with no null check.
   */
  public RecyclerScreenBinding2(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox fixedAdNoCheckbox, @NonNull LinearLayout fixedAdContainer,
      @NonNull EditText inputField, @NonNull Group inputLanguageLayout,
      @NonNull ImageView leftImage, @NonNull ImageView middleImage,
      @NonNull ImageView progressIcon, @NonNull ImageView rightImage,
      @NonNull ImageView trailingImage, @NonNull ProgressBar progressPrimary,
      @NonNull ConstraintLayout fixedAdLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText, @NonNull TextView infoText, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.fixedAdContainer = fixedAdContainer;
    this.fixedAdLayout = fixedAdLayout;
    this.fixedAdNoCheckbox = fixedAdNoCheckbox;
    this.inputField = inputField;
    this.inputLanguageLayout = inputLanguageLayout;
    this.leftImage = leftImage;
    this.middleImage = middleImage;
    this.progressIcon = progressIcon;
    this.progressPrimary = progressPrimary;
    this.recyclerView = recyclerView;
    this.rightImage = rightImage;
    this.trailingImage = trailingImage;
    this.titleText = titleText;
    this.infoText = infoText;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerScreenBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not applied and the tree is left detached for
    // the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerScreenBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the ConstraintLayout root itself comes back for bind to cast; a
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.activity_pdf_files, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerScreenBinding2 bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // A null lookup breaks out with id still set to that lookup's id, and only a full pass reaches
    // the return. A child of the wrong type throws ClassCastException at its assignment instead.
    missingId: {
      // cLayout, topHead and tvSelectedCount are only tested for presence; their views are
      // dropped, but a missing one still fails the bind.
      id = R.id.cLayout;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.chkAllfiles;
      MaterialCheckBox fixedAdNoCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (fixedAdNoCheckbox == null) {
        break missingId;
      }

      id = R.id.contNoView;
      LinearLayout fixedAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (fixedAdContainer == null) {
        break missingId;
      }

      id = R.id.etToSearch;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.grpSelectFiles;
      Group inputLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLanguageLayout == null) {
        break missingId;
      }

      id = R.id.imgNoView;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView middleImage = ViewBindings.findChildViewById(rootView, id);
      if (middleImage == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView progressIcon = ViewBindings.findChildViewById(rootView, id);
      if (progressIcon == null) {
        break missingId;
      }

      id = R.id.ivDelPdfFiles;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.ivSearchh;
      ImageView trailingImage = ViewBindings.findChildViewById(rootView, id);
      if (trailingImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressPrimary = ViewBindings.findChildViewById(rootView, id);
      if (progressPrimary == null) {
        break missingId;
      }

      // The root is cast after the first eleven lookups pass; a root of another type throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout fixedAdLayout = (ConstraintLayout) rootView;

      id = R.id.rvAllFiles;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topHead;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvNameFile;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvNoFile;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.tvSelectedCount;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.txtSelectedFilesCount;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // fixedAdLayout is passed as both root and fixedAdLayout, so the two fields hold one object.
      return new RecyclerScreenBinding2(fixedAdLayout, fixedAdNoCheckbox, fixedAdContainer,
          inputField, inputLanguageLayout, leftImage, middleImage, progressIcon, rightImage,
          trailingImage, progressPrimary, fixedAdLayout, recyclerView, titleText, infoText,
          labelText);
    }
    // Example: if rvAllFiles is absent, the eleven earlier lookups and the root cast pass, id
    // holds R.id.rvAllFiles, and the message ends with the full resource name for id/rvAllFiles.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
