/*
 * Binds the layout_download_complete layout, whose root is a ConstraintLayout. inflate creates the
 * hierarchy and passes its root to bind. bind requires the ivComplete image and the tvMsg text,
 * checked in that order, and throws naming whichever is absent first. The constructor stores both
 * views plus the aliases iconView and labelText, which refer to the same objects as icon and
 * namePackage.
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

public final class ImageTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView namePackage;

  @NonNull
  public static ImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; when attachToParent is true it is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_download_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a miss can name it.
    int id;
    // A failed lookup breaks to the throw below; only when both lookups succeed does control reach
    // the return.
    missingId: {
      id = R.id.ivComplete;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView namePackage = ViewBindings.findChildViewById(rootView, id);
      if (namePackage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so this binding works only for a layout whose top
      // view is one.
      return new ImageTextBinding((ConstraintLayout) rootView, icon, namePackage);
    }
    // The message names the missing view by its resource name, taken from the id reassigned just
    // before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The names the callers read, each bound to the view of the R.id named beside it.
  /** same view as icon */ @NonNull public final ImageView iconView;
  /** same view as namePackage */ @NonNull public final TextView labelText;

  public ImageTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView namePackage) {
    this.rootView = rootView;
    this.icon = icon;
    this.namePackage = namePackage;
    this.iconView = icon;
    this.labelText = namePackage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
