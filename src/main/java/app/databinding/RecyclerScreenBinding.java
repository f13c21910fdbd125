/*
 * Binds the favorites screen from R.layout.fragment_favorites. bind finds five children in order:
 * contNoView, imgNoView, rvFavFiles, tvNoFile and txtCountFavFiles. It throws a
 * NullPointerException naming the first one missing, and otherwise hands all five with the
 * ConstraintLayout root to the constructor. The constructor sets each primary field and then an
 * alias, so both names share one view instance.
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

public final class RecyclerScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout expansiveList;

  @NonNull
  public final ImageView expansiveTitleIcon;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textviewKeyKey;

  @NonNull
  public final TextView titleText;

  // The names the callers read, each bound to the view of the R.id named beside it.
  /** same view as recycler */ @NonNull public final RecyclerView recyclerView;
  /** same view as titleText */ @NonNull public final TextView subtitle;

  // The names the callers read, each bound to the view of the R.id named beside it.
  /** same view as expansiveList */ @NonNull public final LinearLayout section;
  /** same view as expansiveTitleIcon */ @NonNull public final ImageView icon;
  /** same view as textviewKeyKey */ @NonNull public final TextView title;

  /**
   * The parameter order matches bind's lookup order. textviewKeyKey and titleText are both
   * TextView, so swapping them would compile but put the count text under title and the tvNoFile
   * text under subtitle.
   */
  public RecyclerScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout expansiveList, @NonNull ImageView expansiveTitleIcon,
      @NonNull RecyclerView recycler, @NonNull TextView textviewKeyKey,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.expansiveList = expansiveList;
    this.expansiveTitleIcon = expansiveTitleIcon;
    this.recycler = recycler;
    this.textviewKeyKey = textviewKeyKey;
    this.titleText = titleText;
    // These are reference copies into final fields, so recyclerView, subtitle, section, icon and
    // title can never drift from their primary fields.
    this.recyclerView = recycler;
    this.subtitle = titleText;
    this.section = expansiveList;
    this.icon = expansiveTitleIcon;
    this.title = textviewKeyKey;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; requesting attachment with a null parent fails
    // on addView.
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerScreenBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Check order fixes the reported id: with contNoView and rvFavFiles both absent, the message
      // names contNoView.
      id = R.id.contNoView;
      LinearLayout expansiveList = ViewBindings.findChildViewById(rootView, id);
      if (expansiveList == null) {
        break missingId;
      }

      id = R.id.imgNoView;
      ImageView expansiveTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (expansiveTitleIcon == null) {
        break missingId;
      }

      id = R.id.rvFavFiles;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvNoFile;
      TextView textviewKeyKey = ViewBindings.findChildViewById(rootView, id);
      if (textviewKeyKey == null) {
        break missingId;
      }

      id = R.id.txtCountFavFiles;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all five
      // lookups have passed.
      return new RecyclerScreenBinding((ConstraintLayout) rootView, expansiveList,
          expansiveTitleIcon, recycler, textviewKeyKey, titleText);
    }
    // The message uses the full resource name of the id last assigned, so a missing rvFavFiles
    // yields a name ending in id/rvFavFiles.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
